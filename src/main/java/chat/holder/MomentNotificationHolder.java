/*
 * Renders a moment notification chat message. The constructor hands the background image to
 * setupActionListeners. Each bind sets the title and icon, then uses the attachment's type to
 * choose which of the text, the image and the play icon to show. Types 1 to 3 each set the
 * visibility of all three views themselves, so none of them inherits a layout left by an earlier
 * message.
 */
package chat.holder;

import chat.base.ChatBaseMessageViewHolder;

import com.drarirel.funlove.appbase.biz.im.attachment.MomentNotificationAttachment;
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.drarirel.funlove.message.databinding.ChatVhMomentNotificationBinding;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import image.ImageLoader;

import avatar.AvatarLoader;

import ui.ViewUtils;

public final class MomentNotificationHolder extends ChatBaseMessageViewHolder {
    public final ChatVhMomentNotificationBinding binding;

    public MomentNotificationHolder(ChatVhMomentNotificationBinding vb, int viewType) {
        super(vb.getRoot(), viewType);
        binding = vb;

        FMImageView background = vb.ivBg;
        setupActionListeners(background);
    }

    @Override
    public void bindMessage(FLIMMessage msg, FLIMMessage pre) {
        super.bindMessage(msg, pre);
        MomentNotificationAttachment momentNotificationAttachment = (MomentNotificationAttachment) getAttachment2(msg);
        // A null attachment leaves every view as it was before this bind.
        if (momentNotificationAttachment == null) {
            return;
        }
        binding.tvTitle.setText(momentNotificationAttachment.getTitle());
        FMImageView ivIcon = binding.ivIcon;
        // Title and icon are set before the type check, so they are filled in even for an unknown
        // type.
        ImageLoader.loadImage(ivIcon, momentNotificationAttachment.getIcon(), 0, null, 6, null);
        // 1: text only, 2: image, 3: image with play icon
        switch (momentNotificationAttachment.getType()) {
            case 1: {
                RoundedImageView rivImage = binding.rivImage;
                ViewUtils.hide(rivImage);
                FMImageView ivPlay = binding.ivPlay;
                ViewUtils.hide(ivPlay);
                FMTextView tvContent = binding.tvContent;
                ViewUtils.show(tvContent);
                // Only the text-only type writes tvContent; the image types hide it without
                // clearing it.
                binding.tvContent.setText(momentNotificationAttachment.getContent());
                return;
            }
            case 2: {
                FMTextView tvContent = binding.tvContent;
                ViewUtils.hide(tvContent);
                FMImageView ivPlay = binding.ivPlay;
                ViewUtils.hide(ivPlay);
                RoundedImageView rivImage = binding.rivImage;
                ViewUtils.show(rivImage);
                RoundedImageView imageView = binding.rivImage;
                // The moment image goes through AvatarLoader, while the icon above uses
                // ImageLoader.
                AvatarLoader.loadImage(imageView, momentNotificationAttachment.getImg(), 0, null, 6, null);
                return;
            }
            case 3: {
                FMTextView tvContent = binding.tvContent;
                ViewUtils.hide(tvContent);
                FMImageView ivPlay = binding.ivPlay;
                ViewUtils.show(ivPlay);
                RoundedImageView rivImage = binding.rivImage;
                ViewUtils.show(rivImage);
                RoundedImageView imageView = binding.rivImage;
                AvatarLoader.loadImage(imageView, momentNotificationAttachment.getImg(), 0, null, 6, null);
                return;
            }
            default:
                // An unknown type changes no visibility, so the views stay as the previous bind
                // left them. For example, type 4 shows the new title and icon next to the old
                // content or image.
                return;
        }
    }
}
