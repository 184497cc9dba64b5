/*
 * Binds one recent contact to an item view and resizes that view on request. bindData fills the
 * avatar, display name, unread badge and online dot from a MessageData, and applySizes then sets
 * the avatar and container sizes that the adapter passes in.
 */
package app.message.recent;

import android.view.ViewGroup;

import com.drarirel.funlove.appbase.db.message.MessageData;
import com.drarirel.funlove.appbase.widget.CircleImageView;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.databinding.ItemRecentContactsBinding;
import com.drarirel.funlove.user.api.IUserApiService;
import com.dorrolia.core.axis.Axis;

import avatar.AvatarLoader;
import resource.ResourceUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import ui.ViewUtils;

public final class RecentContactViewHolder extends BaseViewHolder {

    public final ItemRecentContactsBinding binding;
    /**
     * Read from resources for each holder; applySizes compares against it to choose single-line
     * names.
     */
    public int minAvatarSize = ResourceUtils.getDimensionPixelSize(R.dimen.message_recent_contacts_avatar_min_size);

    public RecentContactViewHolder(ItemRecentContactsBinding vb) {
        super(vb.getRoot());
        this.binding = vb;
    }

    public final void bindData(MessageData data) {
        ItemRecentContactsBinding itemRecentContactsBinding = this.binding;

        CircleImageView circleImageView = itemRecentContactsBinding.avatar;
        AvatarLoader.load$default(circleImageView, data.getAvatar(), R.drawable.shape_user_avatar_default_bg, null, 4, null);

        IUserApiService iUserApiService = Axis.Companion.getService(IUserApiService.class);
        // The name shown is what the user service returns for this uid and name; with no service
        // registered the text is set to null.
        this.binding.name.setText(iUserApiService == null ? null : iUserApiService.getUserRemark(data.getUid(), data.getName()));
        ViewUtils.setVisible(this.binding.unreadCount, data.getUnreadNum() > 0);
        this.binding.unreadCount.setText(String.valueOf(data.getUnreadNum()));

        // Online means exactly 1; any other value hides the dot.
        ViewUtils.setVisible(this.binding.onlineTag, data.getOnline() == 1);
    }

    public final void applySizes(int avatarSize, int itemWidth) {
        // Names go single-line only when the avatar is at its smallest size; any other size allows
        // wrapping.
        ViewUtils.setSingleLine(this.binding.name, avatarSize == this.minAvatarSize);
        ViewGroup.LayoutParams layoutParams = this.binding.avatar.getLayoutParams();
        // The avatar is kept square by giving it the same width and height.
        layoutParams.width = avatarSize;
        layoutParams.height = avatarSize;
        this.binding.avatar.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = this.binding.container.getLayoutParams();
        layoutParams2.width = itemWidth;
        this.binding.container.setLayoutParams(layoutParams2);
    }
}
