/*
 * Sends pay-related requests through HttpMaster and keeps the user's cash balances in one shared
 * UserCashData. Order checks, channel listing and unified ordering log the outcome and pass the
 * same source and payload on to the caller's callback. updateUserCashData fetches balances for the
 * session user and writes them into cashData, using the updating flag to drop overlapping
 * refreshes. reportThirdPartyPayResult is fire-and-forget: it only tracks and logs the result.
 * Both it and the refresh clear the updating flag when their request completes.
 */
package pay;

import analytics.Analytics;

import app.network.callback.ResponseCallback;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.pay.api.UserCashData;
import com.drarirel.funlove.pay.api.pojo.PayUnifiedRespV2;
import com.dorrolia.baseutil.log.FMLog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pay.order.QueryOrderResp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import payment.PayChannelListRequest;
import payment.PayUnifiedRequest;
import payment.ReportThirdPartyPayRequest;

import pay.request.GetUserRequest;
import pay.request.QueryOrderRequest;

import session.UserSession;

import wallet.GetUserCashResp;
import wallet.PayChannelListResp;

public final class PayModel {

    static public final Companion Companion = new Companion(null);
    private static final String TAG = "PayModel";
    /**
     * Set true by updateUserCashData before its request is sent. It is reset to false in both
     * callbacks of that request and of reportThirdPartyPayResult.
     */
    public boolean updating;

    /**
     * The same instance is returned by getUserCashData for the model's lifetime. Refreshes and
     * clearUserCashData call its update methods and clear on it rather than replacing it, so any
     * holder of the reference sees the changes.
     */
    public final UserCashData cashData = new UserCashData(0.0f, 0.0f, 0.0f, null, 15, null);

    /**
     * Queries one order by trade number. The wrapper callback only adds logging, then forwards the
     * unchanged source, data or error to the caller.
     */
    public final void checkOrder(@NotNull String tradeNo, @NotNull final ResponseCallback<QueryOrderResp> callback) {
        Intrinsics.checkNotNullParameter(tradeNo, "tradeNo");
        Intrinsics.checkNotNullParameter(callback, "callback");
        FMLog.INSTANCE.info(TAG, "checkOrder tradeNo=" + tradeNo);
        HttpMaster.INSTANCE.request(new QueryOrderRequest(tradeNo), new ResponseCallback<QueryOrderResp>() {
            @Override
            public void onSuccess(@NotNull DataFrom source, QueryOrderResp data) {
                FMLog.INSTANCE.info(TAG, "queryOrderV2 success=" + data);
                callback.onSuccess(source, data);
            }
            @Override
            public void onFail(@NotNull DataFrom source, HttpErrorRsp errorRsp) {
                FMLog.INSTANCE.error(TAG, "queryOrderV2 failed=" + errorRsp);
                callback.onFail(source, errorRsp);
            }
        });
    }

    /**
     * The source string is passed into PayChannelListRequest. Success and failure are logged and
     * then forwarded untouched.
     */
    public final void getPayChannelList(@NotNull String source, @NotNull final ResponseCallback<PayChannelListResp> callback) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(callback, "callback");
        FMLog.INSTANCE.info(TAG, "getPayChannelList");

