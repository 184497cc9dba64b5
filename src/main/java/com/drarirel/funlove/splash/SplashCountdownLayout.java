/*
 * Shows a splash skip button whose label counts down once per second and reports to one listener
 * either that the count ran out or that the user tapped skip. Every constructor inflates the
 * binding and wires the skip click. The count runs only once countdownTask is posted through
 * ThreadUtils after remainingSeconds is set, and the layout never posts it the first time. Each
 * run reposts itself until the count goes negative, and a skip tap removes any pending run so no
 * later tick reaches onCountdownFinished.
 */
package com.drarirel.funlove.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.drarirel.funlove.databinding.LayoutCountdownBinding;
import com.dorrolia.baseutil.thread.ThreadUtils;
import com.gxqa.ketian.R;

import resource.ResourceUtils;

public final class SplashCountdownLayout extends FrameLayout {

    public final LayoutCountdownBinding binding;
    /**
     * Seconds still to show. countdownTask decrements it before displaying, so a start value of 3
     * shows 2, then 1, then the plain skip text for 0 and -1, and finishes on the fourth run.
     */
    public int remainingSeconds;
    public SplashCountdownListener countdownListener;
    // Ticks once per second; when the count drops below zero the listener is told the countdown is over.
    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            SplashCountdownLayout.this.remainingSeconds--;
            SplashCountdownLayout.this.setSkipText(SplashCountdownLayout.this.remainingSeconds);
            // Zero still reposts, so the plain label stays up one more second before the listener
            // is told.
            if (SplashCountdownLayout.this.remainingSeconds >= 0) {
                ThreadUtils.postDelayed(this, 1000L);
                return;
            }
            SplashCountdownLayout.SplashCountdownListener listener = SplashCountdownLayout.this.getMCountdownListener();
            if (listener != null) {
                listener.onCountdownFinished();
            }
        }
    };

    public interface SplashCountdownListener {
        void onCountdownFinished();

        void onSkip();
    }

    public SplashCountdownLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The binding's inflate takes this view as parent, so the inflated views are attached to
        // this FrameLayout; the other two constructors repeat the same steps.
        LayoutCountdownBinding countdownBinding = LayoutCountdownBinding.inflate(LayoutInflater.from(getContext()), this);
        this.binding = countdownBinding;
        countdownBinding.skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SplashCountdownLayout.onSkipButtonClick(SplashCountdownLayout.this, view);
            }
        });
    }

    public static final void onSkipButtonClick(SplashCountdownLayout layout, View view) {
        // Drops any pending tick so onCountdownFinished cannot follow onSkip.
        ThreadUtils.removeCallbacks(layout.countdownTask);
        SplashCountdownListener listener = layout.countdownListener;
        if (listener != null) {
            listener.onSkip();
        }
    }

    /**
     * Positive values use the formatted label with the number; zero or negative shows the plain
     * skip string.
     */
    public final void setSkipText(int seconds) {
        if (seconds <= 0) {
            this.binding.skipView.setText(R.string.splash_skip);
        } else {
            this.binding.skipView.setText(ResourceUtils.getString(R.string.splash_skip_format, Integer.valueOf(seconds)));
        }
    }

    public final SplashCountdownListener getMCountdownListener() {
        return this.countdownListener;
    }

    public final void setMCountdownListener(SplashCountdownListener splashCountdownListener) {
        this.countdownListener = splashCountdownListener;
    }

    public SplashCountdownLayout(Context context) {
        super(context);
        LayoutCountdownBinding countdownBinding = LayoutCountdownBinding.inflate(LayoutInflater.from(getContext()), this);
        this.binding = countdownBinding;
        countdownBinding.skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SplashCountdownLayout.onSkipButtonClick(SplashCountdownLayout.this, view);
            }
        });
    }

    public SplashCountdownLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutCountdownBinding countdownBinding = LayoutCountdownBinding.inflate(LayoutInflater.from(getContext()), this);
        this.binding = countdownBinding;
        countdownBinding.skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SplashCountdownLayout.onSkipButtonClick(SplashCountdownLayout.this, view);
            }
        });
    }
}
