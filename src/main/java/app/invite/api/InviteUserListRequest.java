/*
 * Requests one page of invited users from MeApi, passing the type and page fixed at construction
 * as the call's two arguments.
 */
package app.invite.api;

import app.network.ApiServiceFactory;
import cn.com.funmeet.network.respon.HttpResponse;
import com.drarirel.funlove.me.api.MeApi;
import com.drarirel.funlove.me.invite.pojo.GetInviteUserListResp;
import retrofit2.Call;

public final class InviteUserListRequest extends ApiServiceFactory<GetInviteUserListResp> {
    public final int type;
    public final int page;

    /**
     * Both fields are final, so each page needs a new request.
     */
    public InviteUserListRequest(int type, int page) {
        this.type = type;
        this.page = page;
    }

    @Override
    public Call<HttpResponse<GetInviteUserListResp>> createObservable() {
        return getService(MeApi.class).getInviteUserList(this.type, this.page);
    }
}
