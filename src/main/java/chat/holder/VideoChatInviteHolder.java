/*
 * Renders a video-call invite message. The tips background goes to setupActionListeners once. Each
 * bind sets the invite background, then either hides the whole item when there is no invite
 * attachment, or shows the attachment's message as HTML and its expense as plain text.
 */
package chat.holder;

import android.text.Html;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.base.ChatBaseMessageViewHolder;

import com.drarirel.funlove.appbase.biz.im.attachment.CallInviteAttachment;
import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNtfContent;
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.databinding.ChatVhVideoChatInviteBinding;
import com.dorrolia.baseui.widget.FMImageView;

import ui.ViewUtils;

public final class VideoChatInviteHolder extends ChatBaseMessageViewHolder {
    public final ChatVhVideoChatInviteBinding binding;

    public VideoChatInviteHolder(ChatVhVideoChatInviteBinding vb, int viewType) {
        super(vb.getRoot(), viewType);
        binding = vb;
        FMImageView tipsBg = vb.ivTipsBg;
        setupActionListeners(tipsBg);
    }

    @Override
    public void bindMessage(FLIMMessage msg, FLIMMessage pre) {
        super.bindMessage(msg, pre);
        binding.ivTipsBg.setImageResource(R.drawable.chat_video_invite_item_bg);
        CallInviteAttachment attachment = (CallInviteAttachment) getAttachment2(msg);
        if (attachment == null) {
            ConstraintLayout root = binding.getRoot();
            // Hiding the root keeps an item without an attachment from showing an empty or stale
            // invite.
            ViewUtils.setVisible(root, false);
            return;
        }
        // Visibility is set back on every bind because the root may still be hidden from an
        // earlier bind that had no attachment.
        ViewUtils.setVisible(binding.getRoot(), true);
        ImCustomNtfContent imCustomNtfContent = attachment.getImCustomNtfContent();
        binding.tvMessage.setText(Html.fromHtml(imCustomNtfContent.getMessage()));
        binding.tvExpense.setText(imCustomNtfContent.getExpense());
    }
}
