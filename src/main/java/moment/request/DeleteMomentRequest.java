/*
 * Wraps a single moment id so that, when the network layer asks for the call, createObservable
 * hands it to MomentApi.deleteMoment; the reply is typed only as Object.
 */
package moment.request;

import app.moment.api.MomentApi;
import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import retrofit2.Call;

/**
 * @Description:删除动态请求
 */
public final class DeleteMomentRequest extends ApiServiceFactory<Object> {
    public final long momentId;

    public DeleteMomentRequest(long momentId) {
        this.momentId = momentId;
    }

    @Override
    public Call<HttpResponse<Object>> createObservable() {
        return getService(MomentApi.class).deleteMoment(this.momentId);
    }
}
