/*
 * Posts a comment on a moment and expects the created MomentComment back; the moment id, reply
 * target and text are captured once at construction and sent unchanged through
 * MomentApi.postFloor.
 */
package moment.request;

import app.moment.api.MomentApi;
import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import com.drarirel.funlove.moment.api.pojo.MomentComment;
import retrofit2.Call;

public final class MomentCommentRequest extends ApiServiceFactory<MomentComment> {
    public final long momentId;
    public final long replyToId;
    /**
     * Forwarded as given; no trimming or empty check happens here.
     */
    public final String content;

    public MomentCommentRequest(long momentId, long replyToId, String content) {
        this.momentId = momentId;
        this.replyToId = replyToId;
        this.content = content;
    }

    @Override
    public Call<HttpResponse<MomentComment>> createObservable() {
        return getService(MomentApi.class).postFloor(this.momentId, this.replyToId, this.content);
    }
}
