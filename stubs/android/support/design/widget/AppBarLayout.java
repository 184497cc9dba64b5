/* Stands in for the Android support library class of this name, which SmartRefreshLayout (io.github.scwang90 2.x, built against the support library) refers to; jetifier would have mapped it to its AndroidX counterpart. */
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

/** Nothing in this app is one; the library only tests for it. */
public abstract class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public abstract int getTotalScrollRange();

    public abstract void addOnOffsetChangedListener(OnOffsetChangedListener listener);

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
