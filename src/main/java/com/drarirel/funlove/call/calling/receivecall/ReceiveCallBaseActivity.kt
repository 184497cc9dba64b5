package com.drarirel.funlove.call.calling.receivecall

import callengine.CallEngine
import callstate.CallStateManager
import callstate.DisturbListManager
import com.drarirel.funlove.call.api.CallConfigParam
import com.drarirel.funlove.call.api.EnterCallParam
import com.drarirel.funlove.call.calling.base.CallingBaseActivity
import com.drarirel.funlove.call.calling.base.model.CallReportModel
import com.drarirel.funlove.call.calling.receivecall.widget.ReceiveCallButtonBaseLayout
import com.drarirel.funlove.call.util.CallMediaPlayer
import com.dorrolia.baseutil.log.FMLog
import engine.CallEngineManager
import policy.DisplayPolicy
import report.CallReport
import ui.ViewUtils

/**
 * An incoming call: the receiving layout rings over the calling layout until the user answers
 * (permission check, then the room is joined and the calling layout takes over), rejects (the call
 * ends and the caller hears the refusal) or ignores it. Each call's course goes to the server as a
 * call report.
 */
abstract class ReceiveCallBaseActivity : CallingBaseActivity(), ReceiveCallButtonBaseLayout.ReceiveCallListener {

    var receiveLayout: ReceiveCallBaseLayout? = null

    private val mediaPlayer by lazy { CallMediaPlayer(this) }
    private var ringing = false
    val reportModel = CallReportModel()

    /** The layout shown while the call rings, made once. */
    abstract fun receivingLayout(): ReceiveCallBaseLayout

    /** The camera was turned on or off during the call. */
    open fun onVideoStatusChanged(isOn: Boolean) {
        reportModel.setVideoEnabled(isOn)
    }

    override fun initCallData(callEngine: CallEngine, enterParam: EnterCallParam, configParam: CallConfigParam) {
        super.initCallData(callEngine, enterParam, configParam)
        CallReport.track(enterParam, reportModel).setVideoEnabled(enterParam.isVideoCall && configParam.getVideoStatus())
        if (!callEngine.isConnected()) {
            // Ringing: pop-ups and other invitations stay away until this call ends.
            DisplayPolicy.setCallStatus(2, enterParam.cName)
            receivingLayout().setEnterCallParam(enterParam)
            startRingtone()
        }
    }

    /** Plays the ringtone in a loop until the call is answered or ends; a second start is ignored. */
    fun startRingtone() {
        if (ringing) {
            return
        }
        ringing = true
        reportModel.onRingStart()
        try {
            mediaPlayer.playAssetSound(RINGTONE, true)
        } catch (e: Exception) {
            FMLog.error(TAG, "ringtone", e)
        }
    }

    fun stopRingtone() {
        if (ringing) {
            ringing = false
            mediaPlayer.stopPlay()
        }
    }

    override fun setVideoStatus(isVideo: Boolean) {
        super.setVideoStatus(isVideo)
        onVideoStatusChanged(isVideo)
    }

    override fun answerCall(closeCamera: Boolean) {
        FMLog.info(TAG, "answerCall closeCamera=$closeCamera")
        reportModel.setAcceptTime()
        if (closeCamera) {
            applyVideoStatus(false)
        }
        if (!checkHasPermission(enterParam?.callType ?: 0)) {
            return
        }
        stopRingtone()
        reportModel.onAnswered()
        doJoinRoom()
    }

    override fun enterCall() {
        answerCall(false)
    }

    override fun rejectCall(addToDisturbList: Boolean) {
        FMLog.info(TAG, "rejectCall disturb=$addToDisturbList")
        if (addToDisturbList) {
            // "10分钟内勿扰": the caller's invitations are refused without ringing for ten minutes.
            enterParam?.let { DisturbListManager.add(it.remoteImId, DISTURB_TIME_MS) }
        }
        stopRingtone()
        reportModel.rejectCall(true)
        callEngine?.reject()
        exitCall(3)
    }

    override fun hangupCall(byTimeout: Boolean) {
        FMLog.info(TAG, "hangupCall timeout=$byTimeout")
        stopRingtone()
        if (byTimeout) {
            reportModel.onInviteTimeout(true)
        } else {
            reportModel.rejectCall(true)
        }
        callEngine?.reject()
        exitCall(if (byTimeout) 8 else 3)
    }

    override fun ignoreCall() {
        FMLog.info(TAG, "ignoreCall")
        stopRingtone()
        reportModel.ignoreCall(true)
        // The invitation rings out on the caller's side; this side is free for the next one.
        CallEngineManager.clearEngine()
        CallStateManager.reset(false)
        exitCall(9)
    }

    override fun onCallStart() {
        stopRingtone()
        reportModel.setJoinTime()
        super.onCallStart()
    }

    /** Once the call is on, the receiving layout gives way to the calling layout and its menu. */
    override fun clearCallViews() {
        super.clearCallViews()
        receiveLayout?.let {
            it.onRelease()
            ViewUtils.removeView(it)
        }
        ViewUtils.visible(mCallingLayout)
        mCallingLayout.setMenuLayoutVisible(true)
    }

    override fun onRemoteLeave(imId: Long, reason: Int) {
        reportModel.onRemoteLeave()
        super.onRemoteLeave(imId, reason)
    }

    override fun onRemoteCancelInvite() {
        reportModel.cancelCall()
        super.onRemoteCancelInvite()
    }

    override fun onPause() {
        super.onPause()
        receiveLayout?.onPause()
    }

    override fun onResume() {
        super.onResume()
        receiveLayout?.onResume()
    }

    override fun onDestroy() {
        stopRingtone()
        receiveLayout?.onRelease()
        reportModel.setEndTime()
        reportModel.submitCurrent()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "ReceiveCallBaseActivity"
        const val RINGTONE = "call_ringtone.wav"
        /** How long the do-not-disturb choice keeps the caller away (its button names ten minutes). */
        const val DISTURB_TIME_MS = 10 * 60 * 1000L
    }
}
