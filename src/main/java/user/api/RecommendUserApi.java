package user.api;

import app.usercheck.RecommendFemaleInfo;
import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.appbase.biz.mix.GetUserProtocolResp;
import com.drarirel.funlove.mix.api.pojo.CommonGuideResp;
import com.drarirel.funlove.mix.api.report.ReportCategoryItemData;

import java.util.List;

import report2.ReportRequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Endpoints around other users: video show likes, reports, guides, agreements and the
 * recommended users' dialog.
 */
public interface RecommendUserApi {

    Companion Companion = new Companion();

    @FormUrlEncoded
    @POST("/api/user/videoShowLike")
    Call<HttpResponse<Object>> postTimedUser(@Field("to_uid") long uid, @Field("type") int type);

    @GET("/api/user/commonGuide")
    Call<HttpResponse<CommonGuideResp>> getCommonGuide(@Query("type") int guideType, @Query("page") int page,
            @Query("target_id") Integer targetId);

    @GET("/api/user/userProtocol")
    Call<HttpResponse<GetUserProtocolResp>> getUserProtocol(@Query("type") int appType, @Query("app_name") String appName);

    @GET("/api/report/categories")
    Call<HttpResponse<List<ReportCategoryItemData>>> getReportCategories(@Query("source") String source);

    @POST("/api/report/submit")
    Call<HttpResponse<Object>> submitReport(@Body ReportRequestBody body);

    /** The users the recommended users' dialog offers; a page or size of 0 leaves it to the server. */
    @GET("/api/recommend/femaleList")
    Call<HttpResponse<List<RecommendFemaleInfo>>> getRecommendList(@Query("page") int page, @Query("size") int size);

    final class Companion {
        /** getRecommendList with left-out arguments: bit 1 of mask leaves out page, bit 2 size (each 0). */
        public Call<HttpResponse<List<RecommendFemaleInfo>>> getRecommendList(RecommendUserApi api, int page, int size,
                int mask, Object marker) {
            return api.getRecommendList((mask & 1) != 0 ? 0 : page, (mask & 2) != 0 ? 0 : size);
        }
    }
}
