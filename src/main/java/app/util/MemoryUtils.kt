/*
 * Logs the Java heap limits from Runtime, but only while AppInfo reports agreement, and adds the
 * device memory class on the first call only; any exception is caught and logged as an error.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import app.appinfo.AppInfo
import com.dorrolia.baseutil.log.FMLog

object MemoryUtils {

    // true until the memory class has been read once
    @JvmField
    var memoryClassQueried = true

    fun logMemory() {
        try {
            if (AppInfo.INSTANCE.isAgreed) {
                var m = 0
                // The flag is cleared before the query runs, so the memory class is read at most
                // once unless the field is set back to true; later logs show m=0.
                if (memoryClassQueried) {
                    memoryClassQueried = false
                    val activityManager =
                            AppInfo.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    m = activityManager.memoryClass
                }
                val max = Runtime.getRuntime().maxMemory()
                val totalM = Runtime.getRuntime().totalMemory()
                val freeM = Runtime.getRuntime().freeMemory()
                FMLog.info("MemoryUtils", "memoryLog m=$m, max=$max, totalM=$totalM, freeM=$freeM")
            }
        } catch (e: Exception) {
            FMLog.error("MemoryUtils", "memoryLog", e)
        }
    }
}
