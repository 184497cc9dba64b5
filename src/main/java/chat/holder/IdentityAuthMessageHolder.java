/*
 * Renders an identity-verification prompt card with a title, a bulleted message and two buttons,
 * one for the face check and one for the real-name check. bindMessage builds an HTML string from
 * the attachment's list, shows or hides each button by its finish flag, and restyles the real-name
 * button when it is the only one left. The click handlers check the current user and a config
 * switch before opening the verification screens through the me-module service. The constructor
 * records the real-name button's look from the layout so a rebind can restore it.
 */
package chat.holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.drarirel.funlove.appbase.biz.im.attachment.IdentityAuthAttachment;
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.me.api.IMeApiService;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.databinding.ChatVhAuthBinding;
import com.dorrolia.core.axis.Axis;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONArray;
import org.json.JSONException;

import chat.base.ChatBaseMessageViewHolder;

import config.KvoModel;

import resource.ResourceUtils;

import toast.ToastUtil;

import viewutil.NumberFormatUtil;

import ui.ViewUtils;

import user.UserManager;

public final class IdentityAuthMessageHolder extends ChatBaseMessageViewHolder {

    public final ChatVhAuthBinding binding;
    /**
     * Read from the inflated layout before any bind changes the button; used to undo the
     * highlighted style on reused holders.
     */
    private final Drawable defaultRealNameBackground;
    private final ColorStateList defaultRealNameTextColors;

    public IdentityAuthMessageHolder(ChatVhAuthBinding vb, int viewType) {
        super(vb.getRoot(), viewType);
        this.binding = vb;
        this.defaultRealNameBackground = vb.txtRealName.getBackground();
        this.defaultRealNameTextColors = vb.txtRealName.getTextColors();
    }

    @Override
    public void bindMessage(FLIMMessage message, FLIMMessage previousMessage) {
        super.bindMessage(message, previousMessage);
        MsgAttachment attachment = message.getNimMessage().getAttachment();
        IdentityAuthAttachment authAttachment = attachment instanceof IdentityAuthAttachment ? (IdentityAuthAttachment) attachment : null;
        if (authAttachment == null) {
            return;
        }

        // Example: a list ["a","b"] gives "· a<br>· b", with no break after the last item; a null
        // list leaves the message empty.
        StringBuilder msgSb = new StringBuilder();
        JSONArray msgArray = authAttachment.getList();
        if (msgArray != null) {
            int len = msgArray.length();
            try {
                for (int i = 0; i < len; ++i) {
                    msgSb.append("· ");
                    msgSb.append(msgArray.getString(i));
                    if (i < msgArray.length() - 1) {
                        msgSb.append("<br>");
                    }
                }
            } catch (JSONException e) {
                // rethrow passes the JSONException on unchecked, so a bad entry fails the bind
                // instead of being skipped.
                throw rethrow(e);
            }
        }

        // Each button is shown for an unfinished check and hidden for a finished one.
        if (authAttachment.getFinishAvatarAuth() != 1) {
             ViewUtils.visible(binding.txtRealPerson);
        } else {
            binding.txtRealPerson.setVisibility(View.GONE);
        }
        if (authAttachment.getFinishIdAuth() != 1) {
            ViewUtils.visible(binding.txtRealName);
        } else {
            binding.txtRealName.setVisibility(View.GONE);
        }
        // When the face check is done and the ID check is not, real-name is the only visible
        // button and gets the real-person background with white text; every other case restores
        // the recorded defaults.
        if (authAttachment.getFinishAvatarAuth() == 1 && authAttachment.getFinishIdAuth() != 1) {
            binding.txtRealName.setBackgroundResource(R.drawable.bg_message_auth_real_person);
            binding.txtRealName.setTextColor(ResourceUtils.getColor(R.color.white));
        } else {
            binding.txtRealName.setBackground(defaultRealNameBackground);
            binding.txtRealName.setTextColor(defaultRealNameTextColors);
        }
        binding.txtAuthTitle.setText(authAttachment.getTitle());
        // The text is rendered as HTML, which is why the items are separated by <br>.
        NumberFormatUtil.setHtmlText(binding.txtAuthMsg, msgSb.toString());

        // 人脸认证
        binding.txtRealPerson.setOnClickListener(view -> {
            // Unless config allows re-authentication, a user whose avatarAuth is already 1 gets a
            // toast and no screen opens; with null user info the click goes on to the service.
            if (!KvoModel.INSTANCE.allowAvatarReAuth()) {
                UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
                if (userInfo != null && userInfo.getAvatarAuth() == 1) {
                    ToastUtil.INSTANCE.show(R.string.me_avatar_auth_already_tips);
                    return;
                }
            }
            IMeApiService service = Axis.Companion.getService(IMeApiService.class);
            if (service != null) {
                Context context = view.getContext();
                service.toAvatarAuth(context);
            }
        });

        // 实名认证
        binding.txtRealName.setOnClickListener(view -> {
            // Same rule as the face button, checked against idAuth and the ID re-auth switch.
            if (!KvoModel.INSTANCE.allowIdReAuth()) {
                UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
                if (userInfo != null && userInfo.getIdAuth() == 1) {
                    ToastUtil.INSTANCE.show(R.string.me_id_auth_already_tips);
                    return;
                }
            }
            IMeApiService service = Axis.Companion.getService(IMeApiService.class);
            if (service != null) {
                Context context = view.getContext();
                service.toIdAuth(context, 1);
            }
        });
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the original checked exception is thrown
        // as it is; the RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
