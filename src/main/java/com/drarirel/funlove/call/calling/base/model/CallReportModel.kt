/*
 * Keeps one CallReportRecord for the current call and fills it in as the call goes on. startReport
 * creates the record, the event and setter methods overwrite its status, codes and time strings,
 * and submitReport passes it to CallReportManager and then clears it. Every mutator reaches the
 * record through report?, so calls made before startReport, or after a submit, do nothing until
 * the next startReport. Each timestamp comes from the server clock and is formatted as HH:mm:ss
 * only.
 */
package com.drarirel.funlove.call.calling.base.model

import callreport.CallReportRecord
import com.drarirel.funlove.call.api.EnterCallParam
import com.drarirel.funlove.call.report.CallReportManager
import time.TimeManager
import session.UserSession
import java.text.SimpleDateFormat
import java.util.Locale

class CallReportModel {

    var enterCallParam: EnterCallParam? = null
    /**
     * Null before startReport and after any submit; this is what makes later event calls silent
     * no-ops.
     */
    var report: CallReportRecord? = null

    /**
     * Status values overwrite each other, so only the last one set is reported. Passing
     * needSubmit=true also ends the record, because submitReport clears report.
     */
    fun rejectCall(needSubmit: Boolean = false) {
        report?.apply {
            status = "self_reject"
            if (needSubmit) {
                submitReport(this)
            }
        }
    }

    fun ignoreCall(needSubmit: Boolean = false) {
        report?.apply {
            status = "self_ignore"
            if (needSubmit) {
                submitReport(this)
            }
        }
    }

    fun cancelCall(needSubmit: Boolean = false) {
        report?.apply {
            status = "remote_cancel"
            if (needSubmit) {
                submitReport(this)
            }
        }
    }

    fun onInviteTimeout(needSubmit: Boolean = false) {
        report?.apply {
            status = "invite_timeout"
            if (needSubmit) {
                submitReport(this)
            }
        }
    }

    /**
     * A null param returns early and leaves any existing report untouched. A non-null param
     * replaces an unsubmitted report without submitting it.
     */
    fun startReport(enterCallParam: EnterCallParam?) {
        if (enterCallParam == null) {
            return
        }
        this.enterCallParam = enterCallParam
        report = CallReportRecord(
            calleeId = enterCallParam.cName,
            roomSource = enterCallParam.callParam.roomSource,
            callType = enterCallParam.callType,
            operateType = enterCallParam.operateType,
            reportRole = UserSession.getCurUserId(),
            callTimeStart = nowString()
        )
    }

    /**
     * Created once and shared by every nowString call. The pattern drops the date, so a server
     * time at 14:05:09 yields "14:05:09" whatever the day. The hours follow the formatter's
     * default time zone.
     */
    val sdf by lazy {
        SimpleDateFormat("HH:mm:ss", Locale.US)
    }

    fun setStatusCode(code: Int) {
        report?.apply {
            statusCode = code
        }
    }

    fun setEndTime() {
        report?.apply {
            endTime = nowString()
        }
    }

    /**
     * Uses TimeManager's server time rather than the device clock, so every stored time string in
     * the record follows the same source.
     */
    fun nowString(): String {
        return sdf.format(TimeManager.getServerTimeMillis())
    }

    fun setJoinTime() {
        report?.apply {
            joinTime = nowString()
        }
    }

    fun setRoomLeaveTime() {
        report?.apply {
            roomLeaveTime = nowString()
        }
    }

    fun setAcceptTime() {
        report?.apply {
            acceptTime = nowString()
        }
    }

    fun setVideoEnabled(enable: Boolean) {
        report?.apply {
            videoEnabled = enable
        }
    }

    fun onRingStart() {
        report?.ringStartTime = nowString()
    }

    /**
     * Records both the remote_leave status and the moment it happened.
     */
    fun onRemoteLeave() {
        report?.apply {
            status = "remote_leave"
        }
        report?.apply {
            remoteLeaveTime = nowString()
        }
    }

    fun onRemoteReject() {
        report?.apply {
            status = "remote_reject"
        }
    }

    /**
     * Stamps the cancel time first, then sets status self_cancel_invite.
     */
    fun onSelfCancelInvite() {
        report?.apply {
            cancelInviteTime = nowString()
        }
        report?.apply {
            status = "self_cancel_invite"
        }
    }

    fun onRemoteBusy() {
        report?.apply {
            status = "remote_busy"
        }
    }

    fun onSelfLeave() {
        report?.apply {
            status = "self_leave"
        }
        report?.apply {
            selfLeaveTime = nowString()
        }
    }

    fun onAnswered() {
        report?.apply {
            answerTime = nowString()
        }
    }

    /**
     * Lets callers set any status string together with a failure code, for outcomes without a
     * dedicated method.
     */
    fun reportStatus(status: String, failedCode: Int) {
        report?.apply {
            this.status = status
        }
        report?.apply {
            this.failedCode = failedCode
        }
    }

    /**
     * Sets the status, the numeric code and a possibly null reason text together.
     */
    fun onCreateRoomFailed(failedCode: Int, failReason: String?) {
        report?.apply {
            status = "create_room_failed"
        }
        report?.apply {
            this.failedCode = failedCode
        }
        report?.apply {
            failedReason = failReason
        }
    }

    /**
     * Submits only if a record exists, so calling it twice sends at most one report.
     */
    fun submitCurrent() {
        report?.let { submitReport(it) }
    }

    /**
     * Clears report even when the record passed in is not the current one, so later events after
     * this call are ignored.
     */
    fun submitReport(callReportRecord: CallReportRecord) {
        CallReportManager.reportCallRecord(callReportRecord)
        report = null
    }

    companion object
}
