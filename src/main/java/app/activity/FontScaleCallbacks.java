/*
 * Resets the font scale to 1 when an activity is created, but only for activities whose class name
 * is in FontScaleUtils' excluded set. Every other lifecycle event does nothing.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;

public final class FontScaleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (FontScaleUtils.getExcludedActivities().contains(activity.getClass().getName())) {
            this.resetFontScale(activity);
        }

    }

    public final void resetFontScale(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        // Only enlarged scales of 1.1 or more are reset; a scale of 0.9 is left as it is. The
        // configuration is edited in place and then pushed back through updateConfiguration, so
        // the activity's resources pick up the new value.
        if(configuration.fontScale >= 1.1F) {
            configuration.fontScale = 1F;
            activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    public FontScaleCallbacks() {
    }
}
