// Stand-in for the IndicatorSeekBar library (bundled in the vendor's TEBeautyKit, not served by
// the registries): a seek bar over a float range; moves made by the user or in code are reported
// to the listener with whether the user made them.
package com.tencent.effect.beautykit.view.widget.indicatorseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/**
 * This stub wraps a plain SeekBar quantised to STEPS positions and draws no indicator, unlike the
 * IndicatorSeekBar library, whose defining feature is an indicator that shows the current value
 * above the thumb.
 */
public class IndicatorSeekBar extends FrameLayout {
    private static final int STEPS = 1000;
    private final SeekBar bar;
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new SeekBar(context);
        bar.setMax(STEPS);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int step, boolean fromUser) {
                if (fromUser) {
                    progress = min + (max - min) * step / STEPS;
                    report(true);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    private void report(boolean fromUser) {
        if (listener != null) {
            listener.onSeeking(new SeekParams(this, progress, fromUser));
        }
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
        setProgress(progress);
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        setProgress(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    /** Moves the bar in code, kept within min..max. */
    public void setProgress(float value) {
        progress = Math.max(min, Math.min(max, value));
        bar.setProgress(max > min ? Math.round((progress - min) / (max - min) * STEPS) : 0);
        report(false);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }
}
