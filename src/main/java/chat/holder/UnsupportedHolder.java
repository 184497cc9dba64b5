/*
 * Binds a chat message by running the base binding and then filling only the time label, passing
 * showMessageTime both the current message and the one before it.
 */
package chat.holder;

import chat.base.ChatBaseMessageViewHolder;

import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.drarirel.funlove.message.databinding.ChatVhUnSupportBinding;
import com.dorrolia.baseui.widget.FMTextView;

public final class UnsupportedHolder extends ChatBaseMessageViewHolder {
    public ChatVhUnSupportBinding binding;

    public UnsupportedHolder(ChatVhUnSupportBinding vb, int viewType) {
        super(vb.getRoot(), viewType);
        binding = vb;
    }

    @Override
    public void bindMessage(FLIMMessage msg, FLIMMessage pre) {
        super.bindMessage(msg, pre);
        FMTextView tvTime = this.binding.tvTime;
        showMessageTime(tvTime, msg, pre);
    }
}
