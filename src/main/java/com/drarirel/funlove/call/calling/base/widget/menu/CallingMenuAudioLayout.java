/*
 * Voice-call menu that inflates its operate binding into itself, sends gift, mic and speaker icon
 * clicks to one handler, and draws the initial mic and speaker state from the CallConfigParam
 * given to the base class. The mic click goes through the base toggleLocalAudio, and the gift icon
 * triggers the base hang-up callback. The speaker click reads the current speaker value from the
 * config, inverts it, reports it to the listener, redraws and shows a toast. The shown code never
 * writes the new value back into the config, so the next click reads whatever the listener stored
 * there.
 */
package com.drarirel.funlove.call.calling.base.widget.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.drarirel.funlove.call.R;
import com.drarirel.funlove.call.api.CallConfigParam;
import com.drarirel.funlove.call.databinding.LayoutCallingMenuAudioOperateBinding;
import com.dorrolia.baseutil.log.FMLog;

import toast.ToastUtil;
import ui.ViewUtils;

/**
 * 语音通话菜单
 */
public final class CallingMenuAudioLayout extends CallingMenuBaseLayout implements View.OnClickListener {

    public final LayoutCallingMenuAudioOperateBinding binding;

    public CallingMenuAudioLayout(final Context context, final CallConfigParam configParam) {
        super(context, configParam);
        // The two-argument inflate attaches the inflated views to this layout. Binding is assigned
        // first because the listener wiring and UI setters below all touch its views.
        binding = LayoutCallingMenuAudioOperateBinding.inflate(LayoutInflater.from(getContext()), this);

        // Despite its name, the gift icon is routed to onHangUpClick in onClick.
        binding.ivBtnGift.setOnClickListener(this);
        binding.ivAudioIcon.setOnClickListener(this);
        binding.ivSpeakerIcon.setOnClickListener(this);

        // 初始化UI
        final boolean audioStatus = configParam.getAudioStatus();
        setAudioUIStatus(audioStatus, binding.ivAudioIcon, binding.tvAudioLabel);

        final boolean speakerEnable = configParam.getSpeakerEnable();
        setSpeakerUIStatus(speakerEnable);
    }

    @Override
    public void refreshUI() {
        // Only the speaker state is re-read on refresh; the mic icon keeps whatever the last
        // toggle or the constructor drew.
        ViewUtils.visible(this);

        // 更新扬声器状态
        final boolean speakerEnable = getConfigParam().getSpeakerEnable();
        setSpeakerUIStatus(speakerEnable);
    }

    /**
     * 设置扬声器的UI状态显示
     */
    private void setSpeakerUIStatus(final boolean isEnable) {
        FMLog.Companion.debug("CallingMenuAudioLayout", "setSpeakerUIStatus enable=" + isEnable);
        final int labelStringRes = isEnable ? R.string.call_speaker_enabled : R.string.call_speaker_disable;
        final int iconRes = isEnable ? R.drawable.call_icon_audio_speaker_on_status : R.drawable.call_icon_audio_speaker_off_status;

        binding.tvSpeakerLabel.setText(labelStringRes);
        binding.ivSpeakerIcon.setImageResource(iconRes);
    }

    @Override
    public void onClick(final View v) {
        if (binding.ivAudioIcon.equals(v)) {
            // 开关麦
            toggleLocalAudio(binding.ivAudioIcon, binding.tvAudioLabel);
        } else if (binding.ivBtnGift.equals(v)) {
            onHangUpClick();
        } else if (binding.ivSpeakerIcon.equals(v)) {
            // 开关扬声器
            if (getMMonitorAudioDisable()) {
                // The speaker toggle is also blocked by the audio block flag, so no callback,
                // redraw or toast happens while it is set.
                return;
            }
            // Example: config speaker is true, so enable becomes false, the listener gets false,
            // the label and icon switch to the off resources, and the "closed" toast is shown.
            final boolean enable = !getConfigParam().getSpeakerEnable();
            final MenuListener listener = getMListener();
            if (listener != null) {
                listener.onSpeakerToggled(enable);
            }
            setSpeakerUIStatus(enable);

            if (enable) {
                // The toast text is a literal here, while the label uses string resources.
                ToastUtil.showToast$default(ToastUtil.INSTANCE, "扬声器已开启", 0, 0L, 0, 0, 30, null);
            } else {
                ToastUtil.showToast$default(ToastUtil.INSTANCE, "扬声器已关闭", 0, 0L, 0, 0, 30, null);
            }
        }
    }

    public static final Companion companion = new Companion();

    public static final class Companion {
    }
}
