package permission

import android.app.Activity
import androidx.annotation.StringRes
import pub.devrel.easypermissions.EasyPermissions

/**
 * Asks for runtime permissions with a rationale; the answer comes back to the activity's
 * EasyPermissions callbacks (onPermissionsGranted / onPermissionsDenied) under requestCode.
 */
object PermissionRequester {
    @JvmStatic
    fun request(activity: Activity, requestCode: Int, @StringRes rationale: Int, perms: Array<String>) {
        EasyPermissions.requestPermissions(activity, activity.getString(rationale), requestCode, *perms)
    }
}
