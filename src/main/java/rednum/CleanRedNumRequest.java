/*
 * Builds the Retrofit call UserApi.cleanRedNum with the one type this request was created with;
 * the response body is typed only as Object.
 */
package rednum;

import app.network.ApiServiceFactory;
import app.user.api.UserApi;

import cn.com.funmeet.network.respon.HttpResponse;

import retrofit2.Call;

public final class CleanRedNumRequest extends ApiServiceFactory<Object> {
    public final int type;

    public CleanRedNumRequest(int type) {
        this.type = type;
    }

    @Override
    public Call<HttpResponse<Object>> createObservable() {
        return getService(UserApi.class).cleanRedNum(type);
    }
}
