/*
 * Retrofit endpoints used by the mix module; each method returns a Call for the caller to execute
 * or enqueue, with the payload wrapped in HttpResponse.
 */
package com.drarirel.funlove.mix.api;

import app.banner.AppBannerInfo;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.mix.api.feedback.FeedbackItem;
import com.drarirel.funlove.mix.api.pojo.AntiFraudWarnDialogItem;
import com.drarirel.funlove.mix.other.IsExamineResp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Endpoints of the mix part: examine state, banners, feedback and the anti-fraud warning.
 */
public interface MixApi {

    /**
     * Paths begin with a slash, so Retrofit resolves them from the host root of the base URL and
     * drops any path the base URL has.
     */
    @GET("/api/common/isExamine")
    Call<HttpResponse<IsExamineResp>> isExamine(@Query("uid") long uid, @Query("to_uid") long targetUid);

    @GET("/api/common/adBannerList")
    Call<HttpResponse<List<AppBannerInfo>>> getAppAdBannerList(@Query("position") int position);

    @GET("/api/common/feedbackList")
    Call<HttpResponse<List<FeedbackItem>>> getFeedbackList(@Query("type") int type);

    /**
     * FormUrlEncoded sends type, id and ext as form fields; the reply is a list of FeedbackItem.
     */
    @FormUrlEncoded
    @POST("/api/common/reportFeedback")
    Call<HttpResponse<List<FeedbackItem>>> reportFeedback(@Field("type") int type, @Field("id") int id,
            @Field("ext") String ext);

    /**
     * page_id, to_uid and duration go as form fields; the response body is read as a plain Object.
     */
    @FormUrlEncoded
    @POST("/api/user/pageStay")
    Call<HttpResponse<Object>> reportPageStay(@Field("page_id") int page, @Field("to_uid") long uid,
            @Field("duration") long durationMs);

    @GET("/api/common/antiFraudWarn")
    Call<HttpResponse<AntiFraudWarnDialogItem>> getAntiFraudWarn();
}
