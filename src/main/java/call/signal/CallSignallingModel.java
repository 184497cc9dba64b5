/*
 * Screens an incoming call invitation through a series of checks and caches the invite that passes
 * them. Each rejectIf method returns true once it has dealt with the invite, so a caller can stop
 * at the first true. Dealing with it means logging, recording a CallReport status, usually ending
 * the call, and clearing the cached event. rejectIfBusy is the exception: it returns true only
 * when the display policy is idle. The inviteEvent field is the shared state, stored by
 * setInviteEvent and cleared by every rejection path and by a matching remote cancel.
 * fetchRoomInfo hands the invite to RoomInfoCallback, which checks CanceledRequestCache, the cache
 * that onRemoteCancelInvite fills.
 */
package call.signal;

import callcore.CallEndManager;
import callcore.CallInviteHandler;
import report.CallReport;

import callstate.CallStateManager;
import callstate.DisturbListManager;

import cn.com.funmeet.network.HttpMaster;

import com.drarirel.funlove.appbase.biz.call.pojo.CallParam;
import com.drarirel.funlove.call.report.CallReportManager;
import com.dorrolia.baseutil.log.FMLog;
import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

import engine.CallEngineManager;

import bus.EventDispatcher;

import fastcall.FastCallPairEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import json.CustomInfoParser;

import kotlin.Unit;

import policy.DisplayPolicy;

import room.RoomInfoRequest;

import teenmode.TeenModeManager;

import text.StringUtil;

import time.ServerTime;

public final class CallSignallingModel {

    public static final Companion Companion = new Companion(null);

    /**
     * Pending invite, or null after clearInviteEvent; onRemoteCancelInvite compares its channel id
     * with a cancel's to decide whether to reset call state.
     */
    public InvitedEvent inviteEvent;

