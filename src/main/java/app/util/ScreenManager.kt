/*
 * Reads the screen and lock state from system services through the application context and logs
 * each reading. It can also turn the screen on briefly.
 */
package app.util

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager
import app.appinfo.AppInfo
import com.dorrolia.baseutil.log.FMLog

object ScreenManager {
    /**
     * 判断 当前屏幕是否，黑屏(亮屏)
     *
     * @return true 亮屏 false 黑屏
     */
    val isScreenOn2: Boolean
        get() {
            val powerManager: PowerManager =
                AppInfo.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            val ifOpen = powerManager.isScreenOn
            FMLog.debug("ScreenManager", "屏幕是否亮屏,ifOpen = $ifOpen")
            return ifOpen
        }

    /**
     * 屏幕是否解锁
     *
     * @return true 锁屏
     */
    val isKeyguardLocked: Boolean
        get() {
            val km = AppInfo.applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            // True means the keyguard is restricting input, that is, the lock screen is showing,
            // as the return note above says.
            val isKeyguardRestrictedInputMode = km.inKeyguardRestrictedInputMode()
            FMLog.debug("ScreenManager", "屏幕是否解锁： = $isKeyguardRestrictedInputMode")
            return isKeyguardRestrictedInputMode
        }

    @SuppressLint("InvalidWakeLockTag")
    fun wakeUp() {
        //屏幕亮起
        val powerManager = AppInfo.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        FMLog.debug("ScreenManager", "abc debug wakeUp: screen is on ? == ${powerManager.isInteractive}")
        // Only a non-interactive screen gets the wake lock. ACQUIRE_CAUSES_WAKEUP makes the
        // acquire call itself turn the screen on.
        if (!powerManager.isInteractive) {
            val wl = powerManager.newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK
                        or PowerManager.ACQUIRE_CAUSES_WAKEUP, "cyg_wake"
            )
            // acquire(500) sets a 500 ms timeout, but release follows at once. The lock is
            // therefore held only as long as these two calls take, and the wakeup comes from the
            // acquire.
            wl.acquire(500)
            wl.release()
        }
    }
}
