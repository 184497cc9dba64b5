/*
 * Builds the PayApi call for the limited recharge SKU package. It takes no parameters and reads
 * the response body as an NtfDiscountChargeBean.
 */
package pay.request;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.pay.bean.NtfDiscountChargeBean;

import pay.PayApi;

public final class DiscountChargeRequest extends ApiServiceFactory<NtfDiscountChargeBean> {
    @Override // app.network.ApiServiceFactory
    public retrofit2.Call<HttpResponse<NtfDiscountChargeBean>> createObservable() {
        return ((PayApi) getService(PayApi.class)).getLimitRechargeSkuPackage();
    }
}
