package listener

/** Told when a row of the me page's setting list is clicked; itemId is the row's view id. */
interface ProfileListener {
    fun onItemClick(itemId: Int) {}
}
