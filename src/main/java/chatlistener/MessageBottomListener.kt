package chatlistener

import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import java.io.File

/** What the chat page does when the user acts on the input bar below the message list. */
interface MessageBottomListener {
    fun onAlbumClick()
    fun onAudioCallClick()
    fun onRequestPermission(requestCode: Int)
    fun onCameraClick()
    fun onSayHiClick()

    /** A recorded voice clip to send; true when it was taken. */
    fun onSendAudio(audioFile: File, duration: Long, message: FLIMMessage?): Boolean

    /** Whether the user may chat with the peer yet (false shows the page's refusal). */
    fun checkCanChat(): Boolean
    fun onVideoCallClick()
    fun onImageClick()
    fun onGiftClick()
    fun onInviteCallClick()

    /** Text to send; true when it was taken (the input is then cleared). */
    fun onSendText(msg: String, message: FLIMMessage?): Boolean
    fun onPanelChanged(show: Boolean)
}
