/*
 * Requests one page of the moment feed for a tab as a MomentListResp.
 */
package moment.request;

import app.moment.api.MomentApi;
import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import com.drarirel.funlove.moment.api.pojo.MomentListResp;
import retrofit2.Call;

public final class MomentListRequest extends ApiServiceFactory<MomentListResp> {
    /**
     * Paging position forwarded untouched together with pageSize; this class validates neither.
     */
    public final String cursor;
    public final int pageSize;
    public final int tabId;
    public final long userId;

    public MomentListRequest(int tabId, long userId, String cursor, int pageSize) {
        this.tabId = tabId;
        this.userId = userId;
        this.cursor = cursor;
        this.pageSize = pageSize;
    }

    @Override
    public Call<HttpResponse<MomentListResp>> createObservable() {
        // Values are sent in the order tab, user, cursor, page size, which is also the
        // constructor's order.
        return getService(MomentApi.class).getMomentList(this.tabId, this.userId, this.cursor, this.pageSize);
    }
}
