/*
 * Sends the page number to MomentApi.getNoticeList and reads the reply as a
 * MomentNotificationListResp.
 */
package moment.request;

import app.moment.api.MomentApi;
import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import com.drarirel.funlove.moment.api.pojo.MomentNotificationListResp;
import retrofit2.Call;

/**
 * @Description:动态通知列表请求
 */
public final class MomentNotificationListRequest extends ApiServiceFactory<MomentNotificationListResp> {
    /**
     * Forwarded as is; its numbering base and any range check are not handled in this class.
     */
    public final int page;

    public MomentNotificationListRequest(int page) {
        this.page = page;
    }

    @Override
    public Call<HttpResponse<MomentNotificationListResp>> createObservable() {
        return getService(MomentApi.class).getNoticeList(this.page);
    }
}
