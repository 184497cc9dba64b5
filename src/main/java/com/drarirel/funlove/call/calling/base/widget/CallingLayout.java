package com.drarirel.funlove.call.calling.base.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo;
import com.drarirel.funlove.appbase.biz.pay.pojo.DiamondGoods;
import com.drarirel.funlove.call.R;
import com.drarirel.funlove.call.api.CallConfigParam;
import com.drarirel.funlove.call.api.EnterCallParam;

import java.util.List;

import app.gift.GiftBackpackData;
import callui.CallUiListener;
import toast.ToastUtil;

/**
 * The in-call screen over the video: the call's state or running time, and the hang-up button
 * (hidden while an outgoing invitation is still pending). Video views are not drawn here: the RTC
 * stand-in streams nothing.
 */
public final class CallingLayout extends FrameLayout {
    private final TextView statusView;
    private final TextView hangUpView;
    private CallUiListener mListener;
    private EnterCallParam enterParam;
    private CallConfigParam configParam;
    private long remoteUid;
    private List<DiamondGoods> remindDiamondsGoodsList;

    public CallingLayout(Context context) {
        super(context);
        statusView = new TextView(context);
        statusView.setTextColor(0xFFFFFFFF);
        addView(statusView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        hangUpView = new TextView(context);
        hangUpView.setId(R.id.ivBtnDisconnect);
        hangUpView.setText(R.string.call_hang_up);
        hangUpView.setTextColor(0xFFFFFFFF);
        hangUpView.setOnClickListener(v -> {
            if (mListener != null) mListener.endCall(false);
        });
        addView(hangUpView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setMListener(CallUiListener listener) {
        this.mListener = listener;
    }

    public void bindCallParam(EnterCallParam enterParam, CallConfigParam configParam) {
        this.enterParam = enterParam;
        this.configParam = configParam;
        this.remoteUid = enterParam.getRemoteUid();
    }

    public void setRemoteUid(long uid) {
        this.remoteUid = uid;
    }

    public long getRemoteUid() {
        return remoteUid;
    }

    public void setMenuLayoutVisible(boolean visible) {
        hangUpView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCallButtonsVisible(boolean visible) {
        setMenuLayoutVisible(visible);
    }

    public void resetLayout() {
        statusView.setText("");
        setMenuLayoutVisible(true);
    }

    public List<DiamondGoods> getRemindDiamondsGoodsList() {
        return remindDiamondsGoodsList;
    }

    public void onCallStart() {
        setMenuLayoutVisible(true);
    }

    public void onCallTimeChange(String timeFormat) {
        statusView.setText(timeFormat);
    }

    public void onSelfEnterRoom() {
    }

    public void onSelfEnterRtcRoomSuccess(int elapsed, String message) {
    }

    public void onRemoteJoined(long imId) {
        setMenuLayoutVisible(true);
    }

    public void onRemoteLeave(long imId, int reason) {
        statusView.setText(R.string.call_remote_leave);
    }

    public void onRemoteReject() {
        ToastUtil.show(R.string.call_remote_reject);
    }

    public void onRemoteBusy() {
        ToastUtil.show(R.string.call_remote_busy);
    }

    public void onCreateRoomFailed(int elapsed, String msg) {
        ToastUtil.show(R.string.call_create_room_failed);
    }

    public void onRtcDisconnect(int reason) {
        ToastUtil.show(R.string.call_create_room_failed);
    }

    public void onRemoteVideoStatusChange(long imId, boolean enable) {
    }

    public void onRemoteAudioStatusChange(long imId, boolean enable) {
    }

    public void onFirstVideoDataReceived(long imId) {
    }

    public void onVideoStatusChange(boolean videoEnable, long uid) {
    }

    public void onAudioStatusChange(boolean audioEnable, long uid) {
    }

    public void onQualityChange(int quality) {
    }

    public void onToastMessage(String toast, int language) {
        ToastUtil.show(toast);
    }

    public void updateVideoStatus(boolean isVideo) {
        if (configParam != null) configParam.setVideoStatus(isVideo);
    }

    public void showGiftInfo(GiftInfo gift) {
    }

    public void setBackpackData(GiftBackpackData data) {
    }

    public void setBannerList(List<String> list) {
    }

    public void onEnterFloatWindow() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
