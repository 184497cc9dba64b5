/*
 * CallEngine calls these on a copy of its listener list: onCallTimeChange each second as "mm:ss"
 * while connected, onRemoteJoined and onRemoteLeave with the remote uid (leave reason 0), and
 * onCreateRoomFailed with elapsed 0.
 */
package callengine

/** What a call engine tells the screen showing its call. */
interface CallEngineListener {
    fun onCallStart()
    fun onSelfEnterRoom()
    fun onSelfEnterRtcRoomSuccess(elapsed: Int, message: String)
    fun onRemoteJoined(imId: Long)
    fun onRemoteLeave(imId: Long, reason: Int)
    fun onRemoteReject()
    fun onRemoteVideoStatusChange(imId: Long, enable: Boolean)
    fun onRemoteAudioStatusChange(imId: Long, enable: Boolean)
    fun onFirstVideoDataReceived(imId: Long)
    fun onRemoteBusy()
    fun onRemoteCancelInvite()
    fun onCreateRoomFailed(elapsed: Int, msg: String)
    fun onAnswerTimeout()
    fun onInviteTimeout()
    fun onRtcDisconnect(reason: Int)
    fun onCallTimeChange(timeFormat: String)
}
