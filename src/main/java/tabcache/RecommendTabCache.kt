package tabcache

import com.drarirel.funlove.home.api.RecommendTabInfo

/** The recommend tabs and the selected one, kept across a recreation of the recommend page. */
object RecommendTabCache {
    private var tabs: List<RecommendTabInfo> = emptyList()
    private var savedTabId: String = ""

    @JvmStatic
    fun getTabList(): List<RecommendTabInfo> = tabs

    @JvmStatic
    fun getSavedTabId(): String = savedTabId

    /** Keeps the tabs and the id of the tab at index (none when index is outside the list). */
    @JvmStatic
    fun save(list: List<RecommendTabInfo>, index: Int) {
        tabs = list.toList()
        savedTabId = list.getOrNull(index)?.tabId ?: ""
    }

    @JvmStatic
    fun clear() {
        tabs = emptyList()
        savedTabId = ""
    }
}
