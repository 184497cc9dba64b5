/*
 * Sends the given moment id to MomentApi.momentMediaLook and expects no typed payload in return;
 * the request holds no other state.
 */
package moment.request;

import app.moment.api.MomentApi;
import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import retrofit2.Call;

public final class MomentMediaLookRequest extends ApiServiceFactory<Object> {
    public final long momentId;

    public MomentMediaLookRequest(long momentId) {
        this.momentId = momentId;
    }

    @Override
    public Call<HttpResponse<Object>> createObservable() {
        return getService(MomentApi.class).momentMediaLook(this.momentId);
    }
}
