package app.zenronex;

import android.text.Html;
import android.view.View;

import com.drarirel.funlove.appbase.biz.im.data.ZenroNexBean;
import com.drarirel.funlove.appbase.util.TimeFormatUtil;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.databinding.AdapterChatOfficialItemBinding;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import holder.BaseItemViewHolder;

import avatar.AvatarLoader;

import chat.official.MessageCallback;

import image.ImageLoader;

import router.Router;

import ui.ViewUtils;

/**
 * Row for an official message; every row shows the avatar passed in at construction.
 */
public final class ZenroNexViewHolder extends BaseItemViewHolder<ZenroNexBean> {
    public final String avatarUrl;
    public final AdapterChatOfficialItemBinding binding;
    public ZenroNexBean currentBean;
    public MessageCallback messageListener;

    public ZenroNexViewHolder(AdapterChatOfficialItemBinding vb, String avatarUrl) {
        super(vb.getRoot());
        this.binding = vb;
        this.avatarUrl = avatarUrl;
    }

    public final void bindTimeText(FMTextView tv, ZenroNexBean current, ZenroNexBean last) {
        long currentTime;
        // A time of 0 is treated as now. Example: with the previous message at t, a message at t +
        // 299999 ms hides its time and one at t + 300000 shows it.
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
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        RoundedImageView roundedImageView = this.binding.ivAvatar;
        AvatarLoader.loadAvatar(roundedImageView, this.avatarUrl, R.drawable.shape_user_avatar_default_bg, null, 4, null);
        CharSequence content = item.getContent();
        boolean z5 = false;
        // Null or empty content hides the view; otherwise the content is rendered as HTML.
        if (content == null || content.length() == 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            FMTextView fMTextView = this.binding.tvContent;
            ViewUtils.gone(fMTextView);
        } else {
            this.binding.tvContent.setText(Html.fromHtml(item.getContent()));
            FMTextView fMTextView2 = this.binding.tvContent;
            ViewUtils.visible(fMTextView2);
        }
        CharSequence title = item.getTitle();
        if (title == null || title.length() == 0) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2) {
            FMTextView fMTextView3 = this.binding.tvTitle;
            ViewUtils.gone(fMTextView3);
        } else {
            this.binding.tvTitle.setText(item.getTitle());
            FMTextView fMTextView4 = this.binding.tvTitle;
            ViewUtils.visible(fMTextView4);
        }
        CharSequence title2 = item.getTitle();
        if (title2 == null || title2.length() == 0) {
            z3 = true;
        } else {
            z3 = false;
        }
        if (z3) {
            FMTextView fMTextView5 = this.binding.tvTitle;
            ViewUtils.gone(fMTextView5);
        } else {
            this.binding.tvTitle.setText(item.getTitle());
            FMTextView fMTextView6 = this.binding.tvTitle;
            ViewUtils.visible(fMTextView6);
        }
        // Without an image the tip view is hidden and nothing is loaded.
        CharSequence image = item.getImage();
        if (image == null || image.length() == 0) {
            z4 = true;
        } else {
            z4 = false;
        }
        if (z4) {
            FMImageView fMImageView = this.binding.ivTip;
            ViewUtils.gone(fMImageView);
        } else {
            FMImageView fMImageView2 = this.binding.ivTip;
            ImageLoader.loadImage(fMImageView2, item.getImage(), R.drawable.shape_image_default_bg, null, 4, null);
            FMImageView fMImageView3 = this.binding.ivTip;
            ViewUtils.visible(fMImageView3);
        }
        CharSequence jumpUrl = item.getJumpUrl();
        if (jumpUrl == null || jumpUrl.length() == 0) {
            z5 = true;
        }
        // Without a jump URL the click listener is cleared, so a recycled row cannot open a
        // previous item's link.
        if (z5) {
            FMTextView fMTextView7 = this.binding.tvSee;
            ViewUtils.gone(fMTextView7);
            this.binding.getRoot().setOnClickListener(null);
        } else {
            FMTextView fMTextView8 = this.binding.tvSee;
            ViewUtils.visible(fMTextView8);
            this.binding.getRoot().setOnClickListener(view -> openJumpUrl(item, view));
        }
        FMTextView fMTextView9 = this.binding.tvTime;
        // Relies on the adapter setting lastMessage before bind; a message without one always
        // shows its time.
        bindTimeText(fMTextView9, item, item.getLastMessage());
        // Reports the bean from setCurrentBean, not necessarily item, and does so on every bind,
        // so the listener fires again each time the row is rebound.
        ZenroNexBean zenroNexBean = this.currentBean;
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
