/*
 * Takes no parameters: createObservable calls MomentApi.hasNewRecommend and types the reply as
 * MomentNotificationResp, so every instance produces the same call.
 */
package moment.request;

import app.moment.api.MomentApi;
import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import com.dorrolia.framework.widget.MomentNotificationResp;
import retrofit2.Call;

/**
 * @Description:动态通知请求
 */
public final class MomentNotificationRequest extends ApiServiceFactory<MomentNotificationResp> {
    @Override
    public Call<HttpResponse<MomentNotificationResp>> createObservable() {
        return getService(MomentApi.class).hasNewRecommend();
    }
}
