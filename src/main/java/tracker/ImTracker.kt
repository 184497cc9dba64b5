package tracker

/**
 * Which chat is open: its session id (empty when none) and whether a chat page is showing, so
 * that a new message of that chat does not raise a notification.
 */
object ImTracker {
    @Volatile
    private var openChatId: String = ""

    @Volatile
    private var showing: Boolean = false

    @JvmStatic
    fun setChatId(id: String) {
        openChatId = id
    }

    @JvmStatic
    fun getChatId(): String = openChatId

    @JvmStatic
    fun setInChat(inChat: Boolean) {
        showing = inChat
    }

    @JvmStatic
    fun isInChat(): Boolean = showing
}
