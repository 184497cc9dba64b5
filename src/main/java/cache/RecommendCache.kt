/*
 * Keeps each tab's list, banners and scroll position in one in-memory map keyed by tab id; save
 * replaces a tab's entry, and the getters fall back to an empty list, null or 0 for an unknown
 * tab.
 */
package cache

import app.banner.AppBannerInfo
import com.drarirel.funlove.home.api.RecommendData

/** Each recommend tab's list, banners and scroll position, kept across a recreation of the tab. */
object RecommendCache {
    private class Entry(val list: List<RecommendData>, val banners: List<AppBannerInfo>?, val position: Int)

    private val entries = HashMap<String, Entry>()

    @JvmStatic
    fun save(tabId: String, list: List<RecommendData>, banners: List<AppBannerInfo>?, position: Int) {
        entries[tabId] = Entry(list.toList(), banners, position)
    }

    /**
     * Hands out a fresh mutable copy on each call.
     */
    @JvmStatic
    fun getList(tabId: String): MutableList<RecommendData> = entries[tabId]?.list?.toMutableList() ?: ArrayList()

    @JvmStatic
    fun getBanners(tabId: String): List<AppBannerInfo>? = entries[tabId]?.banners

    @JvmStatic
    fun getPosition(tabId: String): Int = entries[tabId]?.position ?: 0

    @JvmStatic
    fun clear() {
        entries.clear()
    }
}
