/*
 * Wraps PayApi.checkUser as a request whose response body is read as a
 * CheckPayTypeBalanceEnoughResp. The four values given to the constructor are stored unchanged.
 * They are passed to each call createObservable builds, in the order targetId, type, page, roomId.
 */
package pay.request;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import pay.PayApi;

import wallet.CheckPayTypeBalanceEnoughResp;

public final class GetRoomRequest extends ApiServiceFactory<CheckPayTypeBalanceEnoughResp> {
    public final int page;
    public final String roomId;
    public final long targetId;
    public final String type;

    public GetRoomRequest(long targetId, String type, int page, String roomId) {
        this.targetId = targetId;
        this.type = type;
        this.page = page;
        this.roomId = roomId;
    }

    @Override // app.network.ApiServiceFactory
    public retrofit2.Call<HttpResponse<CheckPayTypeBalanceEnoughResp>> createObservable() {
        return ((PayApi) getService(PayApi.class)).checkUser(this.targetId, this.type, this.page, this.roomId);
    }
}
