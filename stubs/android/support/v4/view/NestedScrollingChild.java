/* Stands in for the Android support library class of this name, which SmartRefreshLayout (io.github.scwang90 2.x, built against the support library) refers to; jetifier would have mapped it to its AndroidX counterpart. */
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
