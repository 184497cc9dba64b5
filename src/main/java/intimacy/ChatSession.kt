package intimacy

import app.db.UserStoreHolder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One open chat's view of the intimacy with its contact: the listener gets the stored value when it
 * is set, and every change after (ChatMessageHelper.updateIntimacy), until release.
 */
class ChatSession(val sessionId: String?) {

    interface ChatSessionListener {
        fun onIntimacyChanged(session: String, intimacy: Float, animate: Boolean)
    }

    private var listener: ChatSessionListener? = null

    fun setListener(listener: ChatSessionListener?) {
        this.listener = listener
        val id = sessionId ?: return
        sessions.addIfAbsent(this)
        val stored = UserStoreHolder.getImUserInfoDao()?.getUserInfo(id)?.intimacy ?: 0f
        listener?.onIntimacyChanged(id, stored, false)
    }

    fun release() {
        listener = null
        sessions.remove(this)
    }

    companion object {
        private val sessions = CopyOnWriteArrayList<ChatSession>()

        /** The intimacy with the contact sessionId changed: its open chats show the new value. */
        @JvmStatic
        fun notifyIntimacy(sessionId: String, intimacy: Float) {
            sessions.filter { it.sessionId == sessionId }.forEach { it.listener?.onIntimacyChanged(sessionId, intimacy, true) }
        }
    }
}
