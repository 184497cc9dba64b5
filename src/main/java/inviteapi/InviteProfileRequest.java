/*
 * Builds the Retrofit call for the invite profile through MeApi's getInviteProfile; with no
 * parameters, every instance makes the same request.
 */
package inviteapi;

import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import com.drarirel.funlove.me.api.MeApi;
import com.drarirel.funlove.me.invite.pojo.GetInviteProfileResp;
import retrofit2.Call;

public final class InviteProfileRequest extends ApiServiceFactory<GetInviteProfileResp> {

    @Override
    public Call<HttpResponse<GetInviteProfileResp>> createObservable() {
        return getService(MeApi.class).getInviteProfile();
    }
}
