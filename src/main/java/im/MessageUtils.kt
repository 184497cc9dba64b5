package im

import android.media.MediaPlayer
import com.dorrolia.baseutil.log.FMLog
import com.drarirel.funlove.appbase.biz.im.attachment.BaseCustomAttachment
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import voice.VoiceListener
import java.io.File

/** Reads what kind of message an IM message is (see MessageTypes); plays voice messages one at a time. */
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

    private var player: MediaPlayer? = null
    private var playingMessage: FLIMMessage? = null
    private val voiceListeners = LinkedHashSet<VoiceListener>()
    private var playListener: VoiceListener? = null

    @JvmStatic
    fun addVoiceListener(listener: VoiceListener) {
        voiceListeners.add(listener)
    }

    @JvmStatic
    fun removeVoiceListener(listener: VoiceListener) {
        voiceListeners.remove(listener)
    }

    @JvmStatic
    fun isPlaying(message: FLIMMessage): Boolean = playingMessage?.clientId == message.clientId

    /**
     * Plays the voice message (its local file if kept, else its address) with MediaPlayer; a tap
     * on the message playing stops it. listener follows this play until it stops.
     */
    @JvmStatic
    fun play(message: FLIMMessage, listener: VoiceListener) {
        val wasPlaying = isPlaying(message)
        stopPlay()
        if (wasPlaying) return
        val attachment = message.nimMessage.attachment as? AudioAttachment ?: return
        val source = attachment.path?.takeIf { File(it).exists() } ?: attachment.url ?: return
        if (voiceListeners.add(listener)) playListener = listener
        try {
            val mp = MediaPlayer()
            player = mp
            mp.apply {
                setDataSource(source)
                setOnCompletionListener { stopPlay() }
                prepare()
                start()
            }
        } catch (e: Exception) {
            FMLog.error("MessageUtils", "play $source failed: $e")
            player?.release()
            player = null
            playListener?.let { removeVoiceListener(it) }
            playListener = null
            return
        }
        playingMessage = message
        voiceListeners.toList().forEach { it.onPlayStart(message) }
    }

    /** Stops the voice message playing, if any, and tells the listeners. */
    @JvmStatic
    fun stopPlay() {
        player?.let {
            runCatching { if (it.isPlaying) it.stop() }
            it.release()
        }
        player = null
        val stopped = playingMessage
        playingMessage = null
        if (stopped != null) voiceListeners.toList().forEach { it.onPlayStop(stopped) }
        playListener?.let { removeVoiceListener(it) }
        playListener = null
    }
}
