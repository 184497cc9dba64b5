/*
 * Supplies ApiServiceFactory with the Retrofit call for the recharge-activity goods list, taken
 * from the PayApi service; the response body is a GetRechargeActivityGoodsListResp.
 */
package firstrecharge;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.pay.firstRecharge.proto.GetRechargeActivityGoodsListResp;

import pay.PayApi;

/**
 * The first-recharge goods.
 */
public final class FirstRechargeListRequest extends ApiServiceFactory<GetRechargeActivityGoodsListResp> {
    @Override
    public retrofit2.Call<HttpResponse<GetRechargeActivityGoodsListResp>> createObservable() {
        return ((PayApi) getService(PayApi.class)).getRechargeActivity();
    }
}
