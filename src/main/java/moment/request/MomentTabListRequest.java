/*
 * Parameterless request whose createObservable calls MomentApi.getMomentTabs and expects a list of
 * MomentTabInfo entries, so every instance produces the same call.
 */
package moment.request;

import app.moment.api.MomentApi;
import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import com.drarirel.funlove.moment.api.pojo.MomentTabInfo;
import java.util.List;
import retrofit2.Call;

/**
 * @Description:获取标签栏
 */
public final class MomentTabListRequest extends ApiServiceFactory<List<MomentTabInfo>> {
    @Override
    public Call<HttpResponse<List<MomentTabInfo>>> createObservable() {
        return getService(MomentApi.class).getMomentTabs();
    }
}
