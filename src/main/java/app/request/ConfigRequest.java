package app.request;

import cn.com.funmeet.network.respon.HttpResponse;

import app.network.ApiServiceFactory;

import callapi.CallApi;

import kw.b_2;

import qu.j_2;

/**
 * Sends cname and ext unchanged to CallApi.request; the response body stays untyped as Object.
 */
public final class ConfigRequest extends ApiServiceFactory<Object> {

    public final String cname;
    public final String ext;

    public ConfigRequest(String cname, String ext) {
        super();

        j_2.f(cname, "cname");
        j_2.f(ext, "ext");

        this.cname = cname;
        this.ext = ext;
    }

    @Override
    public b_2<HttpResponse<Object>> createObservable() {
        return ((CallApi) getService(CallApi.class)).request(cname, ext);
    }
}
