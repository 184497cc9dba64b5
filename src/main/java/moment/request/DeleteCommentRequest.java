/*
 * Builds the Retrofit call that removes one comment: createObservable gets the MomentApi service
 * from the factory and passes commentId to deleteFloor, expecting no typed payload back.
 */
package moment.request;

import app.moment.api.MomentApi;
import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import retrofit2.Call;

/**
 * @Description:删除评论请求
 */
public final class DeleteCommentRequest extends ApiServiceFactory<Object> {
    public final long commentId;

    public DeleteCommentRequest(long commentId) {
        this.commentId = commentId;
    }

    @Override
    public Call<HttpResponse<Object>> createObservable() {
        return getService(MomentApi.class).deleteFloor(this.commentId);
    }
}
