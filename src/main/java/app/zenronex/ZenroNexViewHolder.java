/*
 * Binds one official message row: avatar, HTML content, title, an optional image, a "see" link
 * when the message has a jump URL, and a time label. bindData shows or hides each part depending
 * on whether it is empty and sets or clears the row click. It then calls bindTimeText with the
 * previous message the adapter stored on the bean. Finally it reports the current bean's message
 * data to the listener when both are set.
 */
package app.zenronex;

import android.text.Html;
import android.view.View;

import com.drarirel.funlove.appbase.biz.im.data.ZenroNexBean;
import com.drarirel.funlove.appbase.util.TimeFormatUtil;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.databinding.AdapterChatOfficialItemBinding;
import com.dorrolia.baseui.widget.FMTextView;

import holder.BaseItemViewHolder;

import avatar.AvatarLoader;

import chat.official.MessageCallback;

import image.ImageLoader;

import router.Router;

import ui.ViewUtils;

public final class ZenroNexViewHolder extends BaseItemViewHolder<ZenroNexBean> {
    /**
     * Loaded into the avatar on every bind; the adapter passes its chat tag here.
     */
    public final String avatarUrl;
    public final AdapterChatOfficialItemBinding binding;
    /**
     * Set by the adapter before each bind. bindData reports this bean's message data, not the item
     * argument's.
     */
    public ZenroNexBean currentBean;
    public MessageCallback messageListener;

    public ZenroNexViewHolder(AdapterChatOfficialItemBinding vb, String avatarUrl) {
        super(vb.getRoot());
        this.binding = vb;
        this.avatarUrl = avatarUrl;
    }

    public final void bindTimeText(FMTextView tv, ZenroNexBean current, ZenroNexBean last) {
        long currentTime;
        // A time of 0 is replaced by the current clock. The previous message's time is used as is.
        if (current.getTime() == 0) {
            currentTime = System.currentTimeMillis();
        } else {
            currentTime = current.getTime();
        }
        // Hide the time when the previous message is less than five minutes older.
        if (last != null && currentTime - last.getTime() < 300000) {
            ViewUtils.gone(tv);
            return;
        }
        ViewUtils.visible(tv);
        tv.setText(TimeFormatUtil.INSTANCE.format(currentTime));
    }

    /**
     * Target of the row click listener set in bind.
     */
    public static final void openJumpUrl(ZenroNexBean item, View view) {
        Router.openUrl(Router.INSTANCE, item.getJumpUrl(), null, 0, 6, null);
    }

    @Override
    public void bindData(ZenroNexBean item) {
        boolean contentEmpty;
        boolean titleEmpty;
        boolean repeatTitleEmpty;
        boolean imageEmpty;
        // The avatar is reloaded on every bind, even when the URL has not changed.
        AvatarLoader.loadAvatar(this.binding.ivAvatar, this.avatarUrl, R.drawable.shape_user_avatar_default_bg, null, 4, null);
        CharSequence content = item.getContent();
        boolean jumpUrlEmpty = false;
        if (content == null || content.length() == 0) {
            contentEmpty = true;
        } else {
            contentEmpty = false;
        }
        if (contentEmpty) {
            ViewUtils.gone(this.binding.tvContent);
        } else {
            // The content is parsed as HTML, so markup in it is rendered rather than shown as
            // text.
            this.binding.tvContent.setText(Html.fromHtml(item.getContent()));
            ViewUtils.visible(this.binding.tvContent);
        }
        CharSequence title = item.getTitle();
        if (title == null || title.length() == 0) {
            titleEmpty = true;
        } else {
            titleEmpty = false;
        }
        if (titleEmpty) {
            ViewUtils.gone(this.binding.tvTitle);
        } else {
            this.binding.tvTitle.setText(item.getTitle());
            ViewUtils.visible(this.binding.tvTitle);
        }
        CharSequence repeatTitle = item.getTitle();
        if (repeatTitle == null || repeatTitle.length() == 0) {
            repeatTitleEmpty = true;
        } else {
            repeatTitleEmpty = false;
        }
        if (repeatTitleEmpty) {
            ViewUtils.gone(this.binding.tvTitle);
        } else {
            this.binding.tvTitle.setText(item.getTitle());
            ViewUtils.visible(this.binding.tvTitle);
        }
        CharSequence image = item.getImage();
        if (image == null || image.length() == 0) {
            imageEmpty = true;
        } else {
            imageEmpty = false;
        }
        if (imageEmpty) {
            // With no image, the tip view is hidden rather than cleared.
            ViewUtils.gone(this.binding.ivTip);
        } else {
            ImageLoader.loadImage(this.binding.ivTip, item.getImage(), R.drawable.shape_image_default_bg, null, 4, null);
            ViewUtils.visible(this.binding.ivTip);
        }
        CharSequence jumpUrl = item.getJumpUrl();
        if (jumpUrl == null || jumpUrl.length() == 0) {
            jumpUrlEmpty = true;
        }
        if (jumpUrlEmpty) {
            ViewUtils.gone(this.binding.tvSee);
            // Clearing the click listener matters because holders are recycled; otherwise a reused
            // row would still open an old URL.
            this.binding.getRoot().setOnClickListener(null);
        } else {
            ViewUtils.visible(this.binding.tvSee);
            this.binding.getRoot().setOnClickListener(view -> openJumpUrl(item, view));
        }
        // Relies on the adapter setting lastMessage before bind; a message without one always
        // shows its time.
        bindTimeText(this.binding.tvTime, item, item.getLastMessage());
        ZenroNexBean zenroNexBean = this.currentBean;
        // Fires on every bind, including rebinds of the same row, so the listener can receive the
        // same message more than once.
        if (zenroNexBean != null) {
            MessageCallback messageCallback = this.messageListener;
            if (messageCallback != null) {
                messageCallback.onMessage(zenroNexBean.getMessageData());
            }
        }
    }

    public final void setCurrentBean(ZenroNexBean zenroNexBean) {
        this.currentBean = zenroNexBean;
    }

    public final void setMessageListener(MessageCallback messageCallback) {
        this.messageListener = messageCallback;
    }
}
