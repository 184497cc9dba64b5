/*
 * Builds the Retrofit call for the invite info through MeApi's getInviteInfo, which takes no
 * arguments, so every instance makes the same request.
 */
package inviteapi;

import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import com.drarirel.funlove.me.api.MeApi;
import com.drarirel.funlove.me.invite.pojo.GetInviteInfoResp;
import retrofit2.Call;

public final class InviteInfoRequest extends ApiServiceFactory<GetInviteInfoResp> {

    @Override
    public Call<HttpResponse<GetInviteInfoResp>> createObservable() {
        return getService(MeApi.class).getInviteInfo();
    }
}
