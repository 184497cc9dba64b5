package callcore;

import com.drarirel.funlove.appbase.biz.call.pojo.CallParam;
import com.drarirel.funlove.call.R;
import com.dorrolia.baseutil.log.FMLog;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;

import resource.ResourceUtils;
import toast.ToastUtil;

/**
 * An invitation turned away as busy while another call screen was up (not yet connected): the
 * user is told whose call was missed.
 */
public final class CallInviteHandler {
    public static final CallInviteHandler instance = new CallInviteHandler();

    public void handleInvite(InvitedEvent event, CallParam callParam) {
        FMLog.INSTANCE.info("CallInviteHandler", "missed invite " + event.getRequestId() + " from " + event.getFromAccountId());
        ToastUtil.show(ResourceUtils.getString(R.string.call_missed_invite_tips, callParam.getUserInfo().getNickname()));
    }
}