        PayChannelListRequest req = new PayChannelListRequest(source);
        HttpMaster.INSTANCE.request(req, new ResponseCallback<PayChannelListResp>() {
            @Override
            public void onSuccess(@NotNull DataFrom dataFrom, PayChannelListResp rsp) {
                FMLog.INSTANCE.info(TAG, "getPayChannelList success:" + rsp);
                callback.onSuccess(dataFrom, rsp);
            }

            @Override
            public void onFail(@NotNull DataFrom dataFrom, HttpErrorRsp errorRsp) {
                FMLog.INSTANCE.error(TAG, "getPayChannelList failed:" + errorRsp);
                callback.onFail(dataFrom, errorRsp);
            }
        });
    }

    @NotNull
    public final UserCashData getUserCashData() {
        return this.cashData;
    }

    public final void clearUserCashData() {
        this.cashData.clear();
    }

    /**
     * The user id is read from UserSession when the call is made, not passed in.
     */
    public final void payUnifiedOrder(@NotNull String goodsId,
                                      int channelId,
                                      @NotNull String from,
                                      @NotNull String targetImId,
                                      int isFirstRecharge,
                                      @Nullable String cName,
                                      @NotNull final ResponseCallback<PayUnifiedRespV2> callback) {
        Intrinsics.checkNotNullParameter(goodsId, "goodsId");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(targetImId, "imId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        FMLog.INSTANCE.info(TAG, "payUnifiedOrder goodsId=" + goodsId + ", from=" + from + ", channel=" + channelId);

        // PayUnifiedRequest takes channelId before goodsId, the reverse of this method's
        // parameters. Because one is an int and the other a String, swapping them fails to
        // compile. A null cName becomes "", so a missing name is sent as an empty cname field.
        PayUnifiedRequest req = new PayUnifiedRequest(UserSession.INSTANCE.getUid(),
                channelId,
                goodsId,
                isFirstRecharge,
                from,
                targetImId,
                cName != null ? cName : "");

        HttpMaster.INSTANCE.request(req, new ResponseCallback<PayUnifiedRespV2>() {
            @Override
            public void onSuccess(@NotNull DataFrom dataFrom, PayUnifiedRespV2 rsp) {
                FMLog.INSTANCE.info(TAG, "payUnified success " + rsp);
                callback.onSuccess(dataFrom, rsp);
            }

            @Override
            public void onFail(@NotNull DataFrom dataFrom, HttpErrorRsp errorRsp) {
                FMLog.INSTANCE.error(TAG, "payUnified failed " + errorRsp);
                callback.onFail(dataFrom, errorRsp);
            }
        });
    }

    /**
     * Nothing is returned to the caller. Success and failure only reach analytics and the log.
     */
    public final void reportThirdPartyPayResult(@Nullable String tradeNo,
                                                int type,
                                                @NotNull String content,
                                                @NotNull String ext) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(ext, "ext");

        FMLog.INSTANCE.debug(TAG, "reportThirdPartyPayResult tradeNo=" + tradeNo + " content=" + content);
        // A null or empty trade number ends the call before any request is made. The debug log
        // line above still records the attempt.
        if (tradeNo == null || tradeNo.length() == 0) {
            return;
        }

        ReportThirdPartyPayRequest request = new ReportThirdPartyPayRequest(tradeNo, type, content, ext);
        // Both branches set updating to false, which is the same in-flight guard
        // updateUserCashData relies on. A failure event records the error code, or "null" when no
        // error object arrives.
        HttpMaster.INSTANCE.request(request, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(@NotNull DataFrom dataFrom, Object rsp) {
                Analytics.INSTANCE.trackEvent("PayUpdateUserCashDataSuccess");
                updating = false;
                FMLog.INSTANCE.info(TAG, "updateUserCashData success resp=" + rsp);
            }

            @Override
            public void onFail(@NotNull DataFrom dataFrom, HttpErrorRsp errorRsp) {
                Analytics.INSTANCE.trackEventWithParam("PayUpdateUserCashDataFail",
                        String.valueOf(errorRsp != null ? errorRsp.code : null));
                updating = false;
                FMLog.INSTANCE.error(TAG, "updateUserCashData failed " +
                        (errorRsp != null ? errorRsp.code : null) + " " + (errorRsp != null ? errorRsp.message : null));
            }
        });
    }

    /**
     * A call made while a refresh is still in flight returns at once. It is dropped, not queued,
     * and the caller gets no notice and no later callback.
     */
    public final void updateUserCashData() {
        FMLog.INSTANCE.debug(TAG, "updateUserCashData requesting=" + this.updating);
        if (this.updating) {
            return;
        }
        // The flag is set before the request is sent, so a second call made while the request is
        // being dispatched is already blocked.
        this.updating = true;

        GetUserRequest request = new GetUserRequest(UserSession.INSTANCE.getUid());
        HttpMaster.INSTANCE.request(request, new ResponseCallback<GetUserCashResp>() {
            @Override
            public void onSuccess(@NotNull DataFrom dataFrom, GetUserCashResp rsp) {
                Analytics.INSTANCE.trackEvent("PayUpdateUserCashDataSuccess");
                // The guard is cleared before the balances are applied, so a new refresh can start
                // as soon as this response arrives.
                updating = false;
                FMLog.INSTANCE.debug(TAG, "updateUserCashData success resp=" + rsp);

                // A null payload leaves every field of cashData at its previous value. A non-null
                // payload updates diamonds, points, pending points and change cash together.
                if (rsp != null) {
                    getUserCashData().updateDiamonds(rsp.getDiamonds());
                    getUserCashData().updatePoints(rsp.getPoints());
                    getUserCashData().updatePendingPoints(rsp.getToBeCreditedPoints());
                    getUserCashData().updateChangeCash(rsp.getChangeCash());
                }
            }

            @Override
            public void onFail(@NotNull DataFrom dataFrom, HttpErrorRsp errorRsp) {
                Analytics.INSTANCE.trackEventWithParam("PayUpdateUserCashDataFail",
                        String.valueOf(errorRsp != null ? errorRsp.code : null));
                // On failure the flag is cleared so the next call can retry, and cashData keeps
                // its last values.
                updating = false;
                FMLog.INSTANCE.debug(TAG, "updateUserCashData failed " +
                        (errorRsp != null ? errorRsp.code : null) + " " + (errorRsp != null ? errorRsp.message : null));
            }
        });
    }

    /**
     * Sets the diamonds locally without a server round trip. The next successful
     * updateUserCashData overwrites it with the value from the server.
     */
    public final void updateDiamonds2(float diamonds) {
        this.cashData.updateDiamonds(diamonds);
    }

    static public final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
