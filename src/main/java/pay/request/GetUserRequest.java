/*
 * Builds the PayApi getUserCash call for the single user id fixed at construction. The response
 * body is read as a GetUserCashResp holding that user's cash data.
 */
package pay.request;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import pay.PayApi;

import wallet.GetUserCashResp;

public final class GetUserRequest extends ApiServiceFactory<GetUserCashResp> {
    public final long targetUserId;

    public GetUserRequest(long targetUserId) {
        this.targetUserId = targetUserId;
    }

    @Override // app.network.ApiServiceFactory
    public retrofit2.Call<HttpResponse<GetUserCashResp>> createObservable() {
        return ((PayApi) getService(PayApi.class)).getUserCash(this.targetUserId);
    }
}
