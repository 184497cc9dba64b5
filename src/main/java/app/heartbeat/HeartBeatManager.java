/*
 * Sends a periodic heartbeat request for the logged-in user, and sends extra ones when the app
 * moves between foreground and background. A self-rescheduling Runnable calls doHeartBeat every 25
 * seconds until release sets the released flag, and runNow starts or restarts that cycle at once.
 * doHeartBeat keeps at most one request in flight through requestPending, which both response
 * callbacks clear. A foreground listener marks foregroundChanged, which the next foreground
 * heartbeat reports once, and EventBus app-state events trigger immediate heartbeats.
 */
package app.heartbeat;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import session.UserSession;
import app.foreground.AppForegroundListener;
import app.lifecycle.AppStateEvent;
import app.network.callback.ResponseCallback;
import app.state.AppForegroundState;
import app.util.ForegroundUtil;

import com.drarirel.funlove.appbase.applifecycle.ApplicationObserver;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.baseutil.thread.FMTaskExecutor;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.functions.Function0;

public final class HeartBeatManager {
    public final Runnable heartBeatTask;
    public boolean released;
    public boolean firstStart;
    public boolean requestPending;
    public boolean foregroundChanged;

    public static final Companion Companion = new Companion();
        private static final String TAG = "HeartBeatManager";

        private static final long HEART_BEAT_INTERVAL = 25000L;

    public HeartBeatManager() {
        super();
        // Each run posts itself again after the beat, so a single call keeps the 25-second cycle
        // going; only the released check ends it.
        this.heartBeatTask = new Runnable() {
            @Override
            public void run() {
                if (HeartBeatManager.this.released) {
                    return;
                }
                HeartBeatManager.this.doHeartBeat();
                FMTaskExecutor.Companion.getInstance().postDelayed(this, HeartBeatManager.HEART_BEAT_INTERVAL);
            }
        };
        this.firstStart = true;
        // The listener only records the change; doHeartBeat reads the flag and clears it.
        AppForegroundListener.INSTANCE.setListener(new Function0() {

            public void markForeground() {
                HeartBeatManager.this.foregroundChanged = true;
            }

            @Override
            public Object invoke() {
                markForeground();
                return Unit.INSTANCE;
            }
        });
        EventBus.getDefault().register(this);
    }

    public final void doHeartBeat() {
        FMLog.INSTANCE.debug(TAG, "doHeartBeat: " + this.requestPending);
        // Skips this beat while an earlier request has not answered; the timer keeps running, so
        // the next tick tries again.
        if (this.requestPending) {
            return;
        }
        CharSequence token = UserSession.INSTANCE.getToken();
        // No beat is sent without a session token, and requestPending stays false in that case.
        if (token == null || token.length() == 0) {
            return;
        }
        this.requestPending = true;
        int foreground;
        int changed;
        // The app counts as foreground only when both state sources agree. Example: the listener
        // fires, so the next foreground beat sends foreground=1, changed=1 and the one after sends
        // changed=0; a change first seen while in background is dropped, not reported.
        if (AppForegroundState.INSTANCE.isBackground() || !ApplicationObserver.Companion.isForeground()) {
            foreground = 0;
            changed = 0;
        } else {
            changed = this.foregroundChanged ? 1 : 0;
            foreground = 1;
        }
        this.foregroundChanged = false;
        final HeartBeatRequest heartBeatRequest = new HeartBeatRequest(foreground, changed, ForegroundUtil.INSTANCE.getHeartBeatFlag(foreground == 1));
        HttpMaster.INSTANCE.request(heartBeatRequest, new ResponseCallback<Object>() {
            @Override
            public void onFail(cn.com.funmeet.network.DataFrom src, HttpErrorRsp fail) {
                FMLog.INSTANCE.debug("HeartBeatManager", "doHeartBeat failed " + (fail != null ? Integer.valueOf(fail.code) : null) + " " + (fail != null ? fail.message : null));
                // Clearing the flag on failure as well as success lets the next tick send again.
                HeartBeatManager.this.requestPending = false;
            }

            @Override
            public void onSuccess(cn.com.funmeet.network.DataFrom src, Object s) {
                FMLog.INSTANCE.debug("HeartBeatManager", "doHeartBeat success resp=" + s + ", isForeground=" + heartBeatRequest.getForeground());
                HeartBeatManager.this.requestPending = false;
            }
        });
    }

    public final void release() {
        this.released = true;
        // Together with the released flag, this stops the cycle: a run that starts after release
        // returns without sending or reposting.
        FMTaskExecutor.Companion.getInstance().remove(this.heartBeatTask);
        EventBus.getDefault().unregister(this);
        AppForegroundListener.INSTANCE.setListener(null);
    }

    public final void runNow() {
        // Removing the queued copy first keeps only one copy scheduled, since run posts itself
        // again after the immediate beat.
        FMTaskExecutor.Companion.getInstance().remove(this.heartBeatTask);
        this.heartBeatTask.run();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAppState(AppStateEvent event) {
        FMLog.INSTANCE.debug(TAG, "onAppState=" + event.getAppState() + " firstStart=" + this.firstStart);
        // The first state event after creation is ignored
        if (this.firstStart) {
            this.firstStart = false;
            return;
        }
        // Clears the guard so the state-change beat goes out even if an earlier request has not
        // yet answered.
        this.requestPending = false;
        String appState = event.getAppState();
        // Only app_start and app_stop send a beat; any other state is just logged.
        if ("app_start".equals(appState)) {
            doHeartBeat();
        } else if ("app_stop".equals(appState)) {
            doHeartBeat();
        }
    }

    public final void reset() {
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
