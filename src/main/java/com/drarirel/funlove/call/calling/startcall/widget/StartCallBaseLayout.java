package com.drarirel.funlove.call.calling.startcall.widget;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.call.R;
import com.drarirel.funlove.call.api.CallConfigParam;
import com.drarirel.funlove.call.api.EnterCallParam;
import com.drarirel.funlove.user.api.IUserApiService;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.core.axis.Axis;

import resource.ResourceUtils;

/**
 * Base screen shown while an outgoing call connects. It animates the "connecting" tips and leaves
 * text, video and lifecycle hooks to subclasses.
 */
public abstract class StartCallBaseLayout extends ConstraintLayout {
    public static final Companion Companion = new Companion();
    public final Listener mListener;
    public String[] dots;
    public int tipsIndex;
    public CallConfigParam mConfigParam;
    public EnterCallParam mEnterParam;
    public final Runnable tipsRunnable;

    public StartCallBaseLayout(Context context, Listener listener) {
        super(context);
        this.mListener = listener;
        this.dots = new String[]{".", "..", "..."};
        this.tipsRunnable = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                StartCallBaseLayout.updateTips(StartCallBaseLayout.this);
            }
        };
    }

    public final CallConfigParam getMConfigParam() {
        return this.mConfigParam;
    }

    public final Listener getMListener() {
        return this.mListener;
    }

    // Cycles the trailing dots of the "connecting" tips and schedules the next update.
    public static final void updateTips(StartCallBaseLayout self) {
        // tipsIndex goes past the array after "...". It is reset before indexing, so the suffix
        // cycles ".", "..", "..." and back to ".".
        int index = self.tipsIndex;
        String[] dots = self.dots;
        if (index >= dots.length) {
            self.tipsIndex = 0;
        }
        self.setCallTipsText(ResourceUtils.getString(R.string.call_connecting_tips) + dots[self.tipsIndex]);
        self.tipsIndex++;
        // The runnable re-posts itself every 800 ms. Only the removal in onDetachedFromWindow
        // stops the loop.
        self.scheduleTips();
    }

    public void bindCallParams(EnterCallParam enterParam, CallConfigParam configParam) {
        this.mEnterParam = enterParam;
        this.mConfigParam = configParam;
        // Each call posts the tips runnable again, so a second bind runs a second 800 ms chain
        // next to the first.
        scheduleTips();
    }

    public final String getRemoteUserRemark(UserInfo remoteUser) {
        IUserApiService service = Axis.Companion.getService(IUserApiService.class);
        String userRemark = service != null ? service.getUserRemark(remoteUser.getUid(), remoteUser.getNickname()) : null;
        // Gives an empty string when the user service is unavailable or returns no remark, so
        // callers can set it as text directly.
        return userRemark == null ? "" : userRemark;
    }

    public final void scheduleTips() {
        postDelayed(this.tipsRunnable, 800L);
    }

    public void onEnterCall(EnterCallParam enterParam, CallConfigParam configParam) {
    }

    public void onPause() {
    }

    public void onRelease() {
    }

    public void onResume() {
    }

    public void setCallTipsText(String str) {
    }

    public void setLocalVideoStatus(boolean enable) {
    }

    public final void setMConfigParam(CallConfigParam callConfigParam) {
        this.mConfigParam = callConfigParam;
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FMLog.INSTANCE.debug("CreateCallBaseLayout", "onDetachedFromWindow");
        // Removes every pending post of the tips runnable, which ends the self-rescheduling loop.
        removeCallbacks(this.tipsRunnable);
    }

    public static interface Listener {
        void onHangUp();

        void onMinimize();

        void onSwitchCamera();

        void onToggleCamera(boolean isOpen);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