    /**
     * Returns true only when DisplayPolicy reports idle; every busy path returns false after
     * dropping the cached invite. A second invite from the remote user already shown is ignored
     * with no report or rejection, while any other caller gets status 6, an in_call report and end
     * reason 12.
     */
    public final boolean rejectIfBusy(InvitedEvent event, CallParam callParam) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(callParam, "callParam");
        if (DisplayPolicy.instance.isIdle()) {
            return true;
        }
        FMLog log = FMLog.instance;
        clearInviteEvent();
        if (Intrinsics.areEqual(DisplayPolicy.instance.getRemoteImAccId(), callParam.getUserInfo().getImAccId())) {
            log.info("CallSignallingModel", "receiveCallInvite but same remote user");
            return false;
        }
        log.info("CallSignallingModel", "receiveCallInvite but can not receive new call");
        CallReport.instance.recordStatus(callParam, 6);
        CallReportManager.reportInviteFailed$default(CallReportManager.instance, callParam, "in_call", null, null, 12, null);
        rejectCall(callParam, 12);
        // Even after the rejection above, the invite is still passed to CallInviteHandler when the
        // engine has no active call.
        if (!CallEngineManager.instance.isInCall()) {
            CallInviteHandler.instance.handleInvite(event, callParam);
        }
        return false;
    }

    /**
     * Claims only invites whose room source is 5, and returns true for them whether or not pairing
     * is under way. Outside pairing, the invite is dropped by clearing the cache, and no rejection
     * is sent.
     */
    public final boolean handleFastCallPair(CallParam callParam) {
        Intrinsics.checkNotNullParameter(callParam, "callParam");
        if (callParam.getRoomSource() != 5) {
            return false;
        }
        if (DisplayPolicy.instance.isFastCallPairing()) {
            FMLog.instance.info("CallSignallingModel", "post fast call pairing event");
            EventDispatcher.getDefault().post(new FastCallPairEvent(callParam));
            return true;
        }
        FMLog.instance.info("CallSignallingModel", "receive fast call pair but curr is not fast call pairing");
        clearInviteEvent();
        return true;
    }

    /**
     * Keyed on the caller's IM account id; unlike the teen-mode, expiry and busy checks, it sends
     * no invite-failed report and ends the call with reason 13 and the fourth flag true.
     */
    public final boolean rejectIfInDisturbList(CallParam callParam) {
        Intrinsics.checkNotNullParameter(callParam, "callParam");
        if (!DisturbListManager.instance.isInDisturbList(callParam.getUserInfo().getImAccId())) {
            return false;
        }
        FMLog.instance.info("CallSignallingModel", "receiveCallInvite but isInDisturbList " + callParam.getUserInfo().getImAccId());
        CallReport.instance.recordStatus(callParam, 4);
        // the mask leaves the fifth argument at its default value
        CallEndManager.endCall$default(CallEndManager.instance, callParam, 13, false, true, 0L, true, 16, null);
        clearInviteEvent();
        return true;
    }

    public final boolean rejectIfTeenMode(CallParam callParam) {
        Intrinsics.checkNotNullParameter(callParam, "callParam");
        if (!TeenModeManager.instance.isTeenMode()) {
            return false;
        }
        FMLog.instance.info("CallSignallingModel", "receiveCallInvite but in teen mode");
        CallReport.instance.recordStatus(callParam, 7);
        CallReportManager.reportInviteFailed$default(CallReportManager.instance, callParam, "teen_mode", null, null, 12, null);
        rejectCall(callParam, 8);
        clearInviteEvent();
        return true;
    }

    /**
     * An invite is expired once elapsed server time reaches the timeout. With time 10000, timeout
     * 30000 and now 40000, the difference 30000 is not below 30000, so it is rejected. A timeout
     * of 0 rejects every invite not stamped later than now.
     */
    public final boolean rejectIfExpired(CallParam callParam) {
        Intrinsics.checkNotNullParameter(callParam, "callParam");
        long timeout = callParam.getTimeout();
        if (ServerTime.instance.currentTimeMillis() - callParam.getTime() < timeout) {
            return false;
        }
        FMLog.instance.info("CallSignallingModel", "时间过了有效期: " + timeout);
        CallReport.instance.recordStatus(callParam, 5);
        CallReportManager.reportInviteFailed$default(CallReportManager.instance, callParam, "invite_expired", null, null, 12, null);
        rejectCall(callParam, 8);
        clearInviteEvent();
        return true;
    }

    /**
     * Only nulls the cached invite; it neither ends the call nor resets CallStateManager.
     */
    public final void clearInviteEvent() {
        FMLog.instance.info("CallSignallingModel", "clearInviteEventCache");
        this.inviteEvent = null;
    }

    public final InvitedEvent getInviteEvent() {
        return this.inviteEvent;
    }

    public final void setInviteEvent(InvitedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.inviteEvent = event;
    }

    /**
     * If the custom info does not parse into a CallParam, the method returns silently and
     * successCallback is never called. Otherwise the room is looked up by getCName, and
     * RoomInfoCallback later decides whether the callback runs.
     */
    public final void fetchRoomInfo(InvitedEvent event, Function1<? super InvitedEvent, Unit> successCallback) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(successCallback, "successCallback");
        String customInfo = event.getCustomInfo();
        CustomInfoParser customInfoParser = CustomInfoParser.instance;
        CallParam callParam = customInfoParser.parse(customInfo, CallParam.class);
        if (callParam == null) {
            return;
        }
        HttpMaster.INSTANCE.request(new RoomInfoRequest(callParam.getCName()), new RoomInfoCallback(callParam, event, successCallback));
    }

    /**
     * Shared by the busy, teen-mode and expiry checks. Mask 28 leaves the third, fourth and fifth
     * arguments at their defaults, so the false, false and 0L given here are unused.
     */
    public final void rejectCall(CallParam callParam, int reason) {
        Intrinsics.checkNotNullParameter(callParam, "callParam");
        CallEndManager.endCall$default(CallEndManager.instance, callParam, reason, false, false, 0L, true, 28, null);
    }

    /**
     * True means rejected. A missing ChannelBaseInfo, a null or blank channel id, or
     * CallParam.isValid() false records status 3 and drops the cached invite, without ending a
     * call or sending a report.
     */
    public final boolean rejectIfParamInvalid(InvitedEvent event, CallParam callParam) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(callParam, "callParam");
        ChannelBaseInfo channelBaseInfo = event.getChannelBaseInfo();
        String channelId = null;
        if (channelBaseInfo != null) {
            channelId = channelBaseInfo.getChannelId();
        }
        if ((channelId == null || StringUtil.isBlank(channelId)) || !callParam.isValid()) {
            CallReport.instance.recordStatus(callParam, 3);
            FMLog.instance.info("CallSignallingModel", "receiveCallInvite param invalid");
            clearInviteEvent();
            return true;
        }
        return false;
    }

    /**
     * The request id is stored before the channel id is checked, so RoomInfoCallback still sees
     * the cancel when it carries no channel id. State is reset only when the cancel's channel id
     * equals the cached invite's.
     */
    public final void onRemoteCancelInvite(CanceledInviteEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        FMLog log = FMLog.instance;
        ChannelBaseInfo channelBaseInfo = event.getChannelBaseInfo();
        log.info("CallSignallingModel", "onRemoteCancelInvite requestId=" + event.getRequestId() + ", cid=" + (channelBaseInfo == null ? null : channelBaseInfo.getChannelId()));
        CanceledRequestCache canceledRequestCache = CanceledRequestCache.instance;
        String requestId = event.getRequestId();
        Intrinsics.checkNotNullExpressionValue(requestId, "event.requestId");
        canceledRequestCache.addRequestId(requestId);
        ChannelBaseInfo channelBaseInfo2 = event.getChannelBaseInfo();
        String cachedChannelId = null;
        String channelId = channelBaseInfo2 == null ? null : channelBaseInfo2.getChannelId();
        if (channelId == null) {
            return;
        }
        ChannelCommonEvent cachedEvent = this.inviteEvent;
        // Reuses channelBaseInfo for the cached invite. cachedChannelId stays null when nothing is
        // cached, so the comparison below fails, because channelId is non-null by then.
        if (cachedEvent != null && (channelBaseInfo = cachedEvent.getChannelBaseInfo()) != null) {
            cachedChannelId = channelBaseInfo.getChannelId();
        }
        if (Intrinsics.areEqual(channelId, cachedChannelId)) {
            clearInviteEvent();
            CallStateManager.reset$default(CallStateManager.instance, false, 1, null);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
