package util

import android.app.Activity
import app.util.BackstagePermissionSettings

/** Opens the app's system settings (see BackstagePermissionSettings), under the name the chat screen calls. */
object AppSettingsHelper {

    @JvmStatic
    fun openSettings(activity: Activity) = BackstagePermissionSettings().openSettings(activity)
}
