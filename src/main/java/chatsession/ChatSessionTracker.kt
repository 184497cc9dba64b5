package chatsession

import tracker.ImTracker

/** The user leaving a chat, as ImTracker keeps it. */
object ChatSessionTracker {

    @JvmStatic
    fun onLeaveChat() = ImTracker.setInChat(false)
}
