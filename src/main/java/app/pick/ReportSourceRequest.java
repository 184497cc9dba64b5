/*
 * Builds the Retrofit call to UserApi.reportSource from a page type and source string held in
 * final fields, so each createCall sends the values given at construction.
 */
package app.pick;

import app.network.ApiServiceFactory;
import retrofit2.Call;
import app.user.api.UserApi;

import cn.com.funmeet.network.respon.HttpResponse;

public final class ReportSourceRequest extends ApiServiceFactory<Object> {

    public final int type;
    public final String from;

    public ReportSourceRequest(int type, String from) {
        this.type = type;
        this.from = from;
    }

    @Override
    public Call<HttpResponse<Object>> createCall() {
        return getService(UserApi.class).reportSource(type, from);
    }
}
