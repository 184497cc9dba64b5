/*
 * Wraps one user id into a request whose createObservable calls MessageApi.deleteIntimacy with
 * that id. The response payload is untyped.
 */
package intimacy;

import cn.com.funmeet.network.respon.HttpResponse;

import retrofit2.Call;

import message.api.MessageApi;

import app.network.ApiServiceFactory;

public final class IntimacyUserRequest extends ApiServiceFactory<Object> {

    public final long userId;
    public IntimacyUserRequest(long userId) {
        this.userId = userId;
    }

    @Override
    public Call<HttpResponse<Object>> createObservable() {
        return ((MessageApi) getService(MessageApi.class)).deleteIntimacy(this.userId);
    }
}
