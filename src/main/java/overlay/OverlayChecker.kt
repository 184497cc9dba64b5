package overlay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import background.VivoBackgroundHelper

/** The system page where drawing over other apps is allowed. */
object OverlayChecker {
    /** Whether the app may draw over other apps. */
    @JvmStatic
    fun hasOverlay(context: Context): Boolean = Settings.canDrawOverlays(context)

    @JvmStatic
    fun openOverlaySettings(context: Context) {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun hasOverlayPermission(context: Context): Boolean = hasOverlay(context)

    @JvmStatic
    fun requestOverlayPermission(context: Context) = openOverlaySettings(context)

    /** Vivo keeps showing on the lock screen on its per-app permission page. */
    @JvmStatic
    fun openLockScreenSettings(activity: Activity) = VivoBackgroundHelper().openBackgroundSettings(activity)
}
