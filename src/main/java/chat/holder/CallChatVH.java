/*
 * Displays a call record message in chat. The holder inflates its content into the container the
 * base class supplies, and that is the only place where binding gets assigned. bindText fills the
 * call description, and bindMessage picks the text color and icon from the join status and call
 * type. isJoined and shouldShowPointStatus override base-class decisions, using the call's join
 * status and the message's point status checked against the logged-in user.
 */
package chat.holder;

import android.graphics.Color;
import android.view.ViewGroup;

import chat.base.BaseMessageViewHolder;

import com.drarirel.funlove.appbase.biz.im.attachment.CallAttachment;
import com.drarirel.funlove.appbase.biz.im.custom.ImMsgPointStatus;
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.databinding.ChatVhBaseMessageBinding;
import com.drarirel.funlove.message.databinding.ChatVhCallChatBinding;
import com.dorrolia.baseutil.log.FMLog;

import immessage.IMMessageUtil;
import immessage.CallMsg;

import session.UserSession;

public final class CallChatVH extends BaseMessageViewHolder {
    public static final Companion companion = new Companion();
    /**
     * This field stays null until inflateContent runs, and both bind methods dereference it.
     */
    public ChatVhCallChatBinding binding;

    public static final class Companion {
        public Companion() {
        }
    }

    public CallChatVH(ChatVhBaseMessageBinding vb, int i) {
        super(vb, i);
    }

    @Override
    public boolean shouldShowPointStatus(FLIMMessage data) {
        ImMsgPointStatus imMsgPointStatus = IMMessageUtil.getPointStatus(data);
        if (imMsgPointStatus == null) {
            return false;
        }
        Long showUid = imMsgPointStatus.getShowUid();
        long uid = UserSession.instance.getUid();
        // A null showUid never matches. The status shows only when it names the current user's uid
        // and the message is also a point message.
        return showUid != null && showUid.longValue() == uid && IMMessageUtil.isPointMessage(data);
    }

    @Override
    public void bindText(FLIMMessage data) {
        super.bindText(data);
        // The cast assumes that any attachment present is a CallAttachment. With no attachment,
        // the text set by the base class is left as is.
        CallAttachment attachment = (CallAttachment) getAttachment2(data);
        if (attachment == null) {
            return;
        }
        String callMessage = CallAttachment.Companion.getDisplayText(attachment, IMMessageUtil.getPointStatus(data), false);
        this.binding.tvCallContent.setText(callMessage);
    }

    @Override
    public boolean isJoined(FLIMMessage message) {
        CallAttachment callAttachment = (CallAttachment) getAttachment2(message);
        // A join status of 1 counts as joined. Without an attachment, the base class decides.
        return callAttachment == null ? super.isJoined(message) : callAttachment.getCallMsg().getJoinStatus() == 1;
    }

    @Override
    public void bindMessage(FLIMMessage message, FLIMMessage previousMessage) {
        super.bindMessage(message, previousMessage);
        CallAttachment attachment = (CallAttachment) getAttachment2(message);
        if (attachment == null) {
            return;
        }
        CallMsg callMsg = attachment.getCallMsg();
        int type = callMsg.getCallType();
        // Call type 0 is treated as video, and every other value as audio.
        boolean isVideoCall = type == 0;
        boolean join = callMsg.getJoinStatus() == 1;
        // The exit status is read only for the debug log below and does not affect what is
        // displayed.
        int status = attachment.getCallMsg().getExitStatus();
        FMLog.INSTANCE.debug("ChatCallVH", "video=" + isVideoCall + ", join=" + join + ", exitStatus=" + status);
        // Joined calls get dark text (#313131) and the "from" icons. All other calls get white
        // text and the "to" icons.
        if (join) {
            this.binding.tvCallContent.setTextColor(Color.parseColor("#313131"));
            if (isVideoCall) {
                this.binding.ivCallIcon.setImageResource(R.drawable.message_icon_chat_from_call_video);
                return;
            }
            this.binding.ivCallIcon.setImageResource(R.drawable.message_icon_chat_from_call_audio);
            return;
        }
        this.binding.tvCallContent.setTextColor(Color.WHITE);
        if (isVideoCall) {
            this.binding.ivCallIcon.setImageResource(R.drawable.message_icon_chat_to_call_video);
            return;
        }
        this.binding.ivCallIcon.setImageResource(R.drawable.message_icon_chat_to_call_audio);
    }

    @Override
    public void inflateContent(ViewGroup container) {
        // Passing true attaches the inflated layout straight into the container.
        this.binding = ChatVhCallChatBinding.inflate(getLayoutInflater(), container, true);
    }
}
