/*
 * Drives WeChat payments and mini-program launches through a lazily created WeChat API object,
 * then turns the payment callback into a ThirdPartyPayResult. pay stores the server response in
 * lastResponse before sending the request. The outcome arrives separately and is passed to
 * handlePayResponse, which reports it to the pay API service, builds a success or failure result
 * from the stored response, and then clears it. So the same instance has to handle both the
 * request and its response, and a second pay call before the response overwrites the first stored
 * response.
 */
package pay.client;

import android.content.Context;

import com.drarirel.funlove.pay.R;
import com.drarirel.funlove.pay.api.IPayApiService;
import com.drarirel.funlove.pay.api.pojo.PayUnifiedRespV2;
import com.drarirel.funlove.pay.api.pojo.PayUnifiedRespV2Data;
import com.drarirel.funlove.pay.api.pojo.PayUnifiedRespV2Ext;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.core.axis.Axis;
import com.pay.paytypelibrary.base.OrderInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import pay.response.ThirdPayResponse;
import resource.ResourceUtils;
import textutil.StringUtils;
import wechat.WxAppChecker;

import org.jetbrains.annotations.NotNull;

public final class WxPayClient {

    public static final Companion Companion = new Companion(null);
    /**
     * Created and registered on first use by ensureApiRegistered. If creation yields null,
     * requests are skipped and a null send result is logged.
     */
    public IWXAPI wxApi;
    /**
     * Response of the payment in flight: set by pay and cleared by handlePayResponse, which
     * returns null when it is absent.
     */
    public PayUnifiedRespV2 lastResponse;

