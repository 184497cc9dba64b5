package prefs

import android.content.Context
import com.dorrolia.baseutil.AppContextHolder

/**
 * Reads flags kept in the app's SharedPreferences file "sp_utils".
 */
object SpUtils {

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean =
        AppContextHolder.context.getSharedPreferences("sp_utils", Context.MODE_PRIVATE)
            .getBoolean(key, default)
}
