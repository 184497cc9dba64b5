/*
 * An image view that sizes itself by video orientation and loads a cover, falling back to a second
 * URL when the first is empty.
 */
package com.drarirel.funlove.appbase.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.dorrolia.baseui.widget.FMImageView;

import image.ImageLoader;

import textutil.StringUtils;

public final class VideoShowGifView extends FMImageView {
    public VideoShowGifView(Context context) {
        this(context, null);
    }

    public VideoShowGifView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * When width is less than height, as with 720x1280, the view fills both dimensions with center
     * crop. Square or landscape sizes fit the image centered, with adjusted bounds and wrapped
     * height. The existing layout params are edited in place.
     */
    public final void updateCover(String url, String fallbackUrl, int width, int height) {
        if (width < height) {
            setScaleType(ScaleType.CENTER_CROP);
            setAdjustViewBounds(false);
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            setScaleType(ScaleType.FIT_CENTER);
            setAdjustViewBounds(true);
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Only the primary URL is checked; the fallback is loaded as is, even if it is empty too.
        if (StringUtils.isEmpty(url)) {
            url = fallbackUrl;
        }
        ImageLoader.load$default(this, url, 0, null, 6, null);
    }
}
