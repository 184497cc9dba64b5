/*
 * Feeds the list of report reasons. The adapter starts empty. Each row inflates its own binding
 * and wraps it in a ReportReasonViewHolder, and convert hands every ReportCategoryItemData to that
 * holder's bindData, which writes the reason name into the row.
 */
package report;

import adapter.BaseListAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drarirel.funlove.mix.api.report.ReportCategoryItemData;
import com.drarirel.funlove.mix.databinding.AdapterReportReasonItemBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ReportReasonAdapter extends BaseListAdapter<ReportCategoryItemData, ReportReasonViewHolder> {

    public ReportReasonAdapter() {
        super(kotlin.collections.CollectionsKt.emptyList());
    }

    @Override
    public void convert(@NotNull ReportReasonViewHolder helper, ReportCategoryItemData item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        helper.bindData(item);
    }

    @NotNull
    @Override
    public ReportReasonViewHolder onCreateDefViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing the parent without attaching gives the row layout params from the list's parent
        // type. The list adds the view itself.
        AdapterReportReasonItemBinding vb = AdapterReportReasonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(vb, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ReportReasonViewHolder(vb);
    }
}
