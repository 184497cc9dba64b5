package callengine;

import android.app.Activity;
import android.os.SystemClock;

import com.drarirel.funlove.appbase.biz.call.pojo.CallParam;
import com.drarirel.funlove.call.api.CallConfigParam;
import com.drarirel.funlove.call.api.EnterCallParam;
import com.drarirel.funlove.call.calling.base.model.CallReportModel;
import com.dorrolia.baseutil.log.FMLog;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nimlib.sdk.avsignalling.InProcessSignalling;
import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserLeaveEvent;

import callcore.CallEndManager;
import callstate.CallStateManager;
import engine.CallEngineManager;
import json.JsonHelper;
import report.CallReport;

import java.util.ArrayList;
import java.util.List;

import session.UserSession;
import user.UserManager;

/**
 * One call: its room on the RTC engine, its signalling with the other side and the screens
 * listening to it. The caller's invitation goes out when it takes a screen and stays pending until
 * the other side answers (connected); release leaves the RTC room only, while hanging up,
 * cancelling or rejecting tell the other side and end the call.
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
    private boolean invited;
    private final java.util.function.Consumer<ChannelCommonEvent> signalObserver = this::onSignal;
    private final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
    /** Tells the screens the call's running time ("mm:ss") each second while it is connected. */
    private final Runnable timeTick = new Runnable() {
        @Override
        public void run() {
            if (!connected) return;
            long seconds = getCallTime() / 1000;
            String time = String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
            for (CallEngineListener l : new ArrayList<>(listeners)) l.onCallTimeChange(time);
            main.postDelayed(this, 1000L);
        }
    };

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

    /** Takes the screen; the caller's side sends its invitation and waits for the answer. */
    public boolean attach(Activity activity) {
        if (engine.hasRelease() || activity.isFinishing()) {
            return false;
        }
        FMLog.INSTANCE.info("CallEngine", "attach " + pageTag + " -> " + activity.getClass().getSimpleName());
        // The other side's answer, cancel or hang-up on this call's channel.
        InProcessSignalling.INSTANCE.observeOnlineNotification(signalObserver, true);
        if (enterParam.getOperateType() == 0 && !invited) {
            invited = true;
            // The caller's report of the call runs from its invitation to its end.
            CallReport.track(enterParam, new CallReportModel()).setVideoEnabled(enterParam.isVideoCall() && callConfig.getVideoStatus());
            InProcessSignalling.INSTANCE.invite(enterParam.getCName(), enterParam.getRemoteImId(),
                    enterParam.getCallParam().getRequestId(), inviteInfo());
        }
        return true;
    }

    /**
     * What the invited side reads from the invitation: the call as the server created it (its
     * time and request id), with this user, the caller, as user_info.
     */
    private String inviteInfo() {
        CallParam invite = JsonHelper.INSTANCE.fromJson(JsonHelper.INSTANCE.toJson(enterParam.getCallParam()), CallParam.class);
        invite.setUserInfo(UserManager.INSTANCE.getUserInfo());
        return JsonHelper.INSTANCE.toJson(invite);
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
        if (enterParam.getOperateType() == 1 && !connected) {
            InProcessSignalling.INSTANCE.accept(enterParam.getCName(), enterParam.getRemoteImId(),
                    enterParam.getCallParam().getRequestId());
            connected = true;
            startTime = SystemClock.elapsedRealtime();
            for (CallEngineListener l : new ArrayList<>(listeners)) l.onCallStart();
            main.post(timeTick);
        }
    }

    /** Milliseconds since the call connected; 0 before. */
    public long getCallTime() {
        return connected ? SystemClock.elapsedRealtime() - startTime : 0L;
    }

    /** The other side's answer or hang-up on this call's channel. */
    private void onSignal(ChannelCommonEvent event) {
        if (event.getChannelBaseInfo() == null || !enterParam.getCName().equals(event.getChannelBaseInfo().getChannelId())) {
            return;
        }
        if (event instanceof InviteAckEvent) {
            if (((InviteAckEvent) event).isAccepted()) {
                joinRoom();
                if (!inRoom) return;
                CallReportModel report = CallReport.of(enterParam.getCName());
                if (report != null) {
                    report.onAnswered();
                    report.setJoinTime();
                }
                connected = true;
                startTime = SystemClock.elapsedRealtime();
                for (CallEngineListener l : new ArrayList<>(listeners)) l.onRemoteJoined(enterParam.getRemoteUid());
                for (CallEngineListener l : new ArrayList<>(listeners)) l.onCallStart();
                main.post(timeTick);
            } else if (String.valueOf(CallEndManager.REASON_BUSY).equals(event.getCustomInfo())) {
                // The other side was in another call.
                CallReport.end(enterParam.getCName(), CallReportModel::onRemoteBusy);
                end();
                for (CallEngineListener l : new ArrayList<>(listeners)) l.onRemoteBusy();
            } else {
                CallReport.end(enterParam.getCName(), CallReportModel::onRemoteReject);
                end();
                for (CallEngineListener l : new ArrayList<>(listeners)) l.onRemoteReject();
            }
        } else if (event instanceof UserLeaveEvent) {
            CallReport.end(enterParam.getCName(), CallReportModel::onRemoteLeave);
            end();
            for (CallEngineListener l : new ArrayList<>(listeners)) l.onRemoteLeave(enterParam.getRemoteUid(), 0);
        } else if (event instanceof CanceledInviteEvent && !connected) {
            end();
            for (CallEngineListener l : new ArrayList<>(listeners)) l.onRemoteCancelInvite();
        }
    }

    public void cancelInvite() {
        FMLog.INSTANCE.info("CallEngine", "cancelInvite " + enterParam.getCName());
        if (!engine.hasRelease()) {
            InProcessSignalling.INSTANCE.cancelInvite(enterParam.getCName(), enterParam.getRemoteImId(),
                    enterParam.getCallParam().getRequestId());
        }
        end();
    }

    public void hangUp() {
        FMLog.INSTANCE.info("CallEngine", "hangUp " + enterParam.getCName());
        if (!engine.hasRelease()) {
            if (connected) {
                InProcessSignalling.INSTANCE.leave(enterParam.getCName(), enterParam.getRemoteImId());
            } else if (enterParam.getOperateType() == 0) {
                InProcessSignalling.INSTANCE.cancelInvite(enterParam.getCName(), enterParam.getRemoteImId(),
                        enterParam.getCallParam().getRequestId());
            } else {
                InProcessSignalling.INSTANCE.reject(enterParam.getCName(), enterParam.getRemoteImId(),
                        enterParam.getCallParam().getRequestId(), null);
            }
        }
        end();
    }

    /** The answering side turns the invitation down; the caller hears the refusal. */
    public void reject() {
        FMLog.INSTANCE.info("CallEngine", "reject " + enterParam.getCName());
        if (!engine.hasRelease()) {
            InProcessSignalling.INSTANCE.reject(enterParam.getCName(), enterParam.getRemoteImId(),
                    enterParam.getCallParam().getRequestId(), null);
        }
        end();
    }

    /** Leaves the RTC room; the call itself (its signalling) goes on. */
    public void release() {
        inRoom = false;
        engine.rtc.leaveChannel();
    }

    /** The call is over: the RTC engine is released and the call status goes back to idle. */
    private void end() {
        connected = false;
        main.removeCallbacks(timeTick);
        inRoom = false;
        InProcessSignalling.INSTANCE.observeOnlineNotification(signalObserver, false);
        engine.rtc.release();
        if (CallEngineManager.getCurrentEngine() == this) {
            CallEngineManager.clearEngine();
        }
        CallStateManager.reset(true);
    }

    public void setAudioEnabled(boolean enable) {
        engine.rtc.enableLocalAudio(enable);
    }

    public void setVideoEnabled(boolean enable) {
        engine.rtc.enableLocalVideo(enable);
        CallReportModel report = CallReport.of(enterParam.getCName());
        if (report != null) {
            report.setVideoEnabled(enable);
        }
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
