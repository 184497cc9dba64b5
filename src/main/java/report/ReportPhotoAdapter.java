/*
 * Feeds the report photo grid. The adapter starts with an empty list. Each cell inflates its own
 * binding and wraps it in a ReportPhotoViewHolder. convert then hands each item to the holder's
 * bindData, which draws either the add tile or a photo tile with a delete button. Data reaches the
 * adapter through the BaseListAdapter list methods.
 */
package report;

import adapter.BaseListAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drarirel.funlove.mix.databinding.AdapterReportImageItemBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ReportPhotoAdapter extends BaseListAdapter<ReportPhotoData, ReportPhotoViewHolder> {

    public ReportPhotoAdapter() {
        super(kotlin.collections.CollectionsKt.emptyList());
    }

    /**
     * The item is passed on without a null check. bindData returns early on null, which leaves the
     * recycled view showing whatever it had before.
     */
    @Override
    public void convert(@NotNull ReportPhotoViewHolder helper, ReportPhotoData item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        helper.bindData(item);
    }

    @NotNull
    @Override
    public ReportPhotoViewHolder onCreateDefViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Not attached to the parent here; the list adds the item view itself, and the holder
        // resizes it in bind.
        AdapterReportImageItemBinding vb = AdapterReportImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(vb, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ReportPhotoViewHolder(vb);
    }
}
