package notification

import android.app.Activity
import androidx.core.app.NotificationManagerCompat
import ui.OpenNotyPermissionDialog

/** Asks the user to allow notifications, when the app may not post them. */
object NotificationPermissionHelper {
    @JvmStatic
    fun check(activity: Activity) {
        if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            OpenNotyPermissionDialog(activity).show()
        }
    }
}
