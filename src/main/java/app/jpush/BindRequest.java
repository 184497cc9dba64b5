/*
 * Builds the call that binds a push registration id to the current user through UserApi.jgBind.
 * Only jgId is passed, and the second argument is left to the API's default.
 */
package app.jpush;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import app.user.api.UserApi;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

public final class BindRequest extends ApiServiceFactory<Object> {

    public final String jgId;

    public BindRequest(String jgId) {
        super();
        Intrinsics.checkNotNullParameter(jgId, "jgId");
        this.jgId = jgId;
    }

    @Override
    public Call<HttpResponse<Object>> createObservable() {
        return UserApi.Defaults.jgBind$default(getService(UserApi.class), jgId, null, 2, null);
    }
}
