package app.jpush;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import app.user.api.UserApi;

import reactive.ApiObservable;

import qu.j_2;

/**
 * Bind call whose response body is never read, hence the Object type.
 */
public final class BindRequest extends ApiServiceFactory<Object> {

    public final String jgId;

    public BindRequest(String jgId) {
        super();
        j_2.f(jgId, "jgId");
        this.jgId = jgId;
    }

    @Override
    public ApiObservable<HttpResponse<Object>> createObservable() {
        // The stored jgId is the only value taken from this request.
        return UserApi.Defaults.jgBind(getService(UserApi.class), jgId, null, 2, null);
    }
}
