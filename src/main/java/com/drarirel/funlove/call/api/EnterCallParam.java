package com.drarirel.funlove.call.api;

import com.drarirel.funlove.appbase.biz.call.pojo.CallParam;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;

/**
 * What a calling screen enters with: the server's call room, whether this side placed the call
 * (operateType 0) or answers it (1), where the call started, and the user on the other side.
 */
public final class EnterCallParam {
    private final CallParam callParam;
    private final int operateType;
    private final String from;
    private final UserInfo remoteUser;

    public EnterCallParam(CallParam callParam, int operateType, String from, UserInfo remoteUser) {
        this.callParam = callParam;
        this.operateType = operateType;
        this.from = from == null ? "" : from;
        this.remoteUser = remoteUser;
    }

    public CallParam getCallParam() {
        return callParam;
    }

    public int getOperateType() {
        return operateType;
    }

    public String getFrom() {
        return from;
    }

    public UserInfo getRemoteUser() {
        return remoteUser;
    }

    public String getCName() {
        return callParam.getCname();
    }

    /** 0 video, 1 audio. */
    public int getCallType() {
        return callParam.getCallType();
    }

    public boolean isVideoCall() {
        return getCallType() == 0;
    }

    public long getRemoteUid() {
        return remoteUser != null ? remoteUser.getUid() : 0L;
    }

    public String getRemoteImId() {
        return remoteUser != null ? remoteUser.getImAccId() : "";
    }

    @Override
    public String toString() {
        return "EnterCallParam(cname=" + getCName() + ", operateType=" + operateType + ", from=" + from
                + ", remoteUid=" + getRemoteUid() + ")";
    }
}
