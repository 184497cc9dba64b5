/*
 * Runs an Alipay payment for an order the server has already prepared and turns the outcome into a
 * ThirdPartyPayResult. pay hands the work to a task executor because PayTask.payV2 blocks until
 * the payment screen returns. doPay then logs the raw result map, reports the status and memo to
 * the pay API service, logs the status to analytics, and builds a success or failure result. The
 * callback is invoked on whatever thread the executor runs the task on.
 */
package pay.client;

import android.app.Activity;

import com.drarirel.funlove.pay.R;
import com.drarirel.funlove.pay.api.IPayApiService;
import com.drarirel.funlove.pay.api.pojo.PayUnifiedRespV2;
import com.alipay.sdk.app.PayTask;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.baseutil.thread.FMTaskExecutor;
import com.dorrolia.core.axis.Axis;

import kotlin.Unit;

import java.util.Map;

import analytics.Analytics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import resource.ResourceUtils;

public final class AliPayClient {
    public static final Companion Companion = new Companion(null);

    public final void pay(Activity act, PayUnifiedRespV2 unifiedResp, Function1<? super ThirdPartyPayResult, Unit> callback) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(unifiedResp, "unifiedResp");
        FMTaskExecutor.Companion.getInstance().execute(() -> {
            doPay(act, unifiedResp, callback);
        });
    }

    public static final void doPay(Activity $act, PayUnifiedRespV2 $unifiedResp, Function1 $callback) {
        String status = null;
        Intrinsics.checkNotNullParameter($act, "$act");
        Intrinsics.checkNotNullParameter($unifiedResp, "$unifiedResp");
        // The order body string from the server is passed unchanged; true asks the SDK to show its
        // loading view.
        Map<String, String> result = new PayTask($act).payV2($unifiedResp.getData().getBody(), true);
        FMLog.INSTANCE.info("AliPayClient", "ali pay result: " + result);
        Intrinsics.checkNotNullExpressionValue(result, "payRet");
        Object retMsg = null;
        // Picks resultStatus and memo out of the result map. A missing key leaves that value null,
        // which then appears as the text null, as in code=null|msg=null.
        for (Map.Entry entry : result.entrySet()) {
            if (Intrinsics.areEqual(entry.getKey(), "resultStatus")) {
                status = (String)entry.getValue();
            }

            if (Intrinsics.areEqual(entry.getKey(), "result")) {
                entry.getValue();
            }

            if (Intrinsics.areEqual(entry.getKey(), "memo")) {
                retMsg = entry.getValue();
            }
        }

        // 上报服务器充值结果
        IPayApiService as = Axis.Companion.getService(IPayApiService.class);
        if (as != null) {
            // The report text has the form code=<status>|msg=<memo>, for example code=6001|msg=...
            // When the service lookup returns null, no report is sent.
            IPayApiService.DefaultImpls.reportThirdPartyPayResult$default(as, $unifiedResp.getData().getTradeNo(), 0, "code=" + status + "|msg=" + (String)retMsg, (String)null, 8, (Object)null);
        }

        // 打点
        Analytics.INSTANCE.log("AliPayClient", String.valueOf(status));
        ThirdPartyPayResult o;
        // Only status 9000 builds a success result. Status 6001 gives failure code 2, and any
        // other status, including a missing one, gives failure code 1.
        if (Intrinsics.areEqual(status, "9000")) {
            String it = ResourceUtils.getString(R.string.pay_recharge_success);
            String title = "充值成功";
            String message = $unifiedResp.getExt().getSuccessMessage();
            String ok = ResourceUtils.getString(R.string.common_get_it);
            float largeness = $unifiedResp.getExt().getTotalDiamond();
            float extralargeness = $unifiedResp.getExt().getGiveDiamond();
            // The server's success message, when present, replaces the default text. It goes into
            // the message slot, while the success string resource goes into the title slot.
            if (message != null) {
                title = message;
            }

            Intrinsics.checkNotNullExpressionValue(it, "getString(R.string.pay_recharge_success)");
            // Mask 96 sets bits 32 and 64, so tradeNo starts null and canContinueCall starts at 0
            // before both are overwritten below. The negative button is the empty string, and
            // largeness and extralargeness fill totalDiamond and giveDiamond.
            o = new ThirdPartyPayResult(0, it, title, "", ok, null, 0, extralargeness, largeness, 96, (DefaultConstructorMarker)null);
        } else if (Intrinsics.areEqual(status, "6001")) {
            o = ThirdPartyPayResult.Companion.createFailureResultWithDefaults(ThirdPartyPayResult.Companion, 2, null, 2, null);
        } else {
            o = ThirdPartyPayResult.Companion.createFailureResultWithDefaults(ThirdPartyPayResult.Companion, 1, null, 2, null);
        }

        // Every branch gets the trade number and continue flag from the server response, so
        // failure results carry them too.
        o.setTradeNo($unifiedResp.getData().getTradeNo());
        o.setCanContinueCall($unifiedResp.getExt().getCanContinueCall());
        if ($callback != null) {
            $callback.invoke(o);
        }

    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
