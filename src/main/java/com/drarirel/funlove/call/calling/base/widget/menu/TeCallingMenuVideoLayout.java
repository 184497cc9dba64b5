/*
 * Video-call menu that inflates its binding, chooses between the beauty button and the camera
 * on/off button by the current user's sex, prepares the beauty panel and draws the initial camera
 * and mic state from the config. One click handler dispatches camera switching, mic toggling,
 * hang-up through the gift control, opening the beauty panel and camera on/off. The camera and
 * beauty paths are skipped while the base video flag is set. openBeautyPanel and closeBeautyPanel
 * swap the panel with the bottom controls, and the listener is told of each change.
 */
package com.drarirel.funlove.call.calling.base.widget.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.call.R;
import com.drarirel.funlove.call.api.CallConfigParam;
import com.drarirel.funlove.call.databinding.LayoutCallingMenuVideoOperateTeBinding;
import com.dorrolia.auth.EGender;
import com.dorrolia.baseutil.log.FMLog;

import toast.ToastUtil;
import ui.ViewUtils;
import user.UserManager;

public final class TeCallingMenuVideoLayout extends CallingMenuBaseLayout implements View.OnClickListener {

    public final LayoutCallingMenuVideoOperateTeBinding binding;

    public TeCallingMenuVideoLayout(final Context context, final CallConfigParam configParam) {
        super(context, configParam);
        binding = LayoutCallingMenuVideoOperateTeBinding.inflate(LayoutInflater.from(getContext()), this);

        // 获取当前用户的性别，根据性别判断是否显示美颜按钮和关闭摄像头按钮
        final UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
        // A missing user info counts as not male, so that user gets the beauty button and the
        // camera status button is hidden.
        final boolean isMale = userInfo != null && userInfo.getSex() == EGender.MALE.getValue();
        if (isMale) {
            // 隐藏美颜按钮，显示关闭摄像头按钮
            ViewUtils.visibleOrGone(binding.layoutFaceSetting, false);
            ViewUtils.visibleOrGone(binding.layoutCameraStatus, true);
        } else {
            // 显示美颜按钮，隐藏关闭摄像头按钮
            ViewUtils.visibleOrGone(binding.layoutFaceSetting, true);
            ViewUtils.visibleOrGone(binding.layoutCameraStatus, false);
        }

        binding.beautyView.init();
        // Showing the exit button gives the panel its own way back; its click is handled below.
        binding.beautyView.setBtnExitVisibility(true);

        binding.layoutCameraSwitch.setOnClickListener(this);
        binding.layoutAudio.setOnClickListener(this);
        binding.layoutGift.setOnClickListener(this);
        binding.layoutFaceSetting.setOnClickListener(this);
        binding.layoutCameraStatus.setOnClickListener(this);

        // The exit path closes the panel first and then reports false. The face-setting path does
        // the reverse: it reports true, then opens.
        binding.beautyView.setOnExitClickListener(view -> {
            closeBeautyPanel();
            final MenuListener listener = getMListener();
            if (listener != null) {
                listener.onBeautyPanelToggled(false);
            }
        });
        // Effect changes made inside the panel go straight to TeBeautyManager, not through
        // MenuListener.
        binding.beautyView.setPanelViewListener(new PanelListener());

        // 初始化UI
        final boolean videoStatus = configParam.getVideoStatus();
        setVideoUIStatus(videoStatus);

        final boolean audioStatus = configParam.getAudioStatus();
        setAudioUIStatus(audioStatus, binding.ivMicStatus, binding.tvMicStatus);
    }

    @Override
    public void refreshUI() {
        // Unlike the audio menu, refresh only re-shows the view and redraws no state.
        ViewUtils.visible(this);
    }

    /**
     * Restores exactly the four controls hidden by openBeautyPanel; neither method touches
     * layoutCameraStatus.
     */
    public final void closeBeautyPanel() {
        ViewUtils.gone(binding.beautyView);
        ViewUtils.visible(binding.layoutCameraSwitch);
        ViewUtils.visible(binding.layoutGift);
        ViewUtils.visible(binding.layoutAudio);
        ViewUtils.visible(binding.layoutFaceSetting);
    }

    @Override
    public void onClick(final View v) {
        if (binding.layoutCameraSwitch.equals(v)) {
            // 前后摄像头切换
            if (getMMonitorVideoDisable()) {
                return;
            }
            // Switching cameras needs the camera on. If the config says video is off, a toast is
            // shown and no callback fires.
            final boolean enable = getConfigParam().getVideoStatus();
            if (!enable) {
                ToastUtil.INSTANCE.showToast(R.string.call_camera_has_close);
                return;
            }
            final MenuListener listener = getMListener();
            if (listener != null) {
                listener.onCameraSwitched();
            }
        } else if (binding.layoutAudio.equals(v)) {
            // 开关麦
            toggleLocalAudio(binding.ivMicStatus, binding.tvMicStatus);
        } else if (binding.layoutGift.equals(v)) {
            onHangUpClick();
        } else if (binding.layoutFaceSetting.equals(v)) {
            // 展示美颜面板
            if (getMMonitorVideoDisable()) {
                return;
            }
            final MenuListener listener = getMListener();
            if (listener != null) {
                listener.onBeautyPanelToggled(true);
            }
            // The listener is notified before the panel becomes visible.
            openBeautyPanel();
        } else if (binding.layoutCameraStatus.equals(v)) {
            // 开关摄像头
            toggleLocalVideo();
        }
    }

    public final void openBeautyPanel() {
        ViewUtils.visible(binding.beautyView);
        // INVISIBLE keeps these controls' space in the layout, so nothing reflows while the panel
        // covers them.
        ViewUtils.invisible(binding.layoutCameraSwitch);
        ViewUtils.invisible(binding.layoutGift);
        ViewUtils.invisible(binding.layoutAudio);
        ViewUtils.invisible(binding.layoutFaceSetting);
        binding.beautyView.showIxteTec();
    }

    public final void toggleLocalVideo() {
        // The same video flag guards this toggle, whether it comes from the click handler or a
        // direct call.
        if (getMMonitorVideoDisable()) {
            return;
        }
        // 开关摄像头
        final boolean enable = !getConfigParam().getVideoStatus();

        final MenuListener listener = getMListener();
        if (listener != null) {
            listener.onVideoToggled(enable);
        }
        setVideoUIStatus(enable);
    }

    @Override
    public void setVideoUIStatus(final boolean isEnable) {
        FMLog.Companion.debug("TeCallingMenuVideoLayout", "setVideoUIStatus enable=" + isEnable);

        // Both branches set the same switch icon; only the open-camera icon and its label depend
        // on the state.
        if (isEnable) {
            binding.ivCamera.setImageResource(R.drawable.call_icon_camera_switch);
            binding.ivOpenCamera.setImageResource(R.drawable.call_icon_camera_enable);
            binding.tvOpenCamera.setText(R.string.call_open_camera);
        } else {
            binding.ivCamera.setImageResource(R.drawable.call_icon_camera_switch);
            binding.ivOpenCamera.setImageResource(R.drawable.call_icon_camera_disable);
            binding.tvOpenCamera.setText(R.string.call_close_camera);
        }
    }

    public static final Companion companion = new Companion();

    public static final class Companion {
    }
}
