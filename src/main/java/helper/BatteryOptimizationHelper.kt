package helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import com.dorrolia.baseutil.AppContextHolder

/** Whether the system leaves the app out of battery optimisation, and the request to be left out. */
object BatteryOptimizationHelper {
    fun isBatteryOptIgnored(): Boolean {
        val context = AppContextHolder.context
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return power.isIgnoringBatteryOptimizations(context.packageName)
    }

    /** Asks the system to leave the app out; false when the device has no such request page. */
    fun requestIgnoreBatteryOptimization(activity: Activity): Boolean =
        activity.openFirstPage(
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + activity.packageName))
        )
}
