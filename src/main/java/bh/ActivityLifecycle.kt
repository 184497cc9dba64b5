package bh

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Registered while the window shows: the window follows the user to each activity that comes to
 * the front.
 */
class ActivityLifecycle(private val window: FloatWindow) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        window.show(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
