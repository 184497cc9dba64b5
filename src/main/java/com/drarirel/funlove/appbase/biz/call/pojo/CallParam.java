package com.drarirel.funlove.appbase.biz.call.pojo

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A call room as the server creates it (and as the invitation carries it): the channel name, the
 * call id and type (0 video, 1 audio), the other user, the room source, and the invite-call
 * settings the server hands back with it.
 */
class CallParam : Serializable {

    @SerializedName("cname")
    var cname: String = ""

    @SerializedName("call_id")
    var callId: Long = 0

    @SerializedName("call_type")
    var callType: Int = 0

    @SerializedName("user_info")
    var userInfo: UserInfo? = null

    @SerializedName("room_source")
    var roomSource: Int = 0

    /** The source the caller created the call from; set on the caller's side, never sent. */
    @Transient
    var originRoomSource: Int = 0

    @SerializedName("invite_call_audio_config_content")
    private var inviteCallAudioConfigContent: String? = null

    @SerializedName("invite_call_video_config_content")
    private var inviteCallVideoConfigContent: String? = null

    @SerializedName("invite_audio_free_count")
    private var inviteAudioFreeCount: Int = 0

    @SerializedName("invite_video_free_count")
    private var inviteVideoFreeCount: Int = 0

    /** The signalling request this call's invitation went out under. */
    @SerializedName("request_id")
    var requestId: String = ""

    /** What the call costs each side, as the server words it (e.g. "20钻石/分钟"). */
    @SerializedName("caller_expense")
    private var callerExpense: String? = null

    @SerializedName("caller_origin_expense")
    private var callerOriginExpense: String? = null

    @SerializedName("receiver_expense")
    private var receiverExpense: String? = null

    fun callerExpense(): String = callerExpense ?: ""

    fun callerOriginExpense(): String = callerOriginExpense ?: ""

    fun receiverExpense(): String = receiverExpense ?: ""

    /** When the invitation was sent (server ms) and how long it rings before it expires (ms). */
    @SerializedName("time")
    var time: Long = 0

    @SerializedName("timeout")
    var timeout: Long = 30_000

    /** How the receiving side shows the call: 0 full screen, 1 as a dialog. */
    @SerializedName("receiver_window_style")
    var receiverWindowStyle: Int = 0

    /** The words the receiving screen shows: the call's title and type label, tips and the free-call tip. */
    @SerializedName("call_title")
    var callTitle: String = ""

    @SerializedName("call_type_label")
    var callTypeLabel: String = ""

    @SerializedName("tips")
    var tips: String = ""

    @SerializedName("call_tip_content")
    var callTipContent: String = ""

    /** 1 when the call is free for the receiving side. */
    @SerializedName("call_charges_type")
    var callChargesType: Int = 0

    /** The price as the server words it for this side. */
    @SerializedName("expense")
    var expense: String = ""

    /** An invitation needs its room and the user calling. */
    fun isValid(): Boolean = cname.isNotEmpty() && userInfo != null

    /** A missing config text reads as empty. */
    fun inviteCallAudioConfigContent(): String = inviteCallAudioConfigContent ?: ""

    fun inviteCallVideoConfigContent(): String = inviteCallVideoConfigContent ?: ""

    fun inviteAudioFreeCount(): Int = inviteAudioFreeCount

    fun inviteVideoFreeCount(): Int = inviteVideoFreeCount

    /** An answer without a room source (the older form) takes the source the call was created from. */
    fun fillOldParam() {
        if (roomSource == 0) {
            roomSource = originRoomSource
        }
    }

    override fun toString(): String {
        return "CallParam(cname=$cname, callId=$callId, callType=$callType, uid=${userInfo?.uid}, roomSource=$roomSource)"
    }
}
