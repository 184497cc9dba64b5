/*
 * Builds the network call that clears the visit history through MessageApi, with the response body
 * left untyped.
 */
package app.torroto;

import cn.com.funmeet.network.respon.HttpResponse;

import message.api.MessageApi;
import app.network.ApiServiceFactory;

public final class TorroToLatestRequest extends ApiServiceFactory<Object> {
    @Override
    public retrofit2.Call<HttpResponse<Object>> request() {
        return ((MessageApi) getService(MessageApi.class)).clearVisitHistory();
    }
}
