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

    /** As request; the flag after perms is false at every caller and changes nothing. */
    @JvmStatic
    fun requestWithTipsDefaults(activity: Activity, requestCode: Int, @StringRes tips: Int, perms: Array<String>, flag: Boolean) =
        request(activity, requestCode, tips, perms)

    /** requestWithTipsDefaults as Java calls it with its defaults mask (bit 4: flag). */
    @JvmStatic
    @JvmName("requestWithTipsDefaults\$default")
    fun requestWithTipsDefaultsMasked(
        requester: PermissionRequester, activity: Activity, requestCode: Int, @StringRes tips: Int, perms: Array<String>,
        flag: Boolean, mask: Int, marker: Any?,
    ) = requestWithTipsDefaults(activity, requestCode, tips, perms, flag && mask and 16 == 0)
}
