package callcore;

import com.drarirel.funlove.appbase.biz.call.pojo.CallParam;
import com.dorrolia.baseutil.log.FMLog;
import com.netease.nimlib.sdk.avsignalling.InProcessSignalling;

import org.greenrobot.eventbus.EventBus;

import app.event.CallFinishEvent;
import callstate.CallStateManager;
import engine.CallEngineManager;

/**
 * Ends a call on this side for a reason code (8 timed out or failed, 12 busy, 13 refused). The
 * current engine's call is hung up through its engine (left once connected, cancelled by its
 * caller, else refused), which puts the call state back to idle; any other invitation (one that
 * came during a call, expired, or was turned away in teen mode or by the do-not-disturb list) is
 * refused to its own caller, with the reason as the refusal's custom info, and leaves the ongoing
 * call as it is. A finish event tells the screens.
 */
public final class CallEndManager {
    public static final CallEndManager instance = new CallEndManager();

    /** The refusal of an invitation that came while this side was in a call. */
    public static final int REASON_BUSY = 12;

    public static void endCall$default(CallEndManager manager, CallParam callParam, int reason, boolean byUser, boolean keepState, long time, boolean notify, int mask, Object marker) {
        manager.endCall(callParam, reason, (mask & 4) != 0 ? false : byUser, (mask & 8) != 0 ? false : keepState,
                (mask & 16) != 0 ? 0L : time, (mask & 32) != 0 ? true : notify);
    }

    public void endCall(CallParam callParam, int reason, boolean byUser, boolean keepState, long time, boolean notify) {
        FMLog.INSTANCE.info("CallEndManager", "endCall cname=" + callParam.getCname() + ", reason=" + reason + ", byUser=" + byUser);
        callengine.CallEngine engine = CallEngineManager.getCurrentEngine();
        if (engine != null && callParam.getCname().equals(engine.getEnterParam().getCName())) {
            engine.hangUp();
            if (!keepState) {
                CallStateManager.reset(false);
            }
        } else {
            InProcessSignalling.INSTANCE.reject(callParam.getCname(), callParam.getUserInfo().getImAccId(),
                    callParam.getRequestId(), String.valueOf(reason));
        }
        if (notify) {
            EventBus.getDefault().post(new CallFinishEvent());
        }
    }
}
