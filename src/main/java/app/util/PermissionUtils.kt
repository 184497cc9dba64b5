package app.util

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Process

object PermissionUtils {
    @JvmField
    val TAG: String = PermissionUtils::class.java.simpleName
    
    //是否是什么厂商手机
    fun isManufacturer(manufacturer: String) = manufacturer.equals(Build.MANUFACTURER, true)

    //是否费电优化，小米
    fun hasBackgroundPermission(context: Context): Boolean {
        // Only Xiaomi devices are checked; every other manufacturer is reported as allowed.
        return if (isXiaomi()) {
            isOpAllowed(context)
        } else {
            true
        }
    }

    //是否是小米
    fun isXiaomi(): Boolean {
        return isManufacturer("xiaomi")
    }

    //检测后台是否可执行
    fun isOpAllowed(context: Context): Boolean {
        var result = true
        val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        try {
            // Looked up by reflection with the signature (int, int, String). If the lookup or the
            // call fails, the catch reports not allowed.
            val method =
                manager.javaClass.getMethod(
                    "checkOpNoThrow", Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java
                )
            val value = method.invoke(
                manager, 10021,
                Process.myUid(), context.packageName
            ) as Int
            // Only MODE_ALLOWED counts as true; any other mode gives false.
            result = value == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return result
    }
}
