/*
 * Builds a config call: the constructor rejects a null cname or ext, and createObservable gets a
 * CallApi from the factory's getService and calls request with cname then ext, leaving the
 * response body typed only as Object.
 */
package app.request;

import cn.com.funmeet.network.respon.HttpResponse;

import app.network.ApiServiceFactory;

import app.api.CallApi;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigRequest extends ApiServiceFactory<Object> {

    public final String cname;
    public final String ext;

    public ConfigRequest(String cname, String ext) {
        super();

        Intrinsics.checkNotNullParameter(cname, "cname");
        Intrinsics.checkNotNullParameter(ext, "ext");

        this.cname = cname;
        this.ext = ext;
    }

    @Override
    public Call<HttpResponse<Object>> createObservable() {
        return ((CallApi) getService(CallApi.class)).request(cname, ext);
    }
}
