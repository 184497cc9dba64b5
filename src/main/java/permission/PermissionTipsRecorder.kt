package permission

import com.dorrolia.baseutil.db.CommonDBCache
import com.gxqa.ketian.R

/** Records when the device-information permission tips were last answered. */
object PermissionTipsRecorder {
    @JvmStatic
    fun record() {
        CommonDBCache.put(R.string.db_permission_tips_time, System.currentTimeMillis())
    }
}
