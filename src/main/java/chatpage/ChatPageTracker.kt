package chatpage

import tracker.ImTracker

/** The chat page's comings and goings, kept by ImTracker (which chat is open, and whether it shows). */
object ChatPageTracker {

    @JvmStatic
    fun isInChat(): Boolean = ImTracker.isInChat()

    /** The chat with imId shows. */
    @JvmStatic
    fun onChatResume(imId: String) {
        ImTracker.setChatId(imId)
        ImTracker.setInChat(true)
    }

    /** The chat page no longer shows. */
    @JvmStatic
    fun onChatStop(imId: String) = ImTracker.setInChat(false)

    /** The chat page is gone: no chat is open. */
    @JvmStatic
    fun onChatDestroy(imId: String) = ImTracker.setChatId("")
}
