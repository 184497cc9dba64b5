package im

import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

/** Makes the local messages that the chat list puts in place of others. */
object MessageRepository {
    /**
     * A tip row in sessionId that stands where a message of the server was; the in-process IM
     * keeps no sender for tips, so isSender does not change it.
     */
    @JvmStatic
    fun createMessage(sessionId: String, isSender: Boolean): FLIMMessage =
        FLIMMessage(MessageBuilder.createTipMessage(sessionId, SessionTypeEnum.P2P), false, false, 0f, false)
}
