/*
 * Holds device checks and runtime permission requests. A Xiaomi device is detected by comparing
 * Build.MANUFACTURER without regard to case, and only on such a device does the background check
 * run. That check calls AppOpsManager.checkOpNoThrow by reflection, with a fixed op code and this
 * app's uid and package. requestPermission turns a name into permission strings and checks them
 * against the current top activity. It then either answers the callback at once or registers a
 * one-shot launcher that passes the system result on.
 */
package app.util

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.activity.ActivityStackManager
import cn.com.funmeet.network.respon.HttpErrorRsp

object PermissionUtils {
    @JvmField
    val TAG: String = PermissionUtils::class.java.simpleName
    
    //是否是什么厂商手机
    fun isManufacturer(manufacturer: String) = manufacturer.equals(Build.MANUFACTURER, true)

    //是否费电优化，小米
    fun hasBackgroundPermission(context: Context): Boolean {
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
            val method =
                manager.javaClass.getMethod(
                    "checkOpNoThrow", Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java
                )
            val value = method.invoke(
                manager, 10021,
                Process.myUid(), context.packageName
            ) as Int
            // Only MODE_ALLOWED gives true; any other mode returned by the call gives false.
            result = value == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
            // Any reflection failure, such as a missing method or a non-Int result, returns false
            // rather than the initial true.
            return false
        }
        return result
    }

    /**
     * Asks for the permission group named by name (LOCATION_PERMISSION) from the top activity and
     * answers (allGranted, denied permissions, error); already granted answers at once.
     */
    fun requestPermission(name: String, showTips: Boolean, callback: (Boolean, List<String>, HttpErrorRsp?) -> Unit) {
        val perms = when (name) {
            "LOCATION_PERMISSION" -> arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            else -> arrayOf(name)
        }
        val activity = ActivityStackManager.INSTANCE.getTopActivity() as? ComponentActivity
        // If no ComponentActivity is on top, every permission counts as denied. The next check
        // then answers at once with all of them and an error, without asking the user.
        val denied = perms.filter { activity == null || ContextCompat.checkSelfPermission(activity, it) != android.content.pm.PackageManager.PERMISSION_GRANTED }
        if (denied.isEmpty() || activity == null) {
            // Example: both location permissions are already granted, so the callback gets true,
            // an empty list and a null error.
            callback(denied.isEmpty(), denied, if (denied.isEmpty()) null else HttpErrorRsp(-1, "permission denied"))
            return
        }
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        // The launcher is registered on the registry without a lifecycle owner, so this works
        // after the activity has started. It must be unregistered by hand, which the callback does
        // on its first result. For that reason it is held in a var that the lambda captures.
        launcher = activity.activityResultRegistry.register("permission_$name", ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            // The result map holds only the permissions that were requested, which are the ones
            // denied before. Those mapped to false are reported as still denied.
            val stillDenied = result.filterValues { !it }.keys.toList()
            callback(stillDenied.isEmpty(), stillDenied, if (stillDenied.isEmpty()) null else HttpErrorRsp(-1, "permission denied"))
        }
        launcher.launch(denied.toTypedArray())
    }
}
