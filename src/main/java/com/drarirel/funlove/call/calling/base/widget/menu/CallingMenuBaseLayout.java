/*
 * Abstract base for in-call menus, holding the CallConfigParam, a MenuListener and two flags that
 * block audio and video actions. Subclasses inflate their own views and call toggleLocalAudio,
 * onHangUpClick and setAudioUIStatus from their click handlers. The toggle reads the current state
 * from the config, inverts it, reports it to the listener and redraws, without writing back to the
 * config. The video flag can also be set after a delay on the view's message queue, and
 * setVideoUIStatus is an empty hook for video menus.
 */
package com.drarirel.funlove.call.calling.base.widget.menu;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.call.R;
import com.drarirel.funlove.call.api.CallConfigParam;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseutil.log.FMLog;

import ui.ViewUtils;

/**
 * 通话窗口菜单基类
 */
public abstract class CallingMenuBaseLayout extends ConstraintLayout {
    protected static final String MENU_TAG = "CallingMenuBaseLayout";

    /**
     * 通话窗口菜单的事件监听
     */
    public interface MenuListener {
        /**
         * 扬声器开关
         */
        public void onSpeakerToggled(final boolean isEnable);

        /**
         * 视频开关
         */
        public void onVideoToggled(final boolean isEnable);

        /**
         * 麦克风开关
         */
        public void onAudioToggled(final boolean isEnable);

        /**
         * 美颜面板
         */
        public void onBeautyPanelToggled(final boolean isShowIxteTec);

        /**
         * 切换摄像头
         */
        public void onCameraSwitched();

        /**
         * Reached through onHangUpClick, which both subclasses bind to their gift control.
         */
        public void onHangUp();
    }

    public final CallConfigParam configParam;
    /**
     * While true, toggleLocalAudio returns before any callback or redraw; the audio subclass also
     * uses it to block the speaker toggle.
     */
    public boolean mMonitorAudioDisable;
    /**
     * Checked by the video subclass to block camera switching, opening the beauty panel and
     * toggling the camera.
     */
    public boolean mMonitorVideoDisable;
    public MenuListener mListener;

    public CallingMenuBaseLayout(final Context context, final CallConfigParam configParam) {
        super(context);
        this.configParam = configParam;
    }

    public final CallConfigParam getConfigParam() {
        return this.configParam;
    }

    /**
     * The default only makes the menu visible; subclasses override it to also refresh state.
     */
    public void refreshUI() {
        ViewUtils.visible(this);
    }

    public final MenuListener getMListener() {
        return mListener;
    }

    public final boolean getMMonitorAudioDisable() {
        return mMonitorAudioDisable;
    }

    public final boolean getMMonitorVideoDisable() {
        return mMonitorVideoDisable;
    }

    /**
     * 设置麦克风禁音
     */
    public final void setCallAudioMonitor(final boolean enableMicDisable) {
        //监听麦克风禁音, 中断麦克风操作
        mMonitorAudioDisable = enableMicDisable;
    }

    public final void setMListener(MenuListener menuListener) {
        mListener = menuListener;
    }

    /**
     * Writes the same field as setCallAudioMonitor, so the two setters are interchangeable.
     */
    public final void setMMonitorAudioDisable(boolean disable) {
        mMonitorAudioDisable = disable;
    }

    public final void setMMonitorVideoDisable(boolean disable) {
        mMonitorVideoDisable = disable;
    }

    public final void setMonitorVideoDisableAt(boolean isDisable, long afterMs) {
        // The assignment runs later on the view's message queue, so it overwrites any direct set
        // made in between. Example: a call with (false, 500) followed by
        // setMMonitorVideoDisable(true) at 200 ms still leaves the flag false after 500 ms.
        postDelayed(() -> mMonitorVideoDisable = isDisable, afterMs);
    }

    /**
     * 开关麦
     */
    public final void toggleLocalAudio(final FMImageView ivAudio, final FMTextView tvAudio) {
        if (mMonitorAudioDisable) {
            return;
        }
        // Example: config audio status true gives enable false, so the listener gets
        // onAudioToggled(false) and the mic-disabled icon and label are drawn.
        final boolean enable = !configParam.getAudioStatus();

        final MenuListener listener = getMListener();
        if (listener != null) {
            listener.onAudioToggled(enable);
        }
        FMLog.Companion.debug(MENU_TAG, "setLocalAudioEnable enable=" + enable);
        // The redraw happens whether or not a listener is set, after the listener has been called.
        setAudioUIStatus(enable, ivAudio, tvAudio);
    }

    public final void onHangUpClick() {
        final MenuListener listener = getMListener();
        if (listener != null) {
            listener.onHangUp();
        }
    }

    /**
     * 设置麦克风的UI状态显示
     */
    public final void setAudioUIStatus(final boolean isEnable, final FMImageView ivAudio, final FMTextView tvAudio) {
        FMLog.Companion.debug(MENU_TAG, "setAudioUIStatus enable=" + isEnable);

        final int textStringRes = isEnable ? R.string.call_mic_enabled : R.string.call_mic_disable;
        final int topIconRes = isEnable ? R.drawable.call_icon_video_mic_enable : R.drawable.call_icon_video_mic_disable;

        tvAudio.setText(textStringRes);
        ivAudio.setImageResource(topIconRes);
    }

    /**
     * 设置摄像头的UI状态显示
     */
    public void setVideoUIStatus(final boolean isEnable) {
    }


    public static final Companion companion = new Companion();

    public static final class Companion {
    }
}
