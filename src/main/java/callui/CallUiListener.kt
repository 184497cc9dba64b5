package callui

import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo

/** The calling layout's buttons, handled by the calling screen. */
interface CallUiListener {
    fun onButtonZoomOutClick()
    fun switchCamera()
    fun onBtnGiftClick()
    fun sendGift(gift: GiftInfo)
    fun enableImmersive(isMirror: Boolean): Boolean
    fun setVideoStatus(isVideo: Boolean)
    fun setAudioStatus(isOpen: Boolean)
    fun setSpeakerStatus(isOpen: Boolean)
    fun endCall(isForceEnd: Boolean)
}
