package app.list

/**
 * A list page inside a tabbed page: whether the tab's "to top" icon shows (the list is near its
 * top), and what a second tap on its tab does (true when the page handled it, e.g. by scrolling
 * back to the top).
 */
interface ListFragmentCallbacks {
    fun isNeedShowTopIcon(): Boolean = true

    fun handleTabReselect(): Boolean = false
}
