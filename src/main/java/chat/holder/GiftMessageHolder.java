/*
 * Renders a gift message inside the shared message bubble. inflateContent attaches the gift layout
 * to the base container, and bindMessage reads the gift attachment, loads its icon on a side
 * chosen by direction, and sets up the action button. For incoming gifts the button is a thank
 * action whose state is stored on the underlying NIM message, so a later rebind still shows the
 * thanked state. For outgoing gifts the button sends the same gift again through the action
 * listener. markThanked is shared by the bind path and the click handler, so both end in the same
 * look.
 */
package chat.holder;

import android.view.ViewGroup;

import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo;
import com.drarirel.funlove.appbase.biz.im.attachment.GiftAttachment;
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.databinding.ChatVhBaseMessageBinding;
import com.drarirel.funlove.message.databinding.ChatVhGiftV2Binding;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import chat.base.BaseMessageViewHolder;

import im.MessageUtils;

import image.GifLoader;

import chat.popmenu.MessageActionListener;

import resource.ResourceUtils;

import ui.ViewUtils;

public final class GiftMessageHolder extends BaseMessageViewHolder {

    /**
     * Set by inflateContent; bindMessage uses it without a null check, so content must be inflated
     * before any bind.
     */
    public ChatVhGiftV2Binding binding;

    public GiftMessageHolder(ChatVhBaseMessageBinding vb, int viewType) {
        super(vb, viewType);
    }

    @Override
    public void inflateContent(ViewGroup container) {
        ChatVhGiftV2Binding inflated =
                ChatVhGiftV2Binding.inflate(getLayoutInflater(), container, true);
        binding = inflated;
    }

    @Override
    public void clearBackground(boolean bubble) {
        // Removes the content background whatever the bubble flag says, so gift cards never draw
        // on a bubble.
        getBaseBinding().layoutContent.setBackground(null);
    }

    @Override
    public void bindMessage(FLIMMessage message, FLIMMessage previousMessage) {
        super.bindMessage(message, previousMessage);
        MsgAttachment attachment = message.getNimMessage().getAttachment();
        // Any other attachment type returns early after the base bind, leaving the gift views as
        // the previous bind left them.
        GiftAttachment giftAttachment = attachment instanceof GiftAttachment ? (GiftAttachment)
                attachment : null;
        if (giftAttachment == null) {
            return;
        }
        GiftInfo giftInfo = giftAttachment.getGiftInfo();
        String icon = giftInfo.getIcon();
        binding.tvGiftName.setText(giftInfo.getName());
        // Drops the listener from an earlier bind before either branch decides whether to set a
        // new one.
        binding.tvGiftAction.setOnClickListener(null);
        if (isIncoming(message)) {
            // Incoming gifts show the icon in the end slot and outgoing ones in the start slot;
            // the other slot is hidden so a reused holder never shows both.
            GifLoader.loadWithDefaults(GifLoader.INSTANCE, binding.ivGiftIconEnd, icon, R.drawable.shape_image_default_bg, null, 8, null);
            ViewUtils.gone(binding.ivGiftIconStart);
            ViewUtils.visible(binding.ivGiftIconEnd);
            // The thanked flag is read from the NIM message itself, so the state survives
            // scrolling and rebinding.
            if (MessageUtils.isGiftThanked(message.getNimMessage())) {
                markThanked();
            } else {
                binding.tvGiftAction.setText(ResourceUtils.getString(R.string.message_thank));
                binding.tvGiftAction.setBackgroundResource(R.drawable.shape_message_invite_upload_photo_bg);
                // 感谢礼物
                binding.tvGiftAction.setOnClickListener(v -> {
                    // Updates the view at once, then stores the flag, then notifies the listener;
                    // markThanked also removes this listener, so a second tap does nothing.
                    markThanked();
                    MessageUtils.setGiftThanked(message.getNimMessage(), true);
                    MessageActionListener actionListener = getActionListener();
                    if (actionListener != null) {
                        actionListener.onThankGift();
                    }
                });
            }
        } else {
            GifLoader.loadWithDefaults(GifLoader.INSTANCE, binding.ivGiftIconStart, icon, R.drawable.shape_image_default_bg, null, 8, null);
            ViewUtils.visible(binding.ivGiftIconStart);
            ViewUtils.gone(binding.ivGiftIconEnd);
            binding.tvGiftAction.setText(ResourceUtils.getString(R.string.message_send_gift_again));
            binding.tvGiftAction.setBackgroundResource(R.drawable.shape_message_invite_upload_photo_bg);
            // The lambda captures giftInfo from this bind, so the send-again request carries the
            // same gift.
            binding.tvGiftAction.setOnClickListener(v -> {
                // 赠送礼物
                MessageActionListener actionListener = getActionListener();
                if (actionListener != null) {
                    actionListener.onSendGift(giftInfo);
                }
            });
        }
    }

    /**
     * Final thanked look: no click listener, the thanked text and the thanked background.
     */
    public final void markThanked() {
        binding.tvGiftAction.setOnClickListener(null);
        binding.tvGiftAction.setText(ResourceUtils.getString(R.string.message_has_thanked));
        binding.tvGiftAction.setBackgroundResource(R.drawable.shape_message_thanked_for_gift_bg);
    }
}
