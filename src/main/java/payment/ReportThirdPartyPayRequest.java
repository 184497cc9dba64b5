/*
 * Wraps one payment-result report as a PayApi call whose answer body is read only as Object. The
 * four fields are fixed at construction and reach the API in the order they were given.
 */
package payment;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import pay.PayApi;

/**
 * Calls PayApi.reportThirdPartyPayResult with what the payment SDK answered for an order.
 */
public final class ReportThirdPartyPayRequest extends ApiServiceFactory<Object> {
    public final String tradeNo;
    public final int type;
    public final String content;
    public final String ext;

    public ReportThirdPartyPayRequest(String tradeNo, int type, String content, String ext) {
        this.tradeNo = tradeNo;
        this.type = type;
        this.content = content;
        this.ext = ext;
    }

    @Override // app.network.ApiServiceFactory
    public retrofit2.Call<HttpResponse<Object>> createObservable() {
        // The arguments keep the constructor's order: tradeNo, type, content, ext.
        return ((PayApi) getService(PayApi.class)).reportThirdPartyPayResult(this.tradeNo, this.type, this.content, this.ext);
    }
}
