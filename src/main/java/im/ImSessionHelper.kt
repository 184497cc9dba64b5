package im

import com.drarirel.funlove.appbase.biz.im.data.EChatMsgSessionType
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.netease.nimlib.sdk.msg.MessageBuilder

/** Helpers for a chat session's messages. */
object ImSessionHelper {
    @JvmField
    val instance = this

    /** An empty message of the session at time, to query the stored messages from. */
    fun createAnchorMessage(sessionId: String, type: EChatMsgSessionType, time: Long): FLIMMessage =
        FLIMMessage(MessageBuilder.createEmptyMessage(sessionId, type.nimType, time), false, false, 0f, false)
}
