/*
 * Wraps MixApi's isExamine call for the pair uid and targetUid as an ApiServiceFactory answered
 * with an IsExamineResp. Both ids are fixed when the request is built and are passed in that
 * order.
 */
package examine;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.mix.api.MixApi;
import com.drarirel.funlove.mix.other.IsExamineResp;

import retrofit2.Call;

public final class IsExamineRequest extends ApiServiceFactory<IsExamineResp> {
    public final long uid;
    public final long targetUid;

    public IsExamineRequest(long uid, long targetUid) {
        this.uid = uid;
        this.targetUid = targetUid;
    }

    @Override
    public Call<HttpResponse<IsExamineResp>> createObservable() {
        return getService(MixApi.class).isExamine(uid, targetUid);
    }
}
