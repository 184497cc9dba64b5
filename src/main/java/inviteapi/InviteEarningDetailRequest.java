/*
 * Builds the Retrofit call for the invite earning detail by passing the chosen type to MeApi's
 * getInviteEarningDetail, with the service taken from ApiServiceFactory.
 */
package inviteapi;

import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import com.drarirel.funlove.me.api.MeApi;
import com.drarirel.funlove.me.invite.pojo.GetInviteEarningDetailResp;
import retrofit2.Call;

public final class InviteEarningDetailRequest extends ApiServiceFactory<GetInviteEarningDetailResp> {
    /**
     * Fixed at construction and sent unchanged with every call.
     */
    public final int type;

    public InviteEarningDetailRequest(int type) {
        this.type = type;
    }

    @Override
    public Call<HttpResponse<GetInviteEarningDetailResp>> createObservable() {
        return getService(MeApi.class).getInviteEarningDetail(this.type);
    }
}
