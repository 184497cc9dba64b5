/*
 * Fetches one page of comments on a moment as a MomentCommentListResp.
 */
package moment.request;

import app.moment.api.MomentApi;
import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import com.drarirel.funlove.moment.api.pojo.MomentCommentListResp;
import retrofit2.Call;

public final class MomentCommentListRequest extends ApiServiceFactory<MomentCommentListResp> {
    public final long momentId;
    public final int page;

    public MomentCommentListRequest(long momentId, int page) {
        this.momentId = momentId;
        this.page = page;
    }

    @Override
    public Call<HttpResponse<MomentCommentListResp>> createObservable() {
        MomentApi momentApi = getService(MomentApi.class);
        // Goes through the MomentApiDefaults helper instead of the interface method, with 0L
        // placed between the moment id and the page and the trailing constants fixed for every
        // request.
        return MomentApi.MomentApiDefaults.getMomentCommentList$default(momentApi, this.momentId, 0L, this.page, 2, null);
    }
}
