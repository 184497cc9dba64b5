package imcore

import app.db.UserStoreHolder
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.drarirel.funlove.appbase.db.user.ImUserInfo
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import im.ImMessageQuery
import im.ImMessageStore
import tracker.ImTracker

/** The app's IM: keeps, reads and sends messages through the IM service. */
object ImChatManager : ImMessageStore, ImMessageQuery {
    /** What is stored about the user of the open chat; null when no chat is open. */
    @JvmStatic
    var chattingUser: ImUserInfo? = null
        private set

    /** Sends the message to its session; a message of another session is not sent. */
    @JvmStatic
    fun sendMessage(sessionId: String, message: FLIMMessage) {
        if (message.sessionId != sessionId) return
        NIMClient.getService(MsgService::class.java).sendMessage(message.nimMessage, false)
    }

    /** The chat with this user opened (null: closed); its messages then raise no notification. */
    @JvmStatic
    fun setChattingUser(user: ImUserInfo?) {
        chattingUser = user
        ImTracker.setChatId(user?.imId ?: "")
    }

    /** The time of the last message seen in the chat imId, kept with the contact. */
    @JvmStatic
    fun saveLastMessageTime(imId: String, time: Long) {
        val dao = UserStoreHolder.getImUserInfoDao() ?: return
        val info = dao.getOrCreateUserInfo(imId)
        if (time > info.lastMsgSelfReadTime) {
            info.lastMsgSelfReadTime = time
            dao.saveUser(info)
        }
    }

    /** The user left the chat imId: what it received counts as read. */
    @JvmStatic
    fun reportLeave(imId: String) {
        NIMClient.getService(MsgService::class.java).clearUnreadCount(imId, SessionTypeEnum.P2P)
    }
}
