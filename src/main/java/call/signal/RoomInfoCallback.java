/*
 * Handles the room-info reply for an incoming invite. On success, the invite proceeds, by invoking
 * successCallback with the event, only when the room lists at least one member and the request id
 * is not in CanceledRequestCache. A null response, an empty or missing member list, or a cancelled
 * request all end the call with reason 13 and report room_is_empty. A failed request ends the call
 * with reason 8 and reports the HTTP code and message.
 */
package call.signal;

import app.network.callback.ResponseCallback;

import callcore.CallEndManager;
import report.CallReport;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.appbase.biz.call.pojo.CallParam;
import com.drarirel.funlove.call.report.CallReportManager;
import com.dorrolia.baseutil.log.FMLog;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

import room.RoomInfoResponse;

public final class RoomInfoCallback implements ResponseCallback<RoomInfoResponse> {

    public final CallParam callParam;

    public final InvitedEvent event;

    public final Function1<InvitedEvent, Unit> successCallback;

    public RoomInfoCallback(CallParam param, InvitedEvent event, Function1<? super InvitedEvent, Unit> successCallback) {
        this.callParam = param;
        this.event = event;
        // The cast is unchecked, but a function accepting a supertype of InvitedEvent can take an
        // InvitedEvent, so the invoke below holds.
        this.successCallback = (Function1<InvitedEvent, Unit>) successCallback;
    }

    @Override
    public void onSuccess(DataFrom from, RoomInfoResponse response) {
        FMLog log = FMLog.instance;
        StringBuilder append = new StringBuilder().append("getRoomInfo success:");
        List<Object> members;
        Integer memberCount;
        if (response != null && (members = response.getMembers()) != null) {
            memberCount = members.size();
        } else {
            memberCount = null;
        }
        // The logged count reads null when the response or its member list is null.
        log.debug("CallSignallingModel", append.append(memberCount).toString());
        boolean hasMembers = false;
        List<Object> members2;
        if (response != null && (members2 = response.getMembers()) != null) {
            if (members2.size() > 0) {
                hasMembers = true;
            }
        }
        if (hasMembers) {
            CanceledRequestCache canceledRequestCache = CanceledRequestCache.instance;
            String requestId = this.event.getRequestId();
            Intrinsics.checkNotNullExpressionValue(requestId, "event.requestId");
            if (!canceledRequestCache.hasRequestId(requestId)) {
                this.successCallback.invoke(this.event);
                return;
            }
        }
        // A cancelled request lands here too and is reported as room_is_empty. Mask 12 defaults
        // only the third and fourth arguments, so the event's time given as the fifth is used.
        CallReport.instance.recordStatus(this.callParam, 1);
        CallEndManager.endCall$default(CallEndManager.instance, this.callParam, 13, false, false, this.event.getTime(), true, 12, null);
        CallReportManager.reportInviteFailed$default(CallReportManager.instance, this.callParam, "room_is_empty", null, null, 12, null);
    }

    @Override
    public void onFail(DataFrom from, HttpErrorRsp rsp) {
        FMLog log = FMLog.instance;
        StringBuilder stringBuilder = new StringBuilder().append("getRoomInfo failed code:");
        Integer code = null;
        Integer loggedCode;
        if (rsp != null) {
            loggedCode = Integer.valueOf(rsp.code);
        } else {
            loggedCode = null;
        }
        StringBuilder append = stringBuilder.append(loggedCode).append(" msg:");
        String message;
        if (rsp != null) {
            message = rsp.message;
        } else {
            message = null;
        }
        log.debug("CallSignallingModel", append.append(message).toString());
        // Unlike onSuccess, the report below passes the error code and message explicitly, each
        // null when rsp is null.
        CallEndManager.endCall$default(CallEndManager.instance, this.callParam, 8, false, false, this.event.getTime(), true, 12, null);
        CallReport.instance.recordStatus(this.callParam, 2);
        CallReportManager callReportManager = CallReportManager.instance;
        CallParam callParam = this.callParam;
        if (rsp != null) {
            code = Integer.valueOf(rsp.code);
        }
        callReportManager.reportInviteFailed(callParam, "get_room_num_failed", code, rsp != null ? rsp.message : null);
    }
}
