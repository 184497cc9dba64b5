/*
 * Renders a guide card message in its own full layout, not the shared bubble. The constructor
 * attaches the base class action listeners to flContainer. Each bind rebuilds the container's
 * child from the card attachment, choosing a compact or a normal layout by display type.
 */
package chat.holder;

import android.content.Context;

import com.drarirel.funlove.appbase.biz.im.attachment.GuideCardAttachment;
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.drarirel.funlove.message.chat.widget.GuideCardContentNormalLayout;
import com.drarirel.funlove.message.chat.widget.GuideCardContentSmallLayout;
import com.drarirel.funlove.message.databinding.ChatVhGuideCardBinding;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import chat.base.ChatBaseMessageViewHolder;

public final class GuideCardMessageHolder extends ChatBaseMessageViewHolder {

    public final ChatVhGuideCardBinding binding;

    public GuideCardMessageHolder(ChatVhGuideCardBinding vb, int viewType) {
        super(vb.getRoot(), viewType);
        this.binding = vb;
        // Action handling is attached to the container once per holder; the children that
        // bindMessage swaps in sit inside it.
        setupActionListeners(vb.flContainer);
    }

    @Override
    public void bindMessage(FLIMMessage message, FLIMMessage previousMessage) {
        super.bindMessage(message, previousMessage);
        MsgAttachment attachment = message.getNimMessage().getAttachment();
        GuideCardAttachment cardAttachment = attachment instanceof GuideCardAttachment ? (GuideCardAttachment) attachment : null;
        if (cardAttachment == null) {
            return;
        }
        // Removing old children first keeps exactly one card in the container when a holder is
        // reused.
        binding.flContainer.removeAllViews();
        // A display type of 1 picks the small layout; any other value, 0 included, picks the
        // normal one.
        if (cardAttachment.getDisplayType() == 1) {
            Context context = binding.getRoot().getContext();
            // A new view is built on every bind and reads what it shows from the whole attachment.
            GuideCardContentSmallLayout smallLayout = new GuideCardContentSmallLayout(context, null, 2, null);
            smallLayout.bindData(cardAttachment);
            binding.flContainer.addView(smallLayout);
        } else {
            Context context = binding.getRoot().getContext();
            GuideCardContentNormalLayout normalLayout = new GuideCardContentNormalLayout(context, null, 2, null);
            normalLayout.bindData(cardAttachment);
            binding.flContainer.addView(normalLayout);
        }

    }
}
