/*
 * Checks presence by looking up the package info: a found package gives true, a not-found
 * exception gives false.
 */
package apps

import android.content.Context
import android.content.pm.PackageManager

/** Whether another app is on the device. */
object AppInstallChecker {

    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
