package voice

import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage

/** Follows the playing of voice messages (MessageUtils.play). */
interface VoiceListener {
    fun onPlayProgress(message: FLIMMessage, curTimeMillis: Long)

    fun onPlayStart(message: FLIMMessage)

    fun onPlayStop(message: FLIMMessage)
}
