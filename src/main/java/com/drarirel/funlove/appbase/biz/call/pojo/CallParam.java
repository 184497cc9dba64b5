package com.drarirel.funlove.appbase.biz.call.pojo;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A call room as the server creates it (and as the invitation carries it): the channel name, the
 * call id and type (0 video, 1 audio), the other user, the room source, and the invite-call
 * settings the server hands back with it.
 */
public final class CallParam implements Serializable {

    @SerializedName("cname")
    private String cname = "";

    @SerializedName("call_id")
    private long callId;

    @SerializedName("call_type")
    private int callType;

    @SerializedName("user_info")
    private UserInfo userInfo;

    @SerializedName("room_source")
    private int roomSource;

    /** The source the caller created the call from; set on the caller's side, never sent. */
    private transient int originRoomSource;

    @SerializedName("invite_call_audio_config_content")
    private String inviteCallAudioConfigContent;

    @SerializedName("invite_call_video_config_content")
    private String inviteCallVideoConfigContent;

    @SerializedName("invite_audio_free_count")
    private int inviteAudioFreeCount;

    @SerializedName("invite_video_free_count")
    private int inviteVideoFreeCount;

    /** The signalling request this call's invitation went out under. */
    @SerializedName("request_id")
    private String requestId = "";

    /** What the call costs each side, as the server words it (e.g. "20钻石/分钟"). */
    @SerializedName("caller_expense")
    private String callerExpense;

    @SerializedName("caller_origin_expense")
    private String callerOriginExpense;

    @SerializedName("receiver_expense")
    private String receiverExpense;

    /** When the invitation was sent (server ms) and how long it rings before it expires (ms). */
    @SerializedName("time")
    private long time;

    @SerializedName("timeout")
    private long timeout = 30_000;

    /** How the receiving side shows the call: 0 full screen, 1 as a dialog. */
    @SerializedName("receiver_window_style")
    private int receiverWindowStyle;

    /** The words the receiving screen shows: the call's title and type label, tips and the free-call tip. */
    @SerializedName("call_title")
    private String callTitle = "";

    @SerializedName("call_type_label")
    private String callTypeLabel = "";

    @SerializedName("tips")
    private String tips = "";

    @SerializedName("call_tip_content")
    private String callTipContent = "";

    /** 1 when the call is free for the receiving side. */
    @SerializedName("call_charges_type")
    private int callChargesType;

    /** The price as the server words it for this side. */
    @SerializedName("expense")
    private String expense = "";

    public String getCname() {
        return cname;
    }

    public String getCName() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public long getCallId() {
        return callId;
    }

    public void setCallId(long callId) {
        this.callId = callId;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public int getRoomSource() {
        return roomSource;
    }

    public void setRoomSource(int roomSource) {
        this.roomSource = roomSource;
    }

    public int getOriginRoomSource() {
        return originRoomSource;
    }

    public void setOriginRoomSource(int originRoomSource) {
        this.originRoomSource = originRoomSource;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String callerExpense() {
        return callerExpense == null ? "" : callerExpense;
    }

    public String callerOriginExpense() {
        return callerOriginExpense == null ? "" : callerOriginExpense;
    }

    public String receiverExpense() {
        return receiverExpense == null ? "" : receiverExpense;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public int getReceiverWindowStyle() {
        return receiverWindowStyle;
    }

    public void setReceiverWindowStyle(int receiverWindowStyle) {
        this.receiverWindowStyle = receiverWindowStyle;
    }

    public String getCallTitle() {
        return callTitle;
    }

    public void setCallTitle(String callTitle) {
        this.callTitle = callTitle;
    }

    public String getCallTypeLabel() {
        return callTypeLabel;
    }

    public void setCallTypeLabel(String callTypeLabel) {
        this.callTypeLabel = callTypeLabel;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getCallTipContent() {
        return callTipContent;
    }

    public void setCallTipContent(String callTipContent) {
        this.callTipContent = callTipContent;
    }

    public int getCallChargesType() {
        return callChargesType;
    }

    public void setCallChargesType(int callChargesType) {
        this.callChargesType = callChargesType;
    }

    public String getExpense() {
        return expense;
    }

    public void setExpense(String expense) {
        this.expense = expense;
    }

    /** An invitation needs its room and the user calling. */
    public boolean isValid() {
        return cname != null && !cname.isEmpty() && userInfo != null;
    }

    /** A missing config text reads as empty. */
    public String inviteCallAudioConfigContent() {
        return inviteCallAudioConfigContent == null ? "" : inviteCallAudioConfigContent;
    }

    public String inviteCallVideoConfigContent() {
        return inviteCallVideoConfigContent == null ? "" : inviteCallVideoConfigContent;
    }

    public int inviteAudioFreeCount() {
        return inviteAudioFreeCount;
    }

    public int inviteVideoFreeCount() {
        return inviteVideoFreeCount;
    }

    /** An answer without a room source (the older form) takes the source the call was created from. */
    public void fillOldParam() {
        if (roomSource == 0) {
            roomSource = originRoomSource;
        }
    }

    @Override
    public String toString() {
        return "CallParam(cname=" + cname + ", callId=" + callId + ", callType=" + callType
                + ", uid=" + (userInfo == null ? null : userInfo.getUid()) + ", roomSource=" + roomSource + ")";
    }
}
