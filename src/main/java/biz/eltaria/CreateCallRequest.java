/*
 * Request object for creating a call. It stores the call parameters and, when HttpMaster asks for
 * it, builds the Retrofit Call to CallApi.createCall.
 */
package biz.eltaria;

import app.api.CallApi;
import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.appbase.biz.call.pojo.CallParam;

import retrofit2.Call;

public final class CreateCallRequest extends ApiServiceFactory<CallParam> {
    public final int type;
    public final long userId;
    public final int source;
    public final String from;
    public final long pairId;

    public CreateCallRequest(int type, long userId, int source, String from, long pairId) {
        super();
        this.type = type;
        this.userId = userId;
        this.source = source;
        this.from = from;
        this.pairId = pairId;
    }

    @Override
    public Call<HttpResponse<CallParam>> createObservable() {
        // The fields are passed in the order type, userId, source, from, pairId.
        return getService(CallApi.class).createCall(type, userId, source, from, pairId);
    }
}
