/*
 * Builds the payment-channel call: each instance carries only the page source, and
 * createObservable turns it into a PayApi call whose answer is parsed as a PayChannelListResp.
 */
package payment;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import pay.PayApi;

import wallet.PayChannelListResp;

/**
 * Calls PayApi.getPayChannels for the page named by source.
 */
public final class PayChannelListRequest extends ApiServiceFactory<PayChannelListResp> {
    public final String source;

    public PayChannelListRequest(String source) {
        this.source = source;
    }

    @Override // app.network.ApiServiceFactory
    public retrofit2.Call<HttpResponse<PayChannelListResp>> createObservable() {
        // The cast narrows getService's result to PayApi. Nothing is sent until the returned Call
        // is run.
        return ((PayApi) getService(PayApi.class)).getPayChannels(this.source);
    }
}
