package beautydata

import com.dorrolia.baseutil.db.CommonDBCache

/** Beauty settings kept on the device: whether the beauty page has been opened. */
object SdkSettings {
    private const val KEY_BEAUTY_PAGE_SHOWN = "beauty_page_shown"

    fun setBeautyPageShown(shown: Boolean) = CommonDBCache.put(KEY_BEAUTY_PAGE_SHOWN, shown)

    fun isBeautyPageShown(): Boolean = CommonDBCache.getBoolean(KEY_BEAUTY_PAGE_SHOWN, false)
}
