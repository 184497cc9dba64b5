/*
 * Builds the Retrofit call to UserApi.visitPage from an int type and an optional Long moment id.
 * The one-argument constructor delegates to the two-argument one, so both leave the same pair of
 * final fields set.
 */
package app.pick;

import app.network.ApiServiceFactory;
import retrofit2.Call;
import app.user.api.UserApi;

import cn.com.funmeet.network.respon.HttpResponse;

public final class MomentRequest extends ApiServiceFactory<Object> {


    public final int type;
    public final Long momentId;

    public MomentRequest(int type, Long momentId) {
        this.type = type;
        this.momentId = momentId;
    }

    // momentId defaults to null
    public MomentRequest(int type) {
        this(type, null);
    }

    @Override
    public Call<HttpResponse<Object>> createCall() {
        return getService(UserApi.class).visitPage(type, momentId);
    }
}
