/*
 * Reads the app's own package info and narrows its long version code to an Int, which drops the
 * high 32 bits.
 */
package app.apk

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** The installed app's own version. */
object AppVersionUtils {

    @JvmStatic
    fun getVersionCode(context: Context): Int {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return PackageInfoCompat.getLongVersionCode(info).toInt()
    }
}
