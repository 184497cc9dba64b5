package page

import android.app.Activity
import app.activity.ActivityStackManager

/** The app's open screens, as ActivityStackManager keeps them. */
object ActivityStack {
    @JvmStatic
    fun getTopActivity(): Activity? = ActivityStackManager.INSTANCE.getTopActivity()
}
