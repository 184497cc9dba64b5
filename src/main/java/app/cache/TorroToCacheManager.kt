package app.cache

/**
 * The count of unread visits the app last knew, and who wants to hear when it changes (the visit-me
 * entrance of the message list).
 */
object TorroToCacheManager {
    private val listeners = ArrayList<() -> Unit>()

    @JvmStatic
    var visitCount: Int = 0

    @JvmStatic
    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    @JvmStatic
    fun notifyUpdate() {
        listeners.toList().forEach { it() }
    }
}
