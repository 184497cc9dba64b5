package immessage

import com.drarirel.funlove.appbase.biz.im.data.EChatMsgSessionType
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.File

/**
 * Builds outgoing messages to sessionId. ext travels with the message as its remote extension;
 * pushContent is the text of the notification the receiver would get (the in-process IM has none).
 */
object ImMessageBuilder {

    @JvmStatic
    fun createTextMessage(
        sessionId: String, type: EChatMsgSessionType, text: String, ext: Map<String, Any>?,
    ): FLIMMessage = wrap(MessageBuilder.createTextMessage(sessionId, type.nimType, text), ext)

    @JvmStatic
    fun createAudioMessage(
        sessionId: String, type: EChatMsgSessionType, file: File, duration: Int,
        pushContent: String?, ext: Map<String, Any>?,
    ): FLIMMessage = wrap(MessageBuilder.createAudioMessage(sessionId, type.nimType, file, duration.toLong()), ext)

    @JvmStatic
    fun createImageMessage(
        sessionId: String, type: EChatMsgSessionType, file: File, pushContent: String?, ext: Map<String, Any>?,
    ): FLIMMessage = wrap(MessageBuilder.createImageMessage(sessionId, type.nimType, file, file.name), ext)

    private fun wrap(message: IMMessage, ext: Map<String, Any>?): FLIMMessage {
        ext?.let { message.remoteExtension = it.toMutableMap() }
        return FLIMMessage(message, false, false, 0f, false)
    }
}
