/*
 * Lists official chat messages with up-fetch loading and links each message to the one above it,
 * so rows can decide whether to show a time. convert gives the holder the shared listener and the
 * current bean, sets the previous item as the bean's lastMessage, binds, and gives only the final
 * row a 100dp bottom margin. chatTag is passed to each new holder, which uses it as the avatar
 * URL.
 */
package app.zenronex;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drarirel.funlove.appbase.biz.im.data.ZenroNexBean;
import com.drarirel.funlove.message.databinding.AdapterChatOfficialItemBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.UpFetchModule;

import java.util.ArrayList;

import chat.official.MessageCallback;

import display.DensityUtils;

public final class ZenroNexAdapter extends BaseQuickAdapter<ZenroNexBean, ZenroNexViewHolder> implements UpFetchModule {
    /**
     * Read only when a holder is created, so setChatTag affects new holders and not existing ones.
     */
    public String chatTag;
    public MessageCallback messageListener;

    public ZenroNexAdapter(String chatTag) {
        // Layout id 0: rows are inflated through the view binding in onCreateDefViewHolder
        // instead.
        super(0, new ArrayList());
        this.chatTag = chatTag;
    }

    @Override
    public void convert(ZenroNexViewHolder holder, ZenroNexBean item) {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        if (item == null) {
            return;
        }
        // The listener and bean are set before bind, which reports the current bean to the
        // listener.
        holder.setMessageListener(this.messageListener);
        holder.setCurrentBean(item);
        int adapterPosition = holder.getAbsoluteAdapterPosition();
        // The adapter position counts header rows, so the previous data item sits at position − 1
        // − header count. For example, with one header and a row at adapter position 3, the index
        // is 1. For the first data row the index is negative, and lastMessage is left as it was.
        int lastBeanPos = (adapterPosition - 1) - getHeaderLayoutCount();
        if (lastBeanPos >= 0) {
            item.setLastMessage(getItem(lastBeanPos));
        }
        holder.bindData(item);
        // True only for the row at the adapter's final position.
        boolean isLast = adapterPosition == getItemCount() - 1;
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = null;
        }
        if (marginLayoutParams != null) {
            // Only the last message gets extra space below it.
            int bottomMargin;
            // Other rows are reset to 0 because a recycled holder may still carry the 100dp
            // margin.
            if (!isLast) {
                bottomMargin = 0;
            } else {
                bottomMargin = DensityUtils.dpToPx(100);
            }
            marginLayoutParams.bottomMargin = bottomMargin;
        }
    }

    @Override
    public ZenroNexViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        AdapterChatOfficialItemBinding inflate = AdapterChatOfficialItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ZenroNexViewHolder(inflate, chatTag);
    }

    public final void setChatTag(String chatTag) {
        this.chatTag = chatTag;
    }

    public final void setMessageListener(MessageCallback messageCallback) {
        this.messageListener = messageCallback;
    }
}
