/*
 * Sends the int given at construction to the UserApi updateNotificationSetting call. The response
 * body is typed as Object and is not read here.
 */
package app.userrequest;

import app.network.ApiServiceFactory;

import app.user.api.UserApi;

import cn.com.funmeet.network.respon.HttpResponse;

import retrofit2.Call;

public final class ValueRequest extends ApiServiceFactory<Object> {

    public final int value;

    public ValueRequest(int value) {
        this.value = value;
    }

    @Override
    public Call<HttpResponse<Object>> createObservable() {
        return ((UserApi) getService(UserApi.class)).updateNotificationSetting(this.value);
    }
}
