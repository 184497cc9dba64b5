package app.util

import android.content.Context
import android.os.PowerManager
import app.appinfo.AppInfo

/** The heartbeat's foreground flag: the app is in the foreground and the screen is on. */
object ForegroundUtil {
    fun getHeartBeatFlag(foreground: Boolean): Boolean {
        val power = AppInfo.applicationContext?.getSystemService(Context.POWER_SERVICE) as? PowerManager
        return foreground && (power?.isInteractive ?: true)
    }
}
