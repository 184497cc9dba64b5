/*
 * Binds a text greeting row: the content text, a dimmed look with a status label while the item is
 * in review, and a delete button whose visibility the adapter controls.
 */
package app.greeting;


import com.drarirel.funlove.appbase.biz.user.pojo.GreetItemData;
import com.drarirel.funlove.me.databinding.LayoutGreetingTextItemBinding;

import holder.BaseItemViewHolder;

import ui.ViewUtils;

public final class GreetingTextViewHolder extends BaseItemViewHolder<GreetItemData> {
    public final LayoutGreetingTextItemBinding binding;

    public GreetingTextViewHolder(LayoutGreetingTextItemBinding layoutGreetingItemDBinding) {
        super(layoutGreetingItemDBinding.getRoot());
        this.binding = layoutGreetingItemDBinding;
    }

    @Override
    public void bindData(GreetItemData item) {
        this.binding.tvContent.setText(item.getContent());
        // Alpha is set in both branches because holders are recycled; without the reset, a reused
        // row could stay dimmed.
        if (item.isInReview()) {
            this.binding.tvContent.setAlpha(0.5f);
        } else {
            this.binding.tvContent.setAlpha(1.0f);
        }
        // The examine status label is gone unless the item is in review.
        ViewUtils.setGone(this.binding.tvExamineStatus, !item.isInReview());
    }

    public final void setDeleteButtonVisible(boolean show) {
        ViewUtils.setVisible(this.binding.ivDel, show);
    }
}
