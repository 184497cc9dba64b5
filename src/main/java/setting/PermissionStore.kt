/*
 * Saves and reads strings in the private "permission_store" preferences file; saving the location
 * key also posts a change event.
 */
package setting

import android.content.Context
import app.event.UserLocationConfigStatusChangeEvent
import com.dorrolia.baseutil.AppContextHolder
import org.greenrobot.eventbus.EventBus

/** The user's answers about permissions, kept on the device by key. */
object PermissionStore {
    private fun prefs() = AppContextHolder.context.getSharedPreferences("permission_store", Context.MODE_PRIVATE)

    @JvmStatic
    fun save(key: String, value: String) {
        prefs().edit().putString(key, value).apply()
        // Only the exact key "LOCATION_PERMISSION" posts the event, and apply has already updated
        // the in-memory value, so get sees it.
        if (key == "LOCATION_PERMISSION") EventBus.getDefault().post(UserLocationConfigStatusChangeEvent())
    }

    @JvmStatic
    fun get(key: String): String? = prefs().getString(key, null)
}
