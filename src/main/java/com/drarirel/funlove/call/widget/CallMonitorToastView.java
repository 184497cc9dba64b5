package com.drarirel.funlove.call.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.drarirel.funlove.call.databinding.LayoutCallMonitorToastViewBinding;

import ui.ViewUtils;

/** A notice over the call (from the call monitor) that hides itself after a few seconds. */
public final class CallMonitorToastView extends FrameLayout {
    /**
     * After show, the toast stays visible this long, in milliseconds.
     */
    private static final long SHOW_MS = 3000L;
    public final LayoutCallMonitorToastViewBinding vb;
    private final Runnable hideRunnable = () -> ViewUtils.gone(this);

    public CallMonitorToastView(Context context) {
        this(context, null);
    }

    public CallMonitorToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        vb = LayoutCallMonitorToastViewBinding.inflate(LayoutInflater.from(context), this);
        setVisibility(GONE);
    }

    public void show(String text) {
        vb.tvToast.setText(text);
        ViewUtils.visible(this);
        // Dropping the pending hide first makes each show restart the window. Two shows one second
        // apart hide the view four seconds after the first one.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, SHOW_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A hide still pending when the view leaves the window is dropped here, so it does not run
        // later.
        removeCallbacks(hideRunnable);
    }
}
