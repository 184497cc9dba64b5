/*
 * Holds a moment id and a type value and, when asked for its call, forwards both to
 * MomentApi.likeMoment; the reply is typed only as Object.
 */
package moment.request;

import app.moment.api.MomentApi;
import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import retrofit2.Call;

/**
 * @Description:取消点赞请求
 */
public final class MomentUnlikeRequest extends ApiServiceFactory<Object> {
    public final long momentId;
    public final int type;

    public MomentUnlikeRequest(long momentId, int type) {
        this.momentId = momentId;
        this.type = type;
    }

    @Override
    public Call<HttpResponse<Object>> createObservable() {
        return getService(MomentApi.class).likeMoment(this.momentId, this.type);
    }
}
