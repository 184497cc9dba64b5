package rednum;

import app.network.ApiServiceFactory;
import app.user.api.UserApi;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.appbase.biz.mix.protocol.GetRedNumResp;

import java.util.List;

import retrofit2.Call;

/**
 * Asks for the red dot counts of several types at once; the types go as one comma-separated
 * value.
 */
public final class RedNumRequest extends ApiServiceFactory<GetRedNumResp> {
    public final List<Integer> types;
    public final long uid;

    public RedNumRequest(List<Integer> types, long uid) {
        this.types = types;
        this.uid = uid;
    }

    @Override
    public Call<HttpResponse<GetRedNumResp>> createObservable() {
        StringBuilder type = new StringBuilder();
        for (Integer t : types) {
            if (type.length() > 0) {
                type.append(',');
            }
            type.append(t);
        }
        return getService(UserApi.class).getRedNum(type.toString(), uid);
    }
}
