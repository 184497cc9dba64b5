/*
 * Parameterless request that calls MomentApi.getNoticeNum and reads the payload as a single
 * Integer.
 */
package moment.request;

import app.moment.api.MomentApi;
import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import retrofit2.Call;

/**
 * @Description:获取未读通知数量请求
 */
public final class MomentUnreadCountRequest extends ApiServiceFactory<Integer> {
    @Override
    public Call<HttpResponse<Integer>> createObservable() {
        return getService(MomentApi.class).getNoticeNum();
    }
}
