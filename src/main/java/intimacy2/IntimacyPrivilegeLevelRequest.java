/*
 * Builds the call that fetches intimacy discount levels for one user. HttpMaster runs it through
 * createRequest, which looks up MessageApi and passes the stored targetUid to
 * getIntimacyDiscountList.
 */
package intimacy2;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.message.api.GetIntimacyPrivilegeLevelResp;

import app.network.ApiServiceFactory;
import retrofit2.Call;

import message.api.MessageApi;

public final class IntimacyPrivilegeLevelRequest extends ApiServiceFactory<GetIntimacyPrivilegeLevelResp> {
    private final long targetUid;

    public IntimacyPrivilegeLevelRequest(long targetUid) {
        this.targetUid = targetUid;
    }

    @Override
    public Call<HttpResponse<GetIntimacyPrivilegeLevelResp>> createRequest() {
        return ((MessageApi) getService(MessageApi.class)).getIntimacyDiscountList(this.targetUid);
    }
}
