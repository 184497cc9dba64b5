/*
 * Builds the call for the recommended-user list by passing the RecommendUserApi service and the
 * arguments 0, 0, 3 and null to the companion's getRecommendList; the response is a
 * RecommendFemaleInfo list.
 */
package taltavik;

import app.network.ApiServiceFactory;
import app.usercheck.RecommendFemaleInfo;
import cn.com.funmeet.network.respon.HttpResponse;
import retrofit2.Call;
import user.api.RecommendUserApi;

import java.util.List;

public final class RecommendFemaleListRequest extends ApiServiceFactory<List<RecommendFemaleInfo>> {

    @Override
    public Call<HttpResponse<List<RecommendFemaleInfo>>> request() {
        return RecommendUserApi.Companion.getRecommendList(getService(RecommendUserApi.class), 0, 0, 3,
                null);
    }

}
