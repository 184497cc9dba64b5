package com.drarirel.funlove.call.calling.startcall.widget;

import avatar.AvatarLoader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.drarirel.funlove.appbase.biz.call.pojo.CallParam;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.call.R;
import com.drarirel.funlove.call.api.CallConfigParam;
import com.drarirel.funlove.call.api.EnterCallParam;
import com.drarirel.funlove.call.calling.base.widget.VideoViewWrapperLayout;
import com.drarirel.funlove.call.databinding.LayoutStartCallMaleBinding;
import com.dorrolia.baseutil.log.FMLog;

import expense.ExpenseTextStyler;

import ui.ViewUtils;

import session.UserSession;

import resource.ResourceUtils;

import toast.ToastUtil;

import user.UserManager;

/**
 * Start-call screen for the male layout. It adds a local camera preview, camera on/off and switch
 * controls, and a user cover with its own pause, resume and release.
 */
public final class StartCallLayoutMale extends StartCallBaseLayout {
    public static final Companion Companion = new Companion();
    public final Runnable showLocalVideoRunnable;
    public LayoutStartCallMaleBinding vb;

    public StartCallLayoutMale(Context context, Listener listener) {
        super(context, listener);
        // Shows the local preview 100 ms after a video call is entered. It is cancelled on detach
        // so it never runs on a detached view.
        this.showLocalVideoRunnable = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                StartCallLayoutMale.showLocalVideo(StartCallLayoutMale.this);
            }
        };
        LayoutInflater from = LayoutInflater.from(getContext());
        LayoutStartCallMaleBinding bindView = LayoutStartCallMaleBinding.inflate(from, this);
        this.vb = bindView;
        bindView.disconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                StartCallLayoutMale.onHangUpClick(StartCallLayoutMale.this, view);
            }
        });
        this.vb.openCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                StartCallLayoutMale.onOpenCameraClick(StartCallLayoutMale.this, view);
            }
        });
        this.vb.switchCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                StartCallLayoutMale.onSwitchCameraClick(StartCallLayoutMale.this, view);
            }
        });
        this.vb.putAwayIcon.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                StartCallLayoutMale.onPutAwayClick(StartCallLayoutMale.this, view);
            }
        });
    }

    public static final void onHangUpClick(StartCallLayoutMale startCallLayoutMale, View view) {
        startCallLayoutMale.getMListener().onHangUp();
    }

    public static final void onOpenCameraClick(StartCallLayoutMale startCallLayoutMale, View view) {
        startCallLayoutMale.toggleCamera();
    }

    public static final void onSwitchCameraClick(StartCallLayoutMale startCallLayoutMale, View view) {
        CallConfigParam mConfigParam = startCallLayoutMale.getMConfigParam();
        // A switch is refused only when a config exists and reports video off. With no config, the
        // switch request still goes to the listener.
        if (mConfigParam != null && !mConfigParam.getVideoStatus()) {
            ToastUtil.INSTANCE.show(R.string.call_camera_has_close);
        } else {
            startCallLayoutMale.getMListener().onSwitchCamera();
        }
    }

    public static final void onPutAwayClick(StartCallLayoutMale startCallLayoutMale, View view) {
        startCallLayoutMale.getMListener().onMinimize();
    }

    public static final void showLocalVideo(StartCallLayoutMale startCallLayoutMale) {
        ViewUtils.visible(startCallLayoutMale.vb.smallVideoView);
        VideoViewWrapperLayout.initView$default(startCallLayoutMale.vb.smallVideoView, true, false, 2, null);
        CallConfigParam mConfigParam = startCallLayoutMale.getMConfigParam();
        // With no config yet, the preview starts as video enabled.
        startCallLayoutMale.setLocalVideoStatus(mConfigParam != null ? mConfigParam.getVideoStatus() : true);
        VideoViewWrapperLayout.updateStyle$default(startCallLayoutMale.vb.smallVideoView, UserSession.INSTANCE.isMale(), false, 2, null);
    }

    @Override // com.drarirel.funlove.call.calling.startcall.widget.StartCallBaseLayout
    public void onEnterCall(EnterCallParam enterParam, CallConfigParam configParam) {
        if (enterParam.isVideoCall()) {
            // Video calls show the camera controls and show the preview after the delay. Other
            // calls hide both the controls and the preview.
            postDelayed(this.showLocalVideoRunnable, 100L);
            ViewUtils.setVisible(this.vb.switchCameraButton, true);
            ViewUtils.setVisible(this.vb.openCameraButton, true);
            return;
        }
        ViewUtils.setVisible(this.vb.switchCameraButton, false);
        ViewUtils.setVisible(this.vb.openCameraButton, false);
        ViewUtils.gone(this.vb.smallVideoView);
    }

    public final LayoutStartCallMaleBinding getVb() {
        return this.vb;
    }

    @Override // com.drarirel.funlove.call.calling.startcall.widget.StartCallBaseLayout
    public void onRelease() {
        super.onRelease();
        this.vb.userCover.release();
    }

    @Override // com.drarirel.funlove.call.calling.startcall.widget.StartCallBaseLayout
    public void bindCallParams(EnterCallParam enterParam, CallConfigParam configParam) {
        super.bindCallParams(enterParam, configParam);
        CallParam callParam = enterParam.getCallParam();
        // The original price with strike-through appears only on the caller side, for the two
        // special sources, when an original expense is set.
        if (enterParam.getOperateType() == 0) {
            this.vb.roomExpense.setText(callParam.callerExpense());
            if (("video_special".equals(enterParam.getFrom()) || "home_page_video_special".equals(enterParam.getFrom())) && !TextUtils.isEmpty(callParam.callerOriginExpense())) {
                this.vb.originExpense.setText(callParam.callerOriginExpense());
                ViewUtils.visible(this.vb.originExpense);
                // strike through the original price
                this.vb.originExpense.getPaint().setFlags(16);
            }
        } else {
            this.vb.roomExpense.setText(callParam.receiverExpense());
        }
        ExpenseTextStyler expenseTextStyler = ExpenseTextStyler.INSTANCE;
        expenseTextStyler.applyBold(this.vb.roomExpense);
        // Unlike the female layout, the expense view is made visible even when its text is empty.
        ViewUtils.visible(this.vb.roomExpense);
        // Camera controls show only for call type 0. onEnterCall sets them again from isVideoCall.
        if (callParam.getCallType() == 0) {
            this.vb.putAwayIcon.setImageResource(R.drawable.call_put_away_video);
            ViewUtils.setVisible(this.vb.switchCameraButton, true);
            ViewUtils.setVisible(this.vb.openCameraButton, true);
        } else {
            this.vb.putAwayIcon.setImageResource(R.drawable.call_put_away_video);
            ViewUtils.setVisible(this.vb.switchCameraButton, false);
            ViewUtils.setVisible(this.vb.openCameraButton, false);
        }
        UserInfo remoteUser = enterParam.getRemoteUser();
        if (remoteUser == null) {
            return;
        }
        this.vb.remoteName.setText(String.valueOf(getRemoteUserRemark(remoteUser)));
        AvatarLoader.load$default(this.vb.bgImage, remoteUser.getAvatar(), R.drawable.shape_image_default_bg, 0, 0, 12, null);
        // The cover is told whether the call type is 0.
        this.vb.userCover.bindUser(remoteUser, callParam.getCallType() == 0);
        this.vb.userBasicInfo.setText(remoteUser.getUserBasicInfoString());
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The base class already cancels the tips. This also cancels a preview still waiting for
        // its 100 ms delay.
        removeCallbacks(this.showLocalVideoRunnable);
    }

    @Override // com.drarirel.funlove.call.calling.startcall.widget.StartCallBaseLayout
    public void onPause() {
        super.onPause();
        this.vb.userCover.pause();
    }

    @Override // com.drarirel.funlove.call.calling.startcall.widget.StartCallBaseLayout
    public void onResume() {
        super.onResume();
        this.vb.userCover.resume();
    }

    @Override // com.drarirel.funlove.call.calling.startcall.widget.StartCallBaseLayout
    public void setCallTipsText(String str) {
        this.vb.connectTips.setText(str);
    }

    @Override // com.drarirel.funlove.call.calling.startcall.widget.StartCallBaseLayout
    public void setLocalVideoStatus(boolean enable) {
        FMLog.INSTANCE.info("StartCallLayoutMale", "setLocalVideoEnable enable=" + enable);
        // Enabled shows the live video. Disabled loads the current user's avatar, or null when no
        // user is logged in, and keeps the view VISIBLE so the avatar is shown in its place.
        if (enable) {
            this.vb.smallVideoView.showVideo();
            ViewUtils.visible(this.vb.smallVideoView);
            return;
        }
        VideoViewWrapperLayout videoView = this.vb.smallVideoView;
        UserInfo currentUser = UserManager.INSTANCE.getCurrentUser();
        videoView.showAvatar(currentUser != null ? currentUser.getAvatar() : null);
        ViewUtils.visible(this.vb.smallVideoView);
    }

    public final void setVb(LayoutStartCallMaleBinding layoutStartCallMaleBinding) {
        this.vb = layoutStartCallMaleBinding;
    }

    /**
     * Does nothing until a config is bound. The inverted video status goes to the listener, and
     * mConfigParam is not written here, so the next toggle reads whatever status it then holds.
     */
    public final void toggleCamera() {
        CallConfigParam mConfigParam = getMConfigParam();
        if (mConfigParam != null) {
            boolean z = !mConfigParam.getVideoStatus();
            getMListener().onToggleCamera(z);
            Drawable cameraDrawable;
            // Label and icon follow the requested state z, not the status read from the config.
            if (z) {
                this.vb.openCameraButton.setText(ResourceUtils.getString(R.string.call_open_camera));
                cameraDrawable = ResourceUtils.getDrawable(R.drawable.call_icon_camera_enable);
            } else {
                this.vb.openCameraButton.setText(ResourceUtils.getString(R.string.call_close_camera));
                cameraDrawable = ResourceUtils.getDrawable(R.drawable.call_icon_camera_disable);
            }
            // The icon is drawn above the text. The left, right and bottom drawables are cleared.
            this.vb.openCameraButton.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, cameraDrawable, (Drawable) null, (Drawable) null);
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
