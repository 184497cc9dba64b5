/*
 * Upgrade-check request whose createCall gets the shared UserApi service from ApiServiceFactory
 * and returns its upgrade() Retrofit call.
 */
package app.upgrade;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.appbase.biz.upgrade.UpgradeResp;

import app.network.ApiServiceFactory;
import app.user.api.UserApi;

import retrofit2.Call;

public final class UpgradeRequest extends ApiServiceFactory<UpgradeResp> {
    @Override
    public Call<HttpResponse<UpgradeResp>> createCall() {
        return getService(UserApi.class).upgrade();
    }
}
