/*
 * Sends the string given at construction to the UserApi callStatistics call, and the response body
 * is typed as Object.
 */
package app.userrequest;

import app.network.ApiServiceFactory;

import app.user.api.UserApi;

import cn.com.funmeet.network.respon.HttpResponse;

import retrofit2.Call;

public final class ContentRequest extends ApiServiceFactory<Object> {
    public final String content;

    public ContentRequest(String content) {
        this.content = content;
    }

    @Override
    public Call<HttpResponse<Object>> createObservable() {
        return ((UserApi) getService(UserApi.class)).callStatistics(content);
    }
}
