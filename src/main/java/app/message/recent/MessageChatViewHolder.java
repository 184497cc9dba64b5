/*
 * Draws a chat row from its MessageData and keeps it current through a KvoBinder. bind stores the
 * item and rebinds, onAttach rebinds the stored message, onDetach unbinds, and update redraws on
 * each kvo_update. render sets every shown field afresh, so a single call fully redraws the row.
 */
package app.message.recent;

import com.drarirel.funlove.appbase.db.message.MessageData;
import com.drarirel.funlove.appbase.util.TimeFormatUtil;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.databinding.AdapterMessageListItemBinding;
import com.drarirel.funlove.user.api.IUserApiService;
import com.dorrolia.core.axis.Axis;
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation;

import app.user.ProfileFormatter;
import avatar.AvatarLoader;
import holder.BaseItemViewHolder;
import kvo.KvoBinder;
import kvo.KvoEvent;
import ui.ViewUtils;

/**
 * One chat row of the message list: the peer's avatar, name and tags, the last message, its time
 * and the unread count. It redraws when its conversation announces kvo_update.
 */
public final class MessageChatViewHolder extends BaseItemViewHolder<MessageData> {
    public final AdapterMessageListItemBinding binding;
    public final KvoBinder binder = new KvoBinder(this);
    public MessageData message;

    public MessageChatViewHolder(AdapterMessageListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(MessageData item) {
        message = item;
        // Unbinding first drops the link to the previously bound conversation, so its updates no
        // longer redraw this recycled row.
        binder.unbind();
        // Binding delivers the current state at once, which draws the row.
        binder.bind(item);
    }

    @Override
    public void onAttach() {
        if (message != null) {
            // Rebinding after a detach restores updates; message is null only before the first
            // bind.
            binder.bind(message);
        }
    }

    @Override
    public void onDetach() {
        binder.unbind();
    }

    @KvoMethodAnnotation(name = MessageData.KVO_UPDATE, sourceClass = MessageData.class)
    public final void update(KvoEvent event) {
        // The event's payload is not read; the row is redrawn from the held message.
        if (message != null) {
            render(message);
        }
    }

    public final void render(MessageData data) {
        AvatarLoader.load(binding.rivAvatar, data.getAvatar(), R.drawable.message_icon_server_say_hi);
        // An empty name falls back to the IM id. Without a user service it is shown as is;
        // otherwise getUserRemark gets the uid and this name.
        String name = data.getName().isEmpty() ? data.getImId() : data.getName();
        IUserApiService users = Axis.Companion.getService(IUserApiService.class);
        binding.tvName.setText(users == null ? name : users.getUserRemark(data.getUid(), name));
        binding.tvMsg.setText(data.getMessage());
        // A time of 0 or below shows as blank instead of a formatted time.
        binding.tvTime.setText(data.getTime() > 0 ? TimeFormatUtil.formatTime(data.getTime()) : "");
        ViewUtils.setVisible(binding.tvUnread, data.getUnreadNum() > 0);
        // The count text is set even when the badge is hidden.
        binding.tvUnread.setText(String.valueOf(data.getUnreadNum()));
        ViewUtils.setVisible(binding.ivVipIcon, data.isVip());
        ViewUtils.setVisible(binding.vOnlineTag, data.getOnline() == 1);
        ViewUtils.setVisible(binding.tvOfficialChatTag, ProfileFormatter.INSTANCE.isOfficialUser(data.getImId()));
        ViewUtils.setVisible(binding.tvRecentlyChatTag, data.getRecentlyChat());
        ViewUtils.setVisible(binding.layoutBlackedTag, data.isUserBlacked());
    }
}
