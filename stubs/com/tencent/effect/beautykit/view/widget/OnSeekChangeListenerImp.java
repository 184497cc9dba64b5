// Stand-in for the Tencent Effect beauty kit's seek listener base (vendor's TEBeautyKit module):
// implementers override only the callbacks they need.
package com.tencent.effect.beautykit.view.widget;

import com.tencent.effect.beautykit.view.widget.indicatorseekbar.IndicatorSeekBar;
import com.tencent.effect.beautykit.view.widget.indicatorseekbar.OnSeekChangeListener;
import com.tencent.effect.beautykit.view.widget.indicatorseekbar.SeekParams;

public abstract class OnSeekChangeListenerImp implements OnSeekChangeListener {
    @Override
    public abstract void onSeeking(SeekParams seekParams);

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }
}
