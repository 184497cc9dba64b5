package callengine;

import android.app.Activity;
import android.os.SystemClock;

import com.drarirel.funlove.call.api.CallConfigParam;
import com.drarirel.funlove.call.api.EnterCallParam;
import com.dorrolia.baseutil.log.FMLog;
import com.netease.lava.nertc.sdk.NERtcEx;

import engine.CallEngineManager;

import java.util.ArrayList;
import java.util.List;

import session.UserSession;

/**
 * One call: its room on the RTC engine and the screens listening to it. The caller's invitation
 * stays pending until the other side answers (connected); hanging up, cancelling or releasing ends
 * it and leaves the room.
 */
public final class CallEngine {
    private final EnterCallParam enterParam;
    private final CallConfigParam callConfig;
    private final String pageTag;
    private final Engine engine = new Engine();
    private final List<CallEngineListener> listeners = new ArrayList<>();
    private boolean connected;
    private boolean inRoom;
    private long startTime;

    public CallEngine(EnterCallParam enterParam, CallConfigParam callConfig, String pageTag) {
        this.enterParam = enterParam;
        this.callConfig = callConfig;
        this.pageTag = pageTag;
    }

    public EnterCallParam getEnterParam() {
        return enterParam;
    }

    public CallConfigParam getCallConfig() {
        return callConfig;
    }

    public Engine getEngine() {
        return engine;
    }

    /** Takes the screen; the caller's side enters the room at once and waits for the answer. */
    public boolean attach(Activity activity) {
        if (engine.hasRelease() || activity.isFinishing()) {
            return false;
        }
        FMLog.INSTANCE.info("CallEngine", "attach " + pageTag + " -> " + activity.getClass().getSimpleName());
        if (enterParam.getOperateType() == 0 && !inRoom) {
            joinRoom();
        }
        return true;
    }

    public void addListener(CallEngineListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(CallEngineListener listener) {
        listeners.remove(listener);
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isInRoom() {
        return inRoom;
    }

    public void joinRoom() {
        int code = engine.rtc.joinChannel("", enterParam.getCName(), UserSession.INSTANCE.getUserId());
        if (code != 0) {
            for (CallEngineListener l : new ArrayList<>(listeners)) l.onCreateRoomFailed(0, "join " + code);
            return;
        }
        inRoom = true;
        for (CallEngineListener l : new ArrayList<>(listeners)) l.onSelfEnterRoom();
        // The answering side joining means the call is on.
        if (enterParam.getOperateType() == 1) {
            connected = true;
            startTime = SystemClock.elapsedRealtime();
            for (CallEngineListener l : new ArrayList<>(listeners)) l.onCallStart();
        }
    }

    /** Milliseconds since the call connected; 0 before. */
    public long getCallTime() {
        return connected ? SystemClock.elapsedRealtime() - startTime : 0L;
    }

    public void cancelInvite() {
        FMLog.INSTANCE.info("CallEngine", "cancelInvite " + enterParam.getCName());
        release();
    }

    public void hangUp() {
        FMLog.INSTANCE.info("CallEngine", "hangUp " + enterParam.getCName());
        release();
    }

    public void release() {
        connected = false;
        inRoom = false;
        engine.rtc.release();
        if (CallEngineManager.getCurrentEngine() == this) {
            CallEngineManager.clearEngine();
        }
    }

    public void setAudioEnabled(boolean enable) {
        engine.rtc.enableLocalAudio(enable);
    }

    public void setVideoEnabled(boolean enable) {
        engine.rtc.enableLocalVideo(enable);
    }

    public void setSpeakerEnabled(boolean enable) {
        engine.rtc.setSpeakerphoneOn(enable);
    }

    public void startLocalPreview() {
        engine.rtc.enableLocalVideo(callConfig.getVideoStatus());
    }

    public void switchCamera() {
        engine.rtc.switchCamera();
    }

    /** The call goes on without a screen (minimised); nothing streams here, so only the log tells. */
    public void startVideo(boolean fromUser) {
        FMLog.INSTANCE.info("CallEngine", "startVideo " + fromUser);
    }

    public void onResume() {
    }

    /** The RTC engine under the call. */
    public static final class Engine {
        final NERtcEx rtc = new NERtcEx();

        public boolean hasRelease() {
            return rtc.isReleased();
        }
    }
}
