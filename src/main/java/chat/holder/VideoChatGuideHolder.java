/*
 * Renders a video-chat guide message that reads nothing from the message itself. The constructor
 * passes the tips background to setupActionListeners, and every bind resets that image to the call
 * tips drawable.
 */
package chat.holder;

import chat.base.ChatBaseMessageViewHolder;

import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.databinding.ChatVhVideoChatGuideBinding;
import com.dorrolia.baseui.widget.FMImageView;

public final class VideoChatGuideHolder extends ChatBaseMessageViewHolder {
    public final ChatVhVideoChatGuideBinding binding;

    public VideoChatGuideHolder(ChatVhVideoChatGuideBinding vb, int viewType) {
        super(vb.getRoot(), viewType);
        binding = vb;

        FMImageView tipsBg = vb.ivTipsBg;
        setupActionListeners(tipsBg);
    }

    @Override
    public void bindMessage(FLIMMessage msg, FLIMMessage pre) {
        super.bindMessage(msg, pre);
        binding.ivTipsBg.setImageResource(R.drawable.message_bg_chat_tips_call);
    }
}
