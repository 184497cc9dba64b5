package immessage

import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum

/** Facts about a chat message. */
object IMMessageUtil {
    /** Made on this device only (a draft, like a query anchor) and never sent. */
    @JvmStatic
    fun isLocalMessage(message: FLIMMessage): Boolean = message.nimMessage.status == MsgStatusEnum.draft

    /** Stores the message in its local session (and recent contacts) without sending it. */
    @JvmStatic
    fun saveToLocal(message: FLIMMessage) {
        NIMClient.getService(MsgService::class.java).saveMessageToLocal(message.nimMessage, true)
    }

    /** In for a received message, Out for one this account sent. */
    @JvmStatic
    fun getDirection(message: FLIMMessage): com.drarirel.funlove.appbase.biz.im.data.EChatMsgDirection =
        if (message.nimMessage.direct == com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum.In) {
            com.drarirel.funlove.appbase.biz.im.data.EChatMsgDirection.In
        } else {
            com.drarirel.funlove.appbase.biz.im.data.EChatMsgDirection.Out
        }

    /** A received voice message counts as played once its status is read. */
    @JvmStatic
    fun isVoicePlayed(message: FLIMMessage): Boolean = message.nimMessage.status == MsgStatusEnum.read

    @JvmStatic
    fun markAsPlayed(message: FLIMMessage, played: Boolean) {
        message.nimMessage.status = if (played) MsgStatusEnum.read else MsgStatusEnum.unread
        message.notifyKvoEvent("kvo_voice_played")
    }

    /** Whether the voice message may be turned into text (see ChatMessageHelper.canTransVoiceToText). */
    @JvmStatic
    fun canTranslate(message: FLIMMessage): Boolean = im.chat.ChatMessageHelper.canTransVoiceToText(message)

    /** The point status the server put in the message's extension ("msgPointStatus"), if any. */
    @JvmStatic
    fun getPointStatus(message: FLIMMessage): com.drarirel.funlove.appbase.biz.im.custom.ImMsgPointStatus? {
        val value = message.nimMessage.remoteExtension?.get("msgPointStatus") ?: return null
        val gson = com.google.gson.Gson()
        return runCatching { gson.fromJson(gson.toJson(value), com.drarirel.funlove.appbase.biz.im.custom.ImMsgPointStatus::class.java) }.getOrNull()
    }

    /** A message that earns points: one the server gave a point status. */
    @JvmStatic
    fun isPointMessage(message: FLIMMessage): Boolean = getPointStatus(message) != null
}
