package accessibility

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.dorrolia.baseutil.AppContextHolder
import com.dorrolia.baseutil.log.FMLog

/**
 * Watches which accessibility services are on while the main screen lives, and logs them when
 * they change (such services can drive the app by script).
 */
class CheckAccessibilityManager {
    private var manager: AccessibilityManager? = null
    private val listener = AccessibilityManager.AccessibilityStateChangeListener { logEnabledServices() }

    fun start() {
        val am = AppContextHolder.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return
        manager = am
        am.addAccessibilityStateChangeListener(listener)
        logEnabledServices()
    }

    fun stop() {
        manager?.removeAccessibilityStateChangeListener(listener)
        manager = null
    }

    private fun logEnabledServices() {
        val services = manager?.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK).orEmpty()
        FMLog.info("CheckAccessibilityManager", "enabled services: ${services.map { it.id }}")
    }
}
