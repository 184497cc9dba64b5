/*
 * Keeps the last value set, so setIntimacy can count up from it over 600 ms when animating a rise.
 * A drop, or any change without animation, shows the value at once. The prefix is read at each
 * show, so a new prefix appears from the next update.
 */
package com.drarirel.funlove.appbase.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.dorrolia.baseui.widget.FMTextView;

import java.util.Locale;

/**
 * A number (intimacy, diamonds, discounts) in the app's bold figure style. As the chat's intimacy,
 * it shows "<prefix> 12.3℃", counting up to a new value when animated.
 */
public class IntimacyTextView extends FMTextView {
    private String prefix = "";
    private float value;
    private ValueAnimator animator;

    public IntimacyTextView(Context context) {
        this(context, null);
    }

    public IntimacyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setMPrefix(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
    }

    public void setIntimacy(float intimacy, boolean animate) {
        // Stopping a running count first keeps an older animation from writing its values over the
        // new one.
        if (animator != null) {
            animator.cancel();
        }
        if (animate && intimacy > value) {
            animator = ValueAnimator.ofFloat(value, intimacy);
            animator.setDuration(600L);
            animator.addUpdateListener(a -> show((Float) a.getAnimatedValue()));
            animator.start();
        } else {
            show(intimacy);
        }
        // Stored at once rather than when the animation ends, so the next call starts from this
        // target.
        value = intimacy;
    }

    public void resetIntimacy() {
        if (animator != null) {
            animator.cancel();
        }
        value = 0f;
        setText("");
    }

    private void show(float v) {
        // Locale.US keeps the decimal point a dot. trim drops the leading space when the prefix is
        // empty, so 12.34 with no prefix shows "12.3℃".
        setText(String.format(Locale.US, "%s %.1f℃", prefix, v).trim());
    }
}
