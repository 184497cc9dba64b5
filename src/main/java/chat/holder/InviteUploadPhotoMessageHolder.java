/*
 * Renders an invitation to upload photos inside the shared message bubble. bindMessage first
 * styles the card by direction: incoming messages get a main-color title and a visible action
 * button, outgoing ones a white title and no button. It then fills the title and button text from
 * the attachment and makes the button open the attachment's jump URL through the router.
 */
package chat.holder;

import android.view.ViewGroup;

import com.drarirel.funlove.appbase.biz.im.attachment.InviteUploadPhotosAttachment;
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.databinding.ChatVhBaseMessageBinding;
import com.drarirel.funlove.message.databinding.ChatVhInviteUploadPhotoBinding;

import chat.base.BaseMessageViewHolder;

import router.Router;

import viewutil.NumberFormatUtil;

import ui.ViewUtils;

public final class InviteUploadPhotoMessageHolder extends BaseMessageViewHolder {

    public ChatVhInviteUploadPhotoBinding binding;

    public InviteUploadPhotoMessageHolder(ChatVhBaseMessageBinding vb, int viewType) {
        super(vb, viewType);
    }

    @Override
    public void inflateContent(ViewGroup container) {
        ChatVhInviteUploadPhotoBinding inflated =
                ChatVhInviteUploadPhotoBinding.inflate(getLayoutInflater(), container, true);
        binding = inflated;
    }

    @Override
    public void bindMessage(FLIMMessage message, FLIMMessage previousMessage) {
        super.bindMessage(message, previousMessage);
        // Styling runs before the attachment check, so even a message with no attachment gets
        // colors and button visibility that match its direction.
        if (isIncoming(message)) {
            NumberFormatUtil.setTextColorRes(binding.txtUploadTitle,
                    R.color.app_main_txt_color);
            ViewUtils.visible(binding.txtUploadBtn);
        } else {
            NumberFormatUtil.setTextColorRes(binding.txtUploadTitle, R.color.white);
            ViewUtils.gone(binding.txtUploadBtn);
        }
        InviteUploadPhotosAttachment attachment =
                (InviteUploadPhotosAttachment) getAttachment(message);
        if (attachment == null) {
            // With no attachment the title, button text and listener keep whatever the previous
            // bind set.
            return;
        }
        binding.txtUploadTitle.setText(attachment.getContent());
        binding.txtUploadBtn.setText(attachment.getButton());
        // The listener captures this bind's attachment and reads the jump URL only when tapped.
        binding.txtUploadBtn.setOnClickListener(v -> Router.navigateWithDefaults(Router.INSTANCE, attachment.getJumpUrl(),
                null, 0, 6, null));
    }

}
