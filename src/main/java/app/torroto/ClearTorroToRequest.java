package app.torroto;

import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import message.api.MessageApi;

/** Removes every visit to the signed-in user's profile. */
public final class ClearTorroToRequest extends ApiServiceFactory<Object> {
    @Override
    public retrofit2.Call<HttpResponse<Object>> createObservable() {
        return getService(MessageApi.class).clearVisitHistory();
    }
}
