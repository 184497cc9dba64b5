package price

import com.dorrolia.baseutil.db.CommonDBCache
import com.drarirel.funlove.me.R

/**
 * Whether the user may not set prices: while teen mode is on (a teen mode password is stored),
 * the price setting is kept from the user.
 */
object PriceSettingGuard {

    @JvmStatic
    fun isRestricted(): Boolean = !CommonDBCache.getString(R.string.db_teen_mode_pwd, null).isNullOrEmpty()
}
