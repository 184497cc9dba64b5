/*
 * Asks PayApi.getDiamondsList with no parameters, so every instance sends the same call. The
 * answer is parsed as a list of DiamondGoods inside HttpResponse.
 */
package payrequest;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.appbase.biz.pay.pojo.DiamondGoods;

import java.util.List;

import pay.PayApi;

/**
 * The diamond goods of the purchase page.
 */
public final class DiamondListFallbackRequest extends ApiServiceFactory<List<DiamondGoods>> {
    @Override
    public retrofit2.Call<HttpResponse<List<DiamondGoods>>> createObservable() {
        return ((PayApi) getService(PayApi.class)).getDiamondsList();
    }
}
