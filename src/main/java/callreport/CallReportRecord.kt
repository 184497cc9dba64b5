package callreport

import com.google.gson.annotations.SerializedName

/**
 * One call as the call statistics report sends it: the room, the call type, which side this user
 * was on, and the status and times the call went through (times of day, "HH:mm:ss").
 */
data class CallReportRecord(
    @SerializedName("cname") val calleeId: String,
    @SerializedName("room_source") val roomSource: Int,
    @SerializedName("call_type") val callType: Int,
    @SerializedName("operate_type") val operateType: Int,
    @SerializedName("report_role") val reportRole: Long,
    @SerializedName("call_time_start") val callTimeStart: String,
) {
    @SerializedName("status") var status: String? = null
    @SerializedName("status_code") var statusCode: Int = 0
    @SerializedName("failed_code") var failedCode: Int = 0
    @SerializedName("failed_reason") var failedReason: String? = null
    @SerializedName("video_enabled") var videoEnabled: Boolean = false
    @SerializedName("ring_start_time") var ringStartTime: String? = null
    @SerializedName("accept_time") var acceptTime: String? = null
    @SerializedName("answer_time") var answerTime: String? = null
    @SerializedName("join_time") var joinTime: String? = null
    @SerializedName("cancel_invite_time") var cancelInviteTime: String? = null
    @SerializedName("remote_leave_time") var remoteLeaveTime: String? = null
    @SerializedName("self_leave_time") var selfLeaveTime: String? = null
    @SerializedName("room_leave_time") var roomLeaveTime: String? = null
    @SerializedName("end_time") var endTime: String? = null
}
