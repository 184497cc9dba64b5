/*
 * Shows one row of the message list and keeps it current by observing data through a KvoBinder.
 * convert stores the item and rebinds the observer, and attaching and detaching the view bind and
 * unbind it again. Drawing happens in update, which calls renderMessage when a kvo_update event
 * arrives. The observed object is the first entry of the item's message list when there is one,
 * otherwise the item itself, while the row always draws from the stored item.
 */
package app.message.recent;


import com.drarirel.funlove.appbase.db.message.MessageData;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.databinding.AdapterMessageListItemBinding;
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation;
import com.dorrolia.baseutil.log.FMLog;

import kotlin.collections.CollectionsKt;

import avatar.AvatarLoader;
import kvo.KvoEvent;
import kvo.KvoBinder;
import holder.BaseItemViewHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import textutil.StringUtils;
import ui.ViewUtils;

public final class MessageListViewHolder extends BaseItemViewHolder<MessageData> {
    public static final Companion Companion = new Companion(null);

    public final AdapterMessageListItemBinding binding;
    /**
     * The item from the last convert, or null before any; attaching and update do nothing until it
     * is set.
     */
    public MessageData message;
    public final KvoBinder listHelper;

    public MessageListViewHolder(AdapterMessageListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // One binder per holder, reused across items.
        listHelper = new KvoBinder(this);
    }


    @Override
    public void onAttachedToWindow() {
        MessageData messageList = message;
        if (messageList != null) {
            // Binding goes to the value taken from the message list, or to the message itself when
            // that value is null. This matches bind so that reattaching observes the same
            // source.
            MessageData user = CollectionsKt.firstOrNull(messageList.getMessageList());
            FMLog.INSTANCE.debug("MessageListVH", "onAttachedToWindow first=" + (user == null ? null : user.getName()));
            if (user == null) {
                listHelper.bind(messageList);
            } else {
                listHelper.bind(user);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Unbinding here stops events for rows that are off screen; onAttachedToWindow binds
        // again.
        listHelper.unbind();
    }

    @Override
    public void convert(MessageData item) {
        this.message = item;
        // Dropping the previous binding first keeps a recycled holder from reacting to the item it
        // showed before.
        listHelper.unbind();

        MessageData user = CollectionsKt.firstOrNull(item.getMessageList());
        FMLog.INSTANCE.debug("MessageListVH", "bind firstUser=" + (user == null ? null : user.getName()));
        if (user == null) {
            listHelper.bind(item);
        } else {
            listHelper.bind(user);
        }
    }

    public final void renderMessage(MessageData message) {
        // Every optional tag starts hidden so a recycled row shows none left from its previous
        // item; only the online tag is shown again below, and only for a featured user.
        ViewUtils.hide(this.binding.tvIntimacy);
        ViewUtils.hide(this.binding.vOnlineTag);

        ViewUtils.hide(this.binding.tvOfficialChatTag);

        ViewUtils.hide(this.binding.tvRecentlyChatTag);

        ViewUtils.hide(this.binding.tvTime);

        ViewUtils.hide(this.binding.tvTagCallable);

        ViewUtils.hide(this.binding.tvTagActiveRecently);

        ViewUtils.hide(this.binding.layoutBlackedTag);
        MessageData user = CollectionsKt.firstOrNull(message.getMessageList());
        // The fallback icon and the item's own text are used unless a first entry exists with both
        // an avatar and a name; for example, a first entry with an avatar but an empty name still
        // gets the fallback.
        if (user == null || !StringUtils.isNotEmpty(user.getAvatar()) || !StringUtils.isNotEmpty(user.getName())) {
            this.binding.rivAvatar.setImageResource(R.drawable.message_icon_server_say_hi);
            this.binding.tvMsg.setText(message.getMessage());
        } else {
            AvatarLoader.load$default(this.binding.rivAvatar, user.getAvatar(), R.drawable.message_icon_server_say_hi, null, 4, null);
            this.binding.tvMsg.setText("为你找到今日缘分[" + user.getName() + "]");
            // The dot shows only when online equals 1.
            ViewUtils.setVisible(this.binding.vOnlineTag, user.getOnline() == 1);
        }

        ViewUtils.setVisible(this.binding.ivVipIcon, message.isVip());

        this.binding.tvName.setText(message.getName());

        // The count text is set even when it is zero, but the badge is hidden then.
        ViewUtils.setVisible(this.binding.tvUnread, message.getUnreadNum() > 0);
        this.binding.tvUnread.setText(String.valueOf(message.getUnreadNum()));
    }

    /**
     * Declared as the handler for kvo_update events from MessageData; it redraws from the stored
     * item, not from the object that sent the event.
     */
    @KvoMethodAnnotation(name = "kvo_update", sourceClass = MessageData.class)
    public final void update(KvoEvent event) {
        FMLog.INSTANCE.debug("MessageListVH", "update");
        MessageData messageData = message;
        if (messageData != null) {
            renderMessage(messageData);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
