/*
 * Limits how far the system font-size setting enlarges the app's UI. applyFontScale maps the
 * system font scale onto smaller fixed steps and builds a configuration context from them.
 * wrapActivityContext gives an activity a context built from the application's configuration under
 * the activity's theme. Both paths leave contexts untouched when the scale is below 1.1. Once
 * registerFontScaleCallbacks has been called, excluded activities get their font scale reset
 * through FontScaleCallbacks.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.TypedValue;

import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.framework.ui.R;

import app.appinfo.AppInfo;

import kotlin.collections.SetsKt;

import java.util.Set;

public final class FontScaleUtils {
    public static final FontScaleCallbacks activityCallbacks;

    public static final Set<String> excludedActivities;

    public static final FontScaleUtils INSTANCE;

    public final Context applyFontScale(Context newBase, Object host) {
        // Uses the device-wide setting from Resources.getSystem(), not newBase's own
        // configuration.
        Configuration systemConfiguration = Resources.getSystem().getConfiguration();
        float systemFontScale = systemConfiguration.fontScale;
        if(systemFontScale < 1.1F) {
            return newBase;
        } else if(host instanceof FixedFontScaleHost) {
            // such hosts always use the default font scale
            Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
            configuration.fontScale = 1F;
            return newBase.createConfigurationContext(configuration);
        } else {
            float realDensityDpi;
            float realFontScale;
            // Float scale compared against literals. Example: a system scale of 1.5 uses
            // density factor 1.2 and font 1.25.
            if(systemFontScale >= 1.4F) {
                realDensityDpi = 1.2f;
                realFontScale = 1.25f;
            } else if(systemFontScale >= 1.3F) {
                realDensityDpi = 1.15f;
                realFontScale = 1.1875f;
            } else if(systemFontScale >= 1.2) {
                realDensityDpi = 1.1f;
                realFontScale = 1.125f;
            } else if(systemFontScale >= 1.1) {
                realDensityDpi = 1.05f;
                realFontScale = 1.0625f;
            } else {
                realDensityDpi = 1f;
                realFontScale = 1f;
            }

            FMLog.INSTANCE.debug("FontScaleUtils", "fontScale:" + systemFontScale + " realDensityDpi:" + realDensityDpi + " realFontScale:" + realFontScale);
            Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
            int resourcesDpi = newBase.getResources().getDisplayMetrics().densityDpi;
            // With the system at 1.5, PageKeyProvider hosts keep their density and fold both
            // factors into fontScale: 1.25 × 1.2, about 1.5. Other hosts get their density raised
            // instead, for example 440 dpi × 1.2 = 528, along with the smaller font scale of 1.25.
            if(host instanceof PageKeyProvider) {
                configuration.fontScale = realFontScale * realDensityDpi;
            } else {
                // The cast truncates: a 401 dpi display at factor 1.2 gives 481.2, which is stored
                // as 481.
                configuration.densityDpi = (int)((float)resourcesDpi * realDensityDpi);
                configuration.fontScale = realFontScale;
            }

            return newBase.createConfigurationContext(configuration);
        }
    }

    public final Context wrapActivityContext(Context activityContext) {
        // Contexts that are not activities, and activities that are finishing or destroyed, are
        // returned unchanged.
        if(!(activityContext instanceof Activity) || ((Activity)activityContext).isFinishing() || ((Activity)activityContext).isDestroyed()) {
            return activityContext;
        }

        float systemFontScale = Resources.getSystem().getConfiguration().fontScale;
        if(systemFontScale < 1.1F) {
            return activityContext;
        }

        // Copies the application context's configuration, so the resources of the returned context
        // use the application's values, not the activity's own.
        Configuration applicationConfig = new Configuration(AppInfo.INSTANCE.getApplicationContext().getResources().getConfiguration());
        Context context = activityContext.createConfigurationContext(applicationConfig);
        int themeId = this.getThemeResId(activityContext);

        // A result of 0 means the theme attribute did not resolve, so a fallback theme from the
        // resources is used.
        if(themeId == 0) {
            themeId = R.style.Theme_Transparent;
        }

        return new FontScaleContextWrapper(context, themeId, activityContext);
    }

    public final int getThemeResId(Context context) {
        TypedValue typedValue = new TypedValue();
        // Looks up android.R.attr.theme in the context's current theme. Returns its resource id,
        // or 0 when the attribute does not resolve.
        return context.getTheme().resolveAttribute(android.R.attr.theme, typedValue, true) ? typedValue.resourceId : 0;
    }

    public final void registerFontScaleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(activityCallbacks);
    }

    public static final Set getExcludedActivities() {
        return excludedActivities;
    }

    public final float getSystemFontScale() {
        Configuration systemConfiguration = Resources.getSystem().getConfiguration();
        float systemFontScale = systemConfiguration.fontScale;
        // Reports scales below 1.1 as 1, the same threshold below which applyFontScale leaves
        // contexts alone. For example, 1.05 gives 1 and 1.3 gives 1.3.
        if(systemFontScale < 1.1F) {
            systemFontScale = 1F;
        }

        return systemFontScale;
    }

    static {
        // Fully qualified class names, compared against getClass().getName() in
        // FontScaleCallbacks.
        Set<String> activities = SetsKt.setOf(new String[]{"com.luck.picture.lib.basic.PictureSelectorSupporterActivity", "com.luck.picture.lib.basic.PictureSelectorTransparentActivity"});
        excludedActivities = activities;
        activityCallbacks = new FontScaleCallbacks();
        FontScaleUtils instance = new FontScaleUtils();
        INSTANCE = instance;
    }
}
