package imsession

import imcore.ImChatManager

/** Tells the other side the user left the chat with imId; ImChatManager sends it. */
object ImSessionReporter {

    @JvmStatic
    fun reportLeave(imId: String) = ImChatManager.reportLeave(imId)
}
