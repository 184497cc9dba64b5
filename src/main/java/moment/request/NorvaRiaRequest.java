package moment.request;

import app.moment.api.MomentApi;
import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import com.drarirel.funlove.moment.api.pojo.Moment;
import observable.ApiObservable;

public final class NorvaRiaRequest extends ApiServiceFactory<Moment> {
    public final String from;
    public final long momentId;

    /**
     * Arguments come as momentId then from, the reverse of field order. Both go to getMomentInfo
     * as given.
     */
    public NorvaRiaRequest(long momentId, String from) {
        this.momentId = momentId;
        this.from = from;
    }

    @Override
    public ApiObservable<HttpResponse<Moment>> createObservable() {
        return createService(MomentApi.class).getMomentInfo(this.momentId, this.from);
    }
}
