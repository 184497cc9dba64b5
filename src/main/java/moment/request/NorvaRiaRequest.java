/*
 * Fetches a single Moment by id through MomentApi.getMomentInfo, passing the from string alongside
 * it.
 */
package moment.request;

import app.moment.api.MomentApi;
import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import com.drarirel.funlove.moment.api.pojo.Moment;
import retrofit2.Call;

public final class NorvaRiaRequest extends ApiServiceFactory<Moment> {
    /**
     * Sent unchanged with the id; this class neither checks it for null nor supplies a default.
     */
    public final String from;
    public final long momentId;

    public NorvaRiaRequest(long momentId, String from) {
        this.momentId = momentId;
        this.from = from;
    }

    @Override
    public Call<HttpResponse<Moment>> createObservable() {
        return getService(MomentApi.class).getMomentInfo(this.momentId, this.from);
    }
}
