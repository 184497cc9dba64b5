package maintab

/** The id of the main tab that is showing, kept by MainTabController. */
object CurrentTabHolder {
    @Volatile
    private var currentTabId: String = ""

    @JvmStatic
    fun getCurrentTabId(): String = currentTabId

    @JvmStatic
    fun setCurrentTabId(tabId: String) {
        currentTabId = tabId
    }
}
