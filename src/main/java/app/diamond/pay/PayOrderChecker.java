/*
 * Checks whether one payment order has gone through by asking the server for the state of its
 * trade number. Each checkOrder call sends one query, and nothing here polls, so callers repeat
 * the call. The finished flag is shared between the caller and the response handler. Once it is
 * set, by markFinished or by a SUCCESS response, later responses are ignored, so the success
 * callback does not fire again.
 */
package app.diamond.pay;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.pay.api.pojo.PayUnifiedRespV2;
import com.dorrolia.baseutil.log.FMLog;

import app.network.callback.ResponseCallback;
import kotlin.Unit;
import pay.order.QueryOrderResp;
import pay.request.QueryOrderRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PayOrderChecker {
    public static final Companion Companion = new Companion(null);

    /**
     * False until cancelled or until a query reports SUCCESS; only setFinished can set it back to
     * false.
     */
    public boolean finished;

    public final PayUnifiedRespV2 order;

    public final Function1<PayUnifiedRespV2, Unit> successCallback;

    public PayOrderChecker(PayUnifiedRespV2 order, Function1<? super PayUnifiedRespV2, Unit> successCallback) {
        this.order = order;
        this.successCallback = (Function1<PayUnifiedRespV2, Unit>) successCallback;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final void markFinished() {
        this.finished = true;
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    public final void checkOrder() {
        String tradeNo = this.order.getData().getTradeNo();
        // A null trade number throws here, before any request is sent.
        Intrinsics.checkNotNull(tradeNo);
        QueryOrderRequest queryOrderRequest = new QueryOrderRequest(tradeNo);

        HttpMaster.INSTANCE.request(queryOrderRequest, new ResponseCallback<QueryOrderResp>() {
            @Override
            public void onSuccess(DataFrom dataFrom, QueryOrderResp queryOrderResp) {
                FMLog.INSTANCE.info("CheckOrderTask", "checkOrder success=" + queryOrderResp);
                // Responses that arrive after the checker was finished, including ones for queries
                // sent earlier, are dropped.
                if (PayOrderChecker.this.isFinished()) {
                    return;
                }

                // A null response or any state other than the exact string SUCCESS leaves the
                // checker open for another checkOrder.
                if (!Intrinsics.areEqual(queryOrderResp == null ? null : queryOrderResp.getTradeState(), "SUCCESS")) {
                    return;
                }

                // The flag is set before the callback so a second response arriving later cannot
                // fire it again.
                PayOrderChecker.this.setFinished(true);
                PayOrderChecker.this.successCallback.invoke(PayOrderChecker.this.order);
            }

            @Override
            public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
                // A failed request only logs and finished stays false, so calling checkOrder again
                // retries.
                FMLog.INSTANCE.info("CheckOrderTask", "checkOrder failed=" + httpErrorRsp);
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
