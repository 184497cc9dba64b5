/*
 * A request object that builds the timed-user post call of RecommendUserApi for a user id and
 * type. Its response has no typed body, so the result type is Object.
 */
package user.request;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import retrofit2.Call;

import user.api.RecommendUserApi;

public final class TimedUserRequest extends ApiServiceFactory<Object> {
    public final long uid;
    public final int type;

    public TimedUserRequest(long uid, int type) {
        this.uid = uid;
        this.type = type;
    }

    @Override
    public Call<HttpResponse<Object>> createCall() {
        RecommendUserApi api = getService(RecommendUserApi.class);
        return api.postTimedUser(uid, type);
    }
}
