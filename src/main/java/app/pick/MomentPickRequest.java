/*
 * Builds the Retrofit call that sends an int type and a list of Long ids to UserApi.visitUidRange,
 * passing both final fields through exactly as given.
 */
package app.pick;

import app.network.ApiServiceFactory;
import retrofit2.Call;
import app.user.api.UserApi;

import cn.com.funmeet.network.respon.HttpResponse;

import java.util.List;

public final class MomentPickRequest extends ApiServiceFactory<Object> {
    public final int type;
    public final List<Long> ids;

    public MomentPickRequest(int type, List<Long> ids) {
        this.type = type;
        this.ids = ids;
    }

    @Override
    public Call<HttpResponse<Object>> createCall() {
        return getService(UserApi.class).visitUidRange(type, ids);
    }
}
