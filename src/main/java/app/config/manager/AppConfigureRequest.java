/*
 * Builds the network call for the app configure endpoint from UserApi, and ServerAppConfigModel
 * sends it through HttpMaster with an AppConfigureCallback.
 */
package app.config.manager;

import cn.com.funmeet.network.respon.HttpResponse;

import app.network.ApiServiceFactory;
import retrofit2.Call;
import app.user.api.UserApi;

import com.drarirel.funlove.appbase.biz.config.AppConfigureData;

public final class AppConfigureRequest extends ApiServiceFactory<AppConfigureData> {
    @Override
    public Call<HttpResponse<AppConfigureData>> createRequest() {
        return getService(UserApi.class).getAppConfigure();
    }
}
