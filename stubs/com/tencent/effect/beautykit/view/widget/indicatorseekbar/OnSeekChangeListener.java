// Stand-in for the IndicatorSeekBar library's listener (bundled in the vendor's TEBeautyKit).
package com.tencent.effect.beautykit.view.widget.indicatorseekbar;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
