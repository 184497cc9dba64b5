package moment.request;

import app.moment.api.MomentApi;
import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import observable.ApiObservable;

/**
 * @Description:获取未读通知数量请求
 */
public final class MomentUnreadCountRequest extends ApiServiceFactory<Integer> {
    @Override
    public ApiObservable<HttpResponse<Integer>> createObservable() {
        // Takes no parameters. The count comes back typed as a boxed Integer.
        return createService(MomentApi.class).getNoticeNum();
    }
}
