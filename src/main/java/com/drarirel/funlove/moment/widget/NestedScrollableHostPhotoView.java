/*
 * Lets a parent scroll container keep one-finger gestures, but asks it to stop intercepting once
 * more than one pointer is down. Any disallow request from a child is also passed upward.
 */
package com.drarirel.funlove.moment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class NestedScrollableHostPhotoView extends FrameLayout {
    public boolean disallowIntercept;

    public NestedScrollableHostPhotoView(Context context) {
        this(context, (AttributeSet) null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Multi-touch gestures (e.g. pinch zoom) must not be taken over by the parent
        getParent().requestDisallowInterceptTouchEvent(motionEvent.getPointerCount() > 1);
        // Always returns false, so every touch still reaches the children and this view never
        // consumes the gesture itself.
        return false;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Every value is recorded, but only true is passed to the parent; false is not passed on.
        this.disallowIntercept = disallowIntercept;
        if (disallowIntercept) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    public NestedScrollableHostPhotoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
