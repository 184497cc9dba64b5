package recharge;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import pay.PayApi;

/**
 * Whether the user has agreed to the recharge terms.
 */
public class RechargeAgreementRequest extends ApiServiceFactory<RechargeAgreementStatus> {
    @Override
    public retrofit2.Call<HttpResponse<RechargeAgreementStatus>> createObservable() {
        return ((PayApi) getService(PayApi.class)).getRechargeAgreementCheckStatus();
    }
}
