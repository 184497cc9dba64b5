/*
 * Carries a moment id, a user id and a visibility value, all sent to MomentApi.likeComment in that
 * order; the reply payload is typed as Integer.
 */
package moment.request;

import app.moment.api.MomentApi;
import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import retrofit2.Call;

/**
 * @Description:动态可见性设置请求
 */
public final class MomentVisibilityRequest extends ApiServiceFactory<Integer> {
    public final long momentId;
    public final long userId;
    public final int visibility;

    public MomentVisibilityRequest(long momentId, long userId, int visibility) {
        this.momentId = momentId;
        this.userId = userId;
        this.visibility = visibility;
    }

    @Override
    public Call<HttpResponse<Integer>> createObservable() {
        return getService(MomentApi.class).likeComment(this.momentId, this.userId, this.visibility);
    }
}
