/*
 * Sends the string given at construction, unchanged, to the UserApi beautyCameraReport call, and
 * types the response body as Object.
 */
package app.userrequest;

import app.network.ApiServiceFactory;

import app.user.api.UserApi;

import cn.com.funmeet.network.respon.HttpResponse;

import retrofit2.Call;

public final class BeautyRequest extends ApiServiceFactory<Object> {
    public final String beauty;

    public BeautyRequest(String beauty) {
        this.beauty = beauty;
    }

    @Override
    public Call<HttpResponse<Object>> createObservable() {
        return ((UserApi) getService(UserApi.class)).beautyCameraReport(beauty);
    }
}
