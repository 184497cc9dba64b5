package im

import com.drarirel.funlove.appbase.biz.im.attachment.BaseCustomAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/** Reads what kind of message an IM message is (see MessageTypes). */
object MessageUtils {
    /** Whether the phone is held to the ear (the proximity sensor): voice messages then play on the earpiece. */
    private const val KEY_GIFT_THANKED = "gift_thanked"

    /** Whether the user already thanked for the gift this message carries (kept in its extension). */
    @JvmStatic
    fun isGiftThanked(message: IMMessage): Boolean = message.remoteExtension?.get(KEY_GIFT_THANKED) == true

    @JvmStatic
    fun setGiftThanked(message: IMMessage, thanked: Boolean) {
        message.remoteExtension = (message.remoteExtension ?: emptyMap()) + (KEY_GIFT_THANKED to thanked)
    }

    private var nearEar = false

    @JvmStatic
    fun isNearEar(): Boolean = nearEar

    @JvmStatic
    fun setNearEar(near: Boolean) {
        nearEar = near
    }

    /** A custom message's attachment type, else its IM kind. */
    @JvmStatic
    fun getMessageType(message: IMMessage): Int {
        (message.attachment as? BaseCustomAttachment)?.let { return it.type }
        return when (message.msgType) {
            MsgTypeEnum.text -> MessageTypes.textType
            MsgTypeEnum.image -> MessageTypes.imageType
            MsgTypeEnum.audio -> MessageTypes.audioType
            MsgTypeEnum.video -> MessageTypes.videoType
            else -> MessageTypes.tipType
        }
    }

    /** Tips of the IM and the server's system tips. */
    @JvmStatic
    fun isSystemMessage(message: IMMessage): Boolean =
        message.msgType == MsgTypeEnum.tip || message.msgType == MsgTypeEnum.notification ||
            getMessageType(message) == MessageTypes.systemTipsType

    /** What one user writes to another: text, pictures, voice and video. */
    @JvmStatic
    fun isPersonalMessage(message: IMMessage): Boolean = getMessageType(message) in
        listOf(MessageTypes.textType, MessageTypes.imageType, MessageTypes.audioType, MessageTypes.videoType)
}
