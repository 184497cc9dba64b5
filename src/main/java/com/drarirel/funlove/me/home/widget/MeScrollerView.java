/*
 * A ScrollView that passes every scroll-position change to one optional listener, so the host can
 * react to vertical or horizontal scrolling.
 */
package com.drarirel.funlove.me.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public final class MeScrollerView extends ScrollView {
    public static final int STABILITY = 8;
    public static final Companion Companion = new Companion();
    /**
     * At most one listener; setting a new one replaces the old, and null turns callbacks off.
     */
    public ScrollerListener scrollerListener;

    public interface ScrollerListener {
        void onScrolled(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public MeScrollerView(Context context) {
        super(context);
    }

    public final ScrollerListener getMScrollerListener() {
        return this.scrollerListener;
    }

    @Override // android.view.View
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        // The field is read once into a local, so the null check and the call use the same
        // listener.
        ScrollerListener scrollerListener = this.scrollerListener;
        if (scrollerListener != null) {
            // Called after super has handled the change, with the new position first and the
            // previous one after.
            scrollerListener.onScrolled(scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    public final void setMScrollerListener(ScrollerListener scrollerListener) {
        this.scrollerListener = scrollerListener;
    }

    public MeScrollerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MeScrollerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
