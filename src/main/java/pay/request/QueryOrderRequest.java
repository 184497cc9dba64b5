/*
 * Builds the PayApi queryOrder call for the trade number given at construction. The response is
 * parsed into a QueryOrderResp with trade state, description, amount and total diamonds.
 */
package pay.request;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import pay.PayApi;

import pay.order.QueryOrderResp;

public final class QueryOrderRequest extends ApiServiceFactory<QueryOrderResp> {
    public final String tradeNo;

    public QueryOrderRequest(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    @Override // app.network.ApiServiceFactory
    public retrofit2.Call<HttpResponse<QueryOrderResp>> createObservable() {
        return ((PayApi) getService(PayApi.class)).queryOrder(this.tradeNo);
    }
}
