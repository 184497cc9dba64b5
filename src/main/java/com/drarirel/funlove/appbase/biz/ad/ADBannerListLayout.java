/*
 * Shows a vertical column of square pictures, one for each address in the given list, and hides
 * itself when there are none. Each call to setBannerList replaces all earlier pictures.
 */
package com.drarirel.funlove.appbase.biz.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import image.ImageLoader;
import ui.ViewUtils;

/** A row of banner pictures (their addresses given by the server); hidden while there are none. */
public final class ADBannerListLayout extends LinearLayout {
    public ADBannerListLayout(Context context) {
        this(context, null);
    }

    public ADBannerListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setBannerList(List<String> list) {
        removeAllViews();
        if (list != null) {
            // Converts 60 dp to pixels. For example, at densityDpi 480 this is 480 * 60 / 160 =
            // 180 pixels per side, with integer division dropping any fraction.
            int size = getResources().getDisplayMetrics().densityDpi * 60 / 160;
            for (String url : list) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                addView(image, new LayoutParams(size, size));
                ImageLoader.loadImage(image, url);
            }
        }
        ViewUtils.setVisible(this, getChildCount() > 0);
    }
}
