package util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import permission.PermissionHelper

/**
 * Opens the system settings page of this app, where a permission the user denied for good (camera,
 * photos) can be granted again.
 */
object PictureSelectLauncher {

    @JvmStatic
    fun launch(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun start(context: Context) = launch(context)

    @JvmStatic
    fun openPermissionSettings(activity: Activity) = launch(activity)

    @JvmStatic
    fun openFallbackSettings(context: Context) = launch(context)

    @JvmStatic
    fun openAppSettings(context: Context) = launch(context)

    @JvmStatic
    fun toPermissionSetting(context: Context) = launch(context)

    /** Asks in a dialog to enable the permissions in settings; its confirm button opens them (launch). */
    @JvmStatic
    fun showPermissionSettingDialog(activity: Activity) {
        PermissionHelper.instance.showPermissionDeniedWarn(activity, 0, emptyList())
    }
}
