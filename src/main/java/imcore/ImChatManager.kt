package imcore

import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import im.ImMessageQuery
import im.ImMessageStore

/** The app's IM: keeps, reads and sends messages through the IM service. */
object ImChatManager : ImMessageStore, ImMessageQuery {
    /** Sends the message to its session; a message of another session is not sent. */
    @JvmStatic
    fun sendMessage(sessionId: String, message: FLIMMessage) {
        if (message.sessionId != sessionId) return
        NIMClient.getService(MsgService::class.java).sendMessage(message.nimMessage, false)
    }
}
