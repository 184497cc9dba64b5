package app.activity;

import android.content.Context;

/**
 * Returns the activity's window service; other services come from the wrapped context.
 */
public final class FontScaleContextWrapper extends androidx.appcompat.view.ContextThemeWrapper {
    public final Context activityContext;

    public FontScaleContextWrapper(Context base, int themeResId, Context activityContext) {
        super(base, themeResId);
        this.activityContext = activityContext;
    }

    @Override
    public Object getSystemService(String name) {
        // "window" is the window service name. Taking it from the activity keeps windows tied to
        // that activity, while the configuration comes from the wrapped base.
        return "window".equals(name) ? this.activityContext.getSystemService(name) : super.getSystemService(name);
    }
}
