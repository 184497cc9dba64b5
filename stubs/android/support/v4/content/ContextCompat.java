/* Stands in for the Android support library class of this name, which SmartRefreshLayout (io.github.scwang90 2.x, built against the support library) refers to; jetifier would have mapped it to its AndroidX counterpart. */
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