    public final void pay(Context context, PayUnifiedRespV2 rsp) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(rsp, "rsp");
        // Stored before sending, whether or not sendReq succeeds, so handlePayResponse can attach
        // this order's trade number and amounts.
        this.lastResponse = rsp;
        this.ensureApiRegistered(context);
        PayReq payReq = this.buildPayReq(rsp.getData());
        IWXAPI api = this.wxApi;
        // sendReq only reports whether the request was handed to WeChat; the payment outcome comes
        // later through handlePayResponse.
        Boolean result = api != null ? api.sendReq(payReq) : null;
        FMLog.INSTANCE.info("WxPayClient", "result: " + result);
    }

    public final void launchMiniProgram(Context context, @NotNull OrderInfo orderInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(orderInfo, "orderInfo");
        this.ensureApiRegistered(context);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // The path is pathUrl followed directly by token_id=<tokenId>, so pages/pay? with token
        // abc gives pages/pay?token_id=abc. No separator is added, so pathUrl must already end
        // with ? or &.
        req.userName = orderInfo.getGhOriId();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder = stringBuilder.append(orderInfo.getPathUrl());
        String token_id = "token_id";
        stringBuilder = stringBuilder.append(token_id).append('=');
        String token_idx = orderInfo.getTokenId();
        req.path = stringBuilder.append(token_idx).toString();
        // A mini-program type that does not parse as an integer falls back to 0.
        req.miniprogramType = StringUtils.parseIntOrDefault(orderInfo.getMiniProgramType(), 0);
        IWXAPI api = this.wxApi;
        Boolean val = api != null ? api.sendReq(req) : null;
        FMLog.INSTANCE.info("WxPayClient", "sandPayWxPay result=" + val);
    }

    public final ThirdPartyPayResult handlePayResponse(@NotNull ThirdPayResponse resp) {
        Intrinsics.checkNotNullParameter(resp, "resp");
        // Without a stored response nothing is reported and null is returned, as for a second
        // callback after the first one cleared it.
        if (this.lastResponse == null) {
            return null;
        }
        else {
            IPayApiService as = (IPayApiService)Axis.Companion.getService(IPayApiService.class);
            if (as != null) {
                PayUnifiedRespV2 response = this.lastResponse;
                PayUnifiedRespV2Data data;
                String tradeNo;
                if (response != null && (data = response.getData()) != null) {
                    tradeNo = data.getTradeNo();
                }
                else {
                    tradeNo = null;
                }
                StringBuilder builder = (new StringBuilder()).append("code=");
                BaseResp codeResp = resp.getWxResp();
                // A missing WeChat response is reported as code=-10000|msg=null.
                builder.append(codeResp != null ? codeResp.errCode : -10000).append("|msg=");
                BaseResp msgResp = resp.getWxResp();
                IPayApiService.DefaultImpls.reportThirdPartyPayResult$default(as, tradeNo, 0, builder.append(msgResp != null ? msgResp.errStr : null).toString(), (String)null, 8, (Object)null);
            }

            ThirdPartyPayResult payResult;
            BaseResp wxResp = resp.getWxResp();
            Integer errCode;
            if (wxResp != null) {
                errCode = wxResp.errCode;
            }
            else {
                errCode = null;
            }

            // errCode 0 builds a success result, -2 builds failure code 2, and any other or
            // missing code builds failure code 1.
            if (errCode == null || errCode != 0) {
                if (errCode == null || errCode != -2) {
                    payResult = ThirdPartyPayResult.Companion.createFailureResultWithDefaults(ThirdPartyPayResult.Companion, 1, null, 2, null);
                }
                else {
                    payResult = ThirdPartyPayResult.Companion.createFailureResultWithDefaults(ThirdPartyPayResult.Companion, 2, null, 2, null);
                }
            }
            else {
                String title = ResourceUtils.getString(R.string.pay_recharge_success);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.pay_recharge_success)");
                PayUnifiedRespV2 response = this.lastResponse;
                String message = null;
                if (response != null) {
                    PayUnifiedRespV2Ext ext = response.getExt();
                    if (ext != null) {
                        message = ext.getSuccessMessage();
                    }
                }

                // Default text used when the server sends no success message.
                if (message == null) {
                    message = "充值成功";
                }
                String ok = ResourceUtils.getString(R.string.common_get_it);
                float giveDiamond = 0.0F;
                PayUnifiedRespV2 giveResponse = this.lastResponse;
                if (giveResponse != null) {
                    PayUnifiedRespV2Ext giveExt = giveResponse.getExt();
                    if (giveExt != null) {
                        giveDiamond = giveExt.getGiveDiamond();
                    }
                }

                float totalDiamond = 0.0F;
                PayUnifiedRespV2 totalResponse = this.lastResponse;
                if (totalResponse != null) {
                    PayUnifiedRespV2Ext totalExt = totalResponse.getExt();
                    if (totalExt != null) {
                        totalDiamond = totalExt.getTotalDiamond();
                    }
                }

                // Mask 104 clears negativeBtn and tradeNo and zeroes canContinueCall, leaving
                // positiveBtn as the only button text. title holds the success string resource and
                // message holds the server text.
                payResult = new ThirdPartyPayResult(0, title, message, (String)null, ok, (String)null, 0, giveDiamond, totalDiamond, 104, (DefaultConstructorMarker)null);
            }

            // tradeNo and canContinueCall are copied from the stored response when present, and
            // are otherwise null and 0. Every exit path below clears lastResponse, so a later
            // callback without a new pay call returns null.
            String tradeNo;
            PayUnifiedRespV2 response = this.lastResponse;
            if (response != null) {
                PayUnifiedRespV2Data data = response.getData();
                if (data != null) {
                    tradeNo = data.getTradeNo();
                    payResult.setTradeNo(tradeNo);
                    response = this.lastResponse;
                    if (response != null) {
                        PayUnifiedRespV2Ext ext = response.getExt();
                        if (ext != null) {
                            payResult.setCanContinueCall(ext.getCanContinueCall());
                            this.lastResponse = (PayUnifiedRespV2)null;

                            return payResult;
                        }
                    }

                    payResult.setCanContinueCall(0);
                    this.lastResponse = (PayUnifiedRespV2)null;

                    return payResult;
                }
            }

            tradeNo = null;
            payResult.setTradeNo(tradeNo);
            response = this.lastResponse;
            if (response != null) {
                PayUnifiedRespV2Ext ext = response.getExt();
                if (ext != null) {
                    payResult.setCanContinueCall(ext.getCanContinueCall());
                    this.lastResponse = (PayUnifiedRespV2)null;

                    return payResult;
                }
            }

            payResult.setCanContinueCall(0);
            this.lastResponse = (PayUnifiedRespV2)null;

            return payResult;
        }
    }

    /**
     * Copies the server's signed prepay fields into the request unchanged. data must be non-null,
     * since pay passes rsp.getData() without a check.
     */
    public final PayReq buildPayReq(PayUnifiedRespV2Data data) {
        PayReq req = new PayReq();
        req.appId = data.getAppId();
        req.prepayId = data.getPrepayId();
        req.nonceStr = data.getNonceStr();
        req.sign = data.getPaySign();
        req.partnerId = data.getPartnerId();
        req.timeStamp = data.getTimeStamp();
        req.packageValue = data.getPackageValue();
        req.signType = data.getSignType();
        req.extData = "demoapp";
        return req;
    }

    public final void ensureApiRegistered(Context context) {
        // Creation and registration run once per client; later calls reuse the same API object,
        // even with a different context.
        if (this.wxApi == null) {
            WxAppChecker checker = WxAppChecker.INSTANCE;
            this.wxApi = WXAPIFactory.createWXAPI(context, checker.getWXAppId(), true);
            String appId = checker.getWXAppId();
            IWXAPI api = this.wxApi;
            if (api != null) {
                api.registerApp(appId);
            }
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
