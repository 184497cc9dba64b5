/*
 * Renders a lucky-gift guide chat message. The constructor hands the tips background image to
 * setupActionListeners, and each bind shows the attachment's content as HTML-styled text.
 */
package chat.holder;

import android.text.Html;

import chat.base.ChatBaseMessageViewHolder;

import com.drarirel.funlove.appbase.biz.im.attachment.LuckyGiftGuideAttachment;
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.drarirel.funlove.message.databinding.ChatVhLuckyGiftGuideBinding;
import com.dorrolia.baseui.widget.FMImageView;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public final class LuckyGiftGuideHolder extends ChatBaseMessageViewHolder {
    public final ChatVhLuckyGiftGuideBinding binding;

    public LuckyGiftGuideHolder(ChatVhLuckyGiftGuideBinding vb, int viewType) {
        super(vb.getRoot(), viewType);
        binding = vb;

        FMImageView tipsBg = vb.ivTipsBg;
        setupActionListeners(tipsBg);
    }

    @Override
    public void bindMessage(FLIMMessage msg, FLIMMessage pre) {
        super.bindMessage(msg, pre);
        MsgAttachment attachment = msg.getNimMessage().getAttachment();
        // Any other attachment type, or no attachment, gives null and bind stops here, so
        // tvContent keeps whatever text it held before.
        LuckyGiftGuideAttachment luckyGiftGuideAttachment = attachment instanceof LuckyGiftGuideAttachment ? (LuckyGiftGuideAttachment) attachment : null;
        if (luckyGiftGuideAttachment == null) {
            return;
        }
        // Html.fromHtml turns markup in the content into styled spans.
        binding.tvContent.setText(Html.fromHtml(luckyGiftGuideAttachment.getContent()));
    }
}
