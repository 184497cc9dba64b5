/* Stands in for the Android support library class of this name, which SmartRefreshLayout (io.github.scwang90 2.x, built against the support library) refers to; jetifier would have mapped it to its AndroidX counterpart. */
package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

/** Nothing in this app is one; the library only tests for it. */
public abstract class ViewPager extends ViewGroup {
    public ViewPager(Context context) {
        super(context);
    }
}
