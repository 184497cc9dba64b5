package moment.request;

import app.moment.api.MomentApi;
import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import observable.ApiObservable;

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
    public ApiObservable<HttpResponse<Object>> createObservable() {
        // Sends the moment id and type to likeFloor exactly as given. This class does no check on
        // type.
        return createService(MomentApi.class).likeFloor(this.momentId, this.type);
    }
}
