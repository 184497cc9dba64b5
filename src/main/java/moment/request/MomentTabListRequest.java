package moment.request;

import app.moment.api.MomentApi;
import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import com.drarirel.funlove.moment.api.pojo.MomentTabInfo;
import java.util.List;
import observable.ApiObservable;

/**
 * @Description:获取标签栏
 */
public final class MomentTabListRequest extends ApiServiceFactory<List<? extends MomentTabInfo>> {
    @Override
    public ApiObservable<HttpResponse<List<MomentTabInfo>>> createObservable() {
        // Takes no parameters, so every instance asks for the same complete tab list.
        return createService(MomentApi.class).getMomentTabs();
    }
}
