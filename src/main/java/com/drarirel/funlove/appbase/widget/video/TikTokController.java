/*
 * A video controller that supplies no layout of its own (layout id 0) and adds nothing beyond the
 * base controller.
 */
package com.drarirel.funlove.appbase.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public final class TikTokController extends BaseVideoController {
    @Override
    public int getLayoutId() {
        return 0;
    }

    public TikTokController(Context context) {
        this(context, null);
    }

    public TikTokController(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
