/*
 * Renders a greeting message, which is always laid out as incoming. When the attachment's custom
 * field is 1, the content is shown as plain text in messageText and the three custom hooks of the
 * base class report true. Otherwise the content goes into tvSystemContent, followed by a clickable
 * "点击设置" link that logs an analytics event and opens the greeting editor through the me-module
 * service. inflateContent prepares tvSystemContent so the link span receives taps.
 */
package chat.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.funlove.appbase.biz.im.attachment.GreetingAttachment;
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.drarirel.funlove.me.api.IMeApiService;
import com.drarirel.funlove.message.databinding.ChatVhBaseMessageBinding;
import com.drarirel.funlove.message.databinding.ChatVhGreetingBinding;
import com.dorrolia.core.axis.Axis;

import analytics.Analytics;

import chat.base.BaseMessageViewHolder;

import ui.ViewUtils;

public final class GreetingMessageHolder extends BaseMessageViewHolder {

    public ChatVhGreetingBinding binding;

    /**
     * One span instance is reused across binds; it reads binding at click time, so it uses the
     * context of this holder's current root.
     */
    public final ClickableSpan greetingSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            Analytics.INSTANCE.onEvent("MsgSystemSettingGreetBtnClick");
            IMeApiService service = Axis.Companion.getService(IMeApiService.class);
            if (service != null) {
                Context context = binding.getRoot().getContext();
                service.toGreetingEdit(context);
            }
        }
    };

    public GreetingMessageHolder(ChatVhBaseMessageBinding vb, int viewType) {
        super(vb, viewType);
    }

    @Override
    public void inflateContent(ViewGroup container) {
        ChatVhGreetingBinding inflated =
                ChatVhGreetingBinding.inflate(getLayoutInflater(), container, true);
        binding = inflated;
        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // hides the press color over the link.
        binding.tvSystemContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvSystemContent.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public boolean isCustomMessage() {
        // All three custom hooks use the same test: an attachment is present and custom equals 1,
        // and a null attachment gives false. The cast assumes getAttachment returns a
        // GreetingAttachment or null.
        GreetingAttachment attachment = (GreetingAttachment) getAttachment(getMessage());
        return attachment != null && attachment.getCustom() == 1;
    }

    @Override
    public boolean isCustomContentVisible() {
        GreetingAttachment attachment = (GreetingAttachment) getAttachment(getMessage());
        return attachment != null && attachment.getCustom() == 1;
    }

    @Override
    public boolean isCustomAction() {
        GreetingAttachment attachment = (GreetingAttachment) getAttachment(getMessage());
        return attachment != null && attachment.getCustom() == 1;
    }

    @Override
    public boolean isIncoming(FLIMMessage message) {
        // Greetings use the incoming layout no matter who sent them.
        return true;
    }

    @Override
    public void bindMessage(FLIMMessage message, FLIMMessage previousMessage) {
        super.bindMessage(message, previousMessage);
        GreetingAttachment attachment = (GreetingAttachment) getAttachment(message);
        if (attachment == null) {
            // Clears the text so a reused holder drops an earlier greeting; the visibility of the
            // two text views keeps its earlier state.
            binding.messageText.setText("");
            return;
        }
        if (attachment.getCustom() == 1) {
            ViewUtils.visible(binding.messageText);
            ViewUtils.gone(binding.tvSystemContent);
            binding.messageText.setText(attachment.getContent());
        } else {
            ViewUtils.gone(binding.messageText);
            ViewUtils.visible(binding.tvSystemContent);
            String greet = attachment.getContent();
            String txt = greet + "点击设置";
            // Example: content "Hi" gives txt "Hi点击设置" of length 6, so greetStart is 2. Range
            // [0,2) is white, and [2,6) becomes the clickable, red, underlined link.
            int greetStart = txt.length() - "点击设置".length();
            SpannableString string = new SpannableString(txt);
            string.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFFFF")), 0, greetStart,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(greetingSpan, greetStart, txt.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE72A37")), greetStart,
                    txt.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(new UnderlineSpan(), greetStart, txt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvSystemContent.setText(string);
        }
    }

}
