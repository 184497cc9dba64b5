/*
 * Shows one report reason row by copying the item's name into its text view. This holder is used
 * by ReportReasonAdapter.
 */
package report;

import com.drarirel.funlove.mix.api.report.ReportCategoryItemData;
import com.drarirel.funlove.mix.databinding.AdapterReportReasonItemBinding;

import holder.BaseItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReportReasonViewHolder extends BaseItemViewHolder<ReportCategoryItemData> {

    public final AdapterReportReasonItemBinding binding;

    public ReportReasonViewHolder(@NotNull AdapterReportReasonItemBinding vb) {
        super(vb.getRoot());
        Intrinsics.checkNotNullParameter(vb, "vb");
        binding = vb;
    }

    @Override
    public void bindData(@Nullable ReportCategoryItemData data) {
        // On a null item the row keeps the text from whatever it showed before being recycled.
        if (data == null) {
            return;
        }
        binding.tvReason.setText(data.getName());
    }
}
