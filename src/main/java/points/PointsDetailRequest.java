package points;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import pay.PayApi;

/** The user's points income for one tab of the points log. */
public final class PointsDetailRequest extends ApiServiceFactory<UserPointsIncomeInfo> {
    public final int type;

    public PointsDetailRequest(int type) {
        this.type = type;
    }

    @Override
    public retrofit2.Call<HttpResponse<UserPointsIncomeInfo>> createObservable() {
        return ((PayApi) getService(PayApi.class)).getUserPointsIncome(this.type);
    }
}
