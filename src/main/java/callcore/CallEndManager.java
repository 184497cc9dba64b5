package callcore;

import com.drarirel.funlove.appbase.biz.call.pojo.CallParam;
import com.dorrolia.baseutil.log.FMLog;

import org.greenrobot.eventbus.EventBus;

import app.event.CallFinishEvent;
import callstate.CallStateManager;
import engine.CallEngineManager;

/**
 * Ends a call on this side for a reason code (8 timed out or failed, 12 busy, 13 refused): the
 * engine of that call is released, the call state goes back to idle unless keepState, and a
 * finish event tells the screens.
 */
public final class CallEndManager {
    public static final CallEndManager instance = new CallEndManager();

    public static void endCall$default(CallEndManager manager, CallParam callParam, int reason, boolean byUser, boolean keepState, long time, boolean notify, int mask, Object marker) {
        manager.endCall(callParam, reason, (mask & 4) != 0 ? false : byUser, (mask & 8) != 0 ? false : keepState,
                (mask & 16) != 0 ? 0L : time, (mask & 32) != 0 ? true : notify);
    }

    public void endCall(CallParam callParam, int reason, boolean byUser, boolean keepState, long time, boolean notify) {
        FMLog.INSTANCE.info("CallEndManager", "endCall cname=" + callParam.getCname() + ", reason=" + reason + ", byUser=" + byUser);
        callengine.CallEngine engine = CallEngineManager.getCurrentEngine();
        if (engine != null && callParam.getCname().equals(engine.getEnterParam().getCName())) {
            engine.reject();
        }
        if (!keepState) {
            CallStateManager.reset(false);
        }
        if (notify) {
            EventBus.getDefault().post(new CallFinishEvent());
        }
    }
}
