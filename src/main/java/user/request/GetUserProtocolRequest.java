/*
 * A request object whose createCall builds the user-protocol call of RecommendUserApi from the app
 * type and the app's name.
 */
package user.request;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.appbase.biz.mix.GetUserProtocolResp;
import com.drarirel.funlove.mix.R;

import retrofit2.Call;

import resource.ResourceUtils;

import user.api.RecommendUserApi;

public final class GetUserProtocolRequest extends ApiServiceFactory<GetUserProtocolResp> {
    public final int appType;

    public GetUserProtocolRequest(int appType) {
        this.appType = appType;
    }

    @Override
    public Call<HttpResponse<GetUserProtocolResp>> createCall() {
        RecommendUserApi api = getService(RecommendUserApi.class);
        int i = appType;
        // The name is read from string resources each time createCall runs, not at construction.
        String string = ResourceUtils.getString(R.string.app_name);
        return api.getUserProtocol(i, string);
    }
}
