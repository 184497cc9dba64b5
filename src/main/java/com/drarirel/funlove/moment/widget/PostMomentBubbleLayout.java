/*
 * Inflates the post-moment bubble into itself and hides itself five seconds after becoming
 * visible. A single CountDownTimer in hideTimer is driven by visibility changes: each show
 * replaces and restarts it, and GONE cancels and clears it.
 */
package com.drarirel.funlove.moment.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drarirel.funlove.moment.databinding.LayoutPostMomentBubbleBinding;

import ui.ViewUtils;

public final class PostMomentBubbleLayout extends LinearLayout {
    public final LayoutPostMomentBubbleBinding binding;
    public CountDownTimer hideTimer;

    public PostMomentBubbleLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    public final LayoutPostMomentBubbleBinding getBinding() {
        return this.binding;
    }

    @Override
    public void setVisibility(int visibility) {
        CountDownTimer countDownTimer;
        // 0 is View.VISIBLE; cancelling the old timer first makes repeated shows restart the full
        // five seconds rather than stacking hides.
        if (visibility == 0) {
            // Hide the bubble again five seconds after it is shown
            if (this.hideTimer != null) {
                this.hideTimer.cancel();
            }
            // Runs 5000 ms with 1000 ms ticks that do nothing; only onFinish matters.
            CountDownTimer timer = new CountDownTimer(5000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    ViewUtils.hide(PostMomentBubbleLayout.this);
                }
            };
            this.hideTimer = timer;
            timer.start();
        }
        if (visibility == 8 && (countDownTimer = this.hideTimer) != null) {
            countDownTimer.cancel();
        }
        // 8 is View.GONE; INVISIBLE (4) neither cancels nor clears the timer, so a pending hide
        // still fires later.
        if (visibility == 8) {
            this.hideTimer = null;
        }
        super.setVisibility(visibility);
    }

    public PostMomentBubbleLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // attachToParent is true, so the inflated views become children of this layout.
        LayoutPostMomentBubbleBinding inflate = LayoutPostMomentBubbleBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.binding = inflate;
    }
}
