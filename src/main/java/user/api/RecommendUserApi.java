package user.api;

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
 * Endpoints around other users: video show likes, reports, guides and agreements.
 */
public interface RecommendUserApi {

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
}
