package app.list

/**
 * A list page inside a tabbed page: whether the tab's "to top" icon shows (the list is near its
 * top), and what a second tap on its tab does (true when the page handled it, e.g. by scrolling
 * back to the top). Pages answer under several names: isAtTop, isNearTop or showBlackList for the
 * icon; scrollToTopAndRefresh, onBackPressed() or handleBackPressed() for the second tap. A back
 * press offered to the page (BaseFragment.onBackPressed) goes to handleBackPress.
 */
interface ListFragmentCallbacks {
    fun isNeedShowTopIcon(): Boolean = isAtTop() && isNearTop() && showBlackList()

    fun isAtTop(): Boolean = true

    fun isNearTop(): Boolean = true

    fun showBlackList(): Boolean = true

    fun handleTabReselect(): Boolean = scrollToTopAndRefresh() || onBackPressed() || handleBackPressed()

    fun scrollToTopAndRefresh(): Boolean = false

    fun onBackPressed(): Boolean = false

    fun handleBackPressed(): Boolean = false

    /** A back press offered to the page; true consumes it. */
    fun handleBackPress(): Boolean = false

    /** Refreshes the list as a second tap on its tab does. */
    fun refresh() {
        handleTabReselect()
    }
}
