package helper

import android.app.Activity
import util.PictureSelectLauncher

/** The makers' own auto-start pages (MIUI, Vivo); the app's settings page when there is none. */
object AutoStartHelper {
    fun openAutoStartSettings(activity: Activity) {
        val opened = activity.openFirstPage(
            component("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            component("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            component("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"),
        )
        if (!opened) PictureSelectLauncher.launch(activity)
    }
}
