package com.drarirel.funlove.call.report;

import analytics.Analytics;
import app.userrequest.ContentRequest;
import callreport.CallReportRecord;
import cn.com.funmeet.network.HttpMaster;
import json.JsonHelper;

import com.drarirel.funlove.appbase.biz.call.pojo.CallParam;

/** Reports why an incoming invitation was dropped, and sends each call's record to the server. */
public final class CallReportManager {
    public static final CallReportManager instance = new CallReportManager();

    /** The call statistics request carries the record as JSON content. */
    public static void reportCallRecord(CallReportRecord record) {
        HttpMaster.INSTANCE.request(new ContentRequest(JsonHelper.INSTANCE.toJson(record)), null);
    }

    public static void reportInviteFailed$default(CallReportManager manager, CallParam callParam, String reason, Integer code, String msg, int mask, Object marker) {
        manager.reportInviteFailed(callParam, reason, (mask & 4) != 0 ? null : code, (mask & 8) != 0 ? null : msg);
    }

    public void reportInviteFailed(CallParam callParam, String reason, Integer code, String msg) {
        Analytics.report("call_invite_failed", "cname=" + callParam.getCname() + ", reason=" + reason + ", code=" + code + ", msg=" + msg);
    }
}
