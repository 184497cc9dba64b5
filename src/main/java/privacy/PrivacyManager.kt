package privacy

import app.appinfo.AppInfo
import com.dorrolia.baseutil.db.CommonDBCache
import com.gxqa.ketian.R

/**
 * Whether the user has agreed to the privacy policy. The agreement is stored, so a later start
 * skips the privacy dialog; AppInfo keeps the in-memory flag that the rest of the app reads.
 */
object PrivacyManager {
    @JvmStatic
    fun isAgreed(): Boolean {
        val agreed = CommonDBCache.getBoolean(R.string.db_privacy_agreed, false) == true
        AppInfo.INSTANCE.setAgreed(agreed)
        return agreed
    }

    @JvmStatic
    fun agree() {
        CommonDBCache.put(R.string.db_privacy_agreed, true)
        AppInfo.INSTANCE.setAgreed(true)
    }
}
