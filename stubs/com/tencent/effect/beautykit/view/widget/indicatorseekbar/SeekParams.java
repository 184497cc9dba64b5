// Stand-in for the IndicatorSeekBar library's move report (bundled in the vendor's TEBeautyKit).
package com.tencent.effect.beautykit.view.widget.indicatorseekbar;

public class SeekParams {
    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final float progressFloat;
    public final boolean fromUser;

    public SeekParams(IndicatorSeekBar seekBar, float progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progressFloat = progress;
        this.progress = Math.round(progress);
        this.fromUser = fromUser;
    }
}
