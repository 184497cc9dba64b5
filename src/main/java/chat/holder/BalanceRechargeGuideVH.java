/*
 * Renders a chat message built from an attachment that carries a title and a subtitle. The
 * constructor hands the background image to the inherited listener setup. bindMessage reads the
 * attachment, falls back to empty text when it is missing or of another type, and then picks one
 * of two layouts: a button, title and subtitle over one background, or hidden texts over another
 * background.
 */
package chat.holder;

import chat.base.ChatBaseMessageViewHolder;

import com.drarirel.funlove.appbase.biz.im.attachment.BalanceRechargeGuideAttachment;
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.databinding.ChatVhBalanceRechargeGuideBinding;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import ui.ViewUtils;

public final class BalanceRechargeGuideVH extends ChatBaseMessageViewHolder {
    public ChatVhBalanceRechargeGuideBinding binding;

    public BalanceRechargeGuideVH(ChatVhBalanceRechargeGuideBinding vb, int i) {
        super(vb.getRoot(), i);
        this.binding = vb;
        FMImageView background = vb.ivBg;
        // The background image view is passed to the inherited listener setup, not the root view.
        setupActionListeners(background);
    }

    @Override
    public void bindMessage(FLIMMessage message, FLIMMessage previousMessage) {
        super.bindMessage(message, previousMessage);
        MsgAttachment attachment = message.getNimMessage().getAttachment();
        // An attachment that is absent or of another type becomes null here, so both texts end up
        // empty and the compact layout below is chosen.
        BalanceRechargeGuideAttachment balanceRechargeGuideAttach = attachment instanceof BalanceRechargeGuideAttachment ? (BalanceRechargeGuideAttachment) attachment : null;
        CharSequence title = balanceRechargeGuideAttach != null ? balanceRechargeGuideAttach.getTitle() : null;
        if (title == null) {
            title = "";
        }
        CharSequence subTitle = balanceRechargeGuideAttach != null ? balanceRechargeGuideAttach.getSubTitle() : null;
        CharSequence subTitleText = subTitle != null ? subTitle : "";
        // Both texts are set before the visibility decision, so a recycled holder never keeps the
        // previous message's text, even in hidden views.
        this.binding.tvSubTitle.setText(subTitleText);
        this.binding.tvTitle.setText(title);
        // Both texts must be non-empty; for example, title "A" with an empty subtitle falls
        // through to the second branch.
        if ((title.length() != 0) && (subTitleText.length() != 0)) {
            FMTextView buttonView = this.binding.tvButton;
            ViewUtils.setVisible(buttonView);
            FMTextView titleView = this.binding.tvTitle;
            ViewUtils.setVisible(titleView);
            FMTextView subTitleView = this.binding.tvSubTitle;
            ViewUtils.setVisible(subTitleView);
            this.binding.ivBg.setImageResource(R.drawable.message_bg_chat_tips_balance_guide_empty);
            return;
        }
        FMTextView buttonView = this.binding.tvButton;
        ViewUtils.setGone(buttonView);
        FMTextView titleView = this.binding.tvTitle;
        ViewUtils.setGone(titleView);
        FMTextView subTitleView = this.binding.tvSubTitle;
        // The subtitle is made invisible instead of gone like the title and button, so it still
        // occupies layout space.
        ViewUtils.setInvisible(subTitleView);
        this.binding.ivBg.setImageResource(R.drawable.message_bg_chat_tips_balance);
    }
}
