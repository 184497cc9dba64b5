/*
 * Binds one photo-wall PictureItem to its card. It loads the picture URL into the image view with
 * one of two loaders, then styles the card either as an invite-to-upload tile or as a plain photo.
 * Both branches set the background and the invite text, so a reused view always matches the item
 * it now shows.
 */
package message.chat.adapter;

import avatar.AvatarLoader;

import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.databinding.AdapterChatUserPhotoWallItemBinding;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;

import image.ImageLoader;

import photo.PictureItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import resource.ResourceUtils;

import runtime.NullChecks;

import ui.ViewUtils;

public final class UserPhotoWallViewHolder extends BaseViewHolder {
    public final AdapterChatUserPhotoWallItemBinding binding;

    public UserPhotoWallViewHolder(AdapterChatUserPhotoWallItemBinding adapterChatUserPhotoWallItemBinding) {
        super(adapterChatUserPhotoWallItemBinding.getRoot());
        NullChecks.checkParameter(adapterChatUserPhotoWallItemBinding, "binding");
        this.binding = adapterChatUserPhotoWallItemBinding;
    }

    /**
     * Requires a non-null item; the adapter filters out nulls before calling.
     */
    public final void bind(PictureItem item) {
        NullChecks.checkParameter(item, "item");
        // usesImageLoader selects the general image loader, and otherwise the avatar loader is
        // used; both get the same default background drawable while loading.
        if (item.usesImageLoader()) {
            FMImageView ivPhoto = this.binding.ivPhoto;
            NullChecks.checkExpression(ivPhoto, "binding.ivPhoto");
            ImageLoader.load(ivPhoto, item.getImageUrl(), R.drawable.shape_user_avatar_default_bg, null, 4, null);
        } else {
            FMImageView ivPhoto = this.binding.ivPhoto;
            NullChecks.checkExpression(ivPhoto, "binding.ivPhoto");
            AvatarLoader.load(ivPhoto, item.getImageUrl(), R.drawable.shape_user_avatar_default_bg, null, 4, null);
        }
        if (item.isUploadInvite()) {
            // Invite tiles take the sub-page color as card background and show the invite text;
            // the early return skips the reset below.
            this.binding.root.setCardBackgroundColor(ResourceUtils.getColor(R.color.sub_page_color));
            FMTextView txtInviteUpload = this.binding.txtInviteUpload;
            NullChecks.checkExpression(txtInviteUpload, "binding.txtInviteUpload");
            ViewUtils.setVisible(txtInviteUpload, true);
            return;
        }
        // A color of 0 is fully transparent, which clears any invite background left on a recycled
        // card.
        this.binding.root.setCardBackgroundColor(0);
        FMTextView txtInviteUpload = this.binding.txtInviteUpload;
        NullChecks.checkExpression(txtInviteUpload, "binding.txtInviteUpload");
        ViewUtils.setVisible(txtInviteUpload, false);
    }
}
