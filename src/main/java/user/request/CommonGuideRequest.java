/*
 * A request object whose createCall builds the common-guide call of RecommendUserApi from the
 * guide type, page and optional target id given at construction.
 */
package user.request;

import app.network.ApiServiceFactory;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.mix.api.pojo.CommonGuideResp;

import retrofit2.Call;

import user.api.RecommendUserApi;

public final class CommonGuideRequest extends ApiServiceFactory<CommonGuideResp> {
    public final int guideType;
    public final int page;

    /**
     * May be null, and is handed to the API call unchanged.
     */
    public final Integer targetId;

    public CommonGuideRequest(int guideType, int page, Integer targetId) {
        this.guideType = guideType;
        this.page = page;
        this.targetId = targetId;
    }

    @Override
    public Call<HttpResponse<CommonGuideResp>> createCall() {
        RecommendUserApi api = getService(RecommendUserApi.class);
        return api.getCommonGuide(guideType, page, targetId);
    }
}
