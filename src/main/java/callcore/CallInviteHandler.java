package callcore;

import com.drarirel.funlove.appbase.biz.call.pojo.CallParam;
import com.dorrolia.baseutil.log.FMLog;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;

/** Keeps the invitation that came while another call screen was up, so it can be shown as missed. */
public final class CallInviteHandler {
    public static final CallInviteHandler instance = new CallInviteHandler();

    private CallParam missedCall;

    public void handleInvite(InvitedEvent event, CallParam callParam) {
        FMLog.INSTANCE.info("CallInviteHandler", "missed invite " + event.getRequestId() + " from " + event.getFromAccountId());
        missedCall = callParam;
    }

    public CallParam getMissedCall() {
        return missedCall;
    }
}
