/*
 * Lists report sub-reasons with at most one of them marked as checked. The mark follows
 * selectedPosition, which setSelectedPosition changes before redrawing every row. getSelectedItem
 * turns the stored position back into a list item, or null when nothing is selected.
 */
package report;

import adapter.BaseListAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.drarirel.funlove.mix.R;
import com.drarirel.funlove.mix.api.report.ReportCategoryItemData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReportSubAdapter extends BaseListAdapter<ReportCategoryItemData, BaseViewHolder> {

    /**
     * Set to -1 by the constructor, meaning nothing is selected. Any negative value is read the
     * same way by getSelectedItem.
     */
    public int selectedPosition;

    public ReportSubAdapter() {
        super(R.layout.adapter_report_sub_item);
        selectedPosition = -1;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull ReportCategoryItemData item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        helper.setText(R.id.tvReason, item.getName());
        // Both branches set visibility, so a recycled row never keeps the checkmark of a row it
        // showed earlier.
        if (helper.getAdapterPosition() == this.selectedPosition) {
            helper.setVisible(R.id.ivChecked, true);
        } else {
            helper.setVisible(R.id.ivChecked, false);
        }
    }

    @Nullable
    public final ReportCategoryItemData getSelectedItem() {
        int i = this.selectedPosition;
        // A position of -1 or any other negative value returns null. A non-negative value goes
        // straight to getItem without an upper-bound check here.
        if (i < 0) {
            return null;
        }
        return getItem(i);
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Every row is rebound, so the previously checked row clears its mark and the new one
        // shows it.
        notifyDataSetChanged();
    }
}
