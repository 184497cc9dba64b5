package background

import android.app.Activity
import helper.component
import helper.openFirstPage
import util.PictureSelectLauncher

/** Vivo's per-app permission page, where background start is switched; app settings without it. */
class VivoBackgroundHelper {
    fun openBackgroundSettings(activity: Activity) {
        val intent = component("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity")
            .putExtra("packagename", activity.packageName)
        if (!activity.openFirstPage(intent)) PictureSelectLauncher.launch(activity)
    }
}
