/*
 * Renders a recall notice in its own layout, filling an icon, a title and a description from the
 * recall attachment. A message whose attachment is not a recall attachment returns after the base
 * bind and leaves these views untouched.
 */
package chat.holder;

import com.drarirel.funlove.appbase.biz.im.attachment.RecallAttachment;
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.drarirel.funlove.message.databinding.ChatVhRecallBinding;
import com.dorrolia.baseui.widget.FMImageView;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import chat.base.ChatBaseMessageViewHolder;

import image.ImageLoader;

public final class RecallMessageHolder extends ChatBaseMessageViewHolder {

    public final ChatVhRecallBinding binding;

    public RecallMessageHolder(ChatVhRecallBinding vb, int viewType) {
        super(vb.getRoot(), viewType);
        this.binding = vb;
    }

    @Override
    public void bindMessage(FLIMMessage message, FLIMMessage previousMessage) {
        super.bindMessage(message, previousMessage);
        MsgAttachment attachment = message.getNimMessage().getAttachment();
        RecallAttachment recallAttachment = attachment instanceof RecallAttachment ? (RecallAttachment) attachment : null;
        if (recallAttachment == null) {
            return;
        }
        FMImageView ivRecallIcon = binding.ivRecallIcon;
        // The icon source is the attachment's icon string, loaded into the recall image view.
        ImageLoader.loadWithDefaults(ivRecallIcon, recallAttachment.getIcon(), 0, null, 6, null);

        // Title and description are set from the attachment on every bind, replacing text from any
        // earlier bind.
        binding.tvRecallTitle.setText(recallAttachment.getTitle());
        binding.tvRecallDesc.setText(recallAttachment.getDesc());

    }

}
