package helper

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import android.provider.Settings
import rom.RomChecker

/**
 * Whether the app may open screens from the background: MIUI keeps it as its own app op (10021);
 * elsewhere it follows the display-over-other-apps permission.
 */
object BackgroundStartHelper {
    private const val MIUI_OP_BACKGROUND_START = 10021

    fun isBackgroundStartAllowed(context: Context): Boolean {
        if (RomChecker.isMiui()) {
            val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            return try {
                val check = AppOpsManager::class.java.getMethod(
                    "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
                )
                check.invoke(ops, MIUI_OP_BACKGROUND_START, Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
            } catch (e: ReflectiveOperationException) {
                Settings.canDrawOverlays(context)
            }
        }
        return Settings.canDrawOverlays(context)
    }
}
