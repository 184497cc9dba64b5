package com.drarirel.funlove.call.report;

import analytics.Analytics;

import com.drarirel.funlove.appbase.biz.call.pojo.CallParam;

/** Reports why an incoming invitation was dropped. */
public final class CallReportManager {
    public static final CallReportManager instance = new CallReportManager();

    public static void reportInviteFailed$default(CallReportManager manager, CallParam callParam, String reason, Integer code, String msg, int mask, Object marker) {
        manager.reportInviteFailed(callParam, reason, (mask & 4) != 0 ? null : code, (mask & 8) != 0 ? null : msg);
    }

    public void reportInviteFailed(CallParam callParam, String reason, Integer code, String msg) {
        Analytics.report("call_invite_failed", "cname=" + callParam.getCname() + ", reason=" + reason + ", code=" + code + ", msg=" + msg);
    }
}
