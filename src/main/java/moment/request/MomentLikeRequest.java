/*
 * Sends a like for a moment through MomentApi.likeFloor, forwarding the moment id and the type
 * value exactly as the caller supplied them; the response has no typed payload.
 */
package moment.request;

import app.moment.api.MomentApi;
import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import retrofit2.Call;

/**
 * @Description:点赞请求
 */
public final class MomentLikeRequest extends ApiServiceFactory<Object> {
    public final long momentId;
    public final int type;

    public MomentLikeRequest(long momentId, int type) {
        this.momentId = momentId;
        this.type = type;
    }

    @Override
    public Call<HttpResponse<Object>> createObservable() {
        return getService(MomentApi.class).likeFloor(this.momentId, this.type);
    }
}
