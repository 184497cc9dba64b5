/*
 * Declares the me part's server endpoints for Retrofit. Each method returns a Call whose body is
 * an HttpResponse around the answer type. GET methods carry @Query parameters, and POST methods
 * are form-encoded with @Field values. A caller hands one method to an ApiServiceFactory and runs
 * it through HttpMaster, as MeViewModel.request does with getService(MeApi::class.java).
 */
package com.drarirel.funlove.me.api

import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.appbase.biz.user.pojo.GreetConfig
import com.drarirel.funlove.appbase.biz.user.pojo.GreetItemData
import com.drarirel.funlove.me.api.pojo.CheckUserAuthResp
import com.drarirel.funlove.me.api.pojo.FreeInviteCallSwitchResponse
import com.drarirel.funlove.me.invite.pojo.GetInviteEarningDetailResp
import com.drarirel.funlove.me.invite.pojo.GetInviteInfoResp
import com.drarirel.funlove.me.invite.pojo.GetInviteProfileResp
import com.drarirel.funlove.me.invite.pojo.GetInviteUserListResp
import com.drarirel.funlove.me.pointstask.pojo.PointsTaskItemBean
import com.drarirel.funlove.me.service.pojo.UserCreditScoreResp
import com.drarirel.funlove.me.service.pojo.UserRechargeTypeBean
import com.drarirel.funlove.me.service.pojo.VipInfoResp
import model.PriceConfig
import model.PriceItem
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The me part's server paths. */
interface MeApi {
    /** The points tasks; type null asks for every group. */
    @GET("/api/user/taskList")
    fun getTaskList(@Query("type") type: Int?): Call<HttpResponse<PointsTaskItemBean>>

    /** Claims the points of a finished task. */
    @FormUrlEncoded
    @POST("/api/user/receiveTaskReward")
    fun receiveTaskReward(@Field("id") id: Int): Call<HttpResponse<Any>>

    /**
     * type picks the kind of authentication checked; the answer says whether it is done and, if
     * not, gives the code, title and message to show.
     */
    @GET("/api/user/checkUserAuth")
    fun checkUserAuth(@Query("type") type: Int): Call<HttpResponse<CheckUserAuthResp>>

    /**
     * Takes no parameters; setFreeInviteCallSwitch answers with the same response type.
     */
    @GET("/api/user/freeInviteCallSwitch")
    fun getFreeInviteCallSwitch(): Call<HttpResponse<FreeInviteCallSwitchResponse>>

    @FormUrlEncoded
    @POST("/api/user/setFreeInviteCallSwitch")
    fun setFreeInviteCallSwitch(@Field("status") status: Int): Call<HttpResponse<FreeInviteCallSwitchResponse>>

    /** attach is the text of the attached file, when there is one. */
    @FormUrlEncoded
    @POST("/api/common/feedback")
    fun feedback(
        @Field("content") content: String,
        @Field("contact") contact: String,
        @Field("type") type: Int,
        @Field("attach") attach: String?
    ): Call<HttpResponse<Any>>

    /** The user's message, audio and video call prices. */
    @GET("/api/user/priceConfig")
    fun getPriceConfig(): Call<HttpResponse<List<PriceConfig>>>

    /** The prices the user may pick for one type (1 video call, 2 audio call, 3 message). */
    @GET("/api/user/priceClass")
    fun getPriceClass(@Query("type") type: Int): Call<HttpResponse<List<PriceItem>>>

    /**
     * value is sent as a string form field whatever the type, and the answer is typed Any.
     */
    @FormUrlEncoded
    @POST("/api/user/setPrice")
    fun setPrice(@Field("type") type: Int, @Field("value") value: String): Call<HttpResponse<Any>>

    /**
     * MeViewModel posts this answer together with its error, so a failed fetch still reaches the
     * page as a failed result.
     */
    @GET("/api/user/vipInfo")
    fun getVipInfo(): Call<HttpResponse<VipInfoResp>>

    /**
     * MeViewModel keeps only a non-null answer, so a failure leaves the offers it already showed.
     */
    @GET("/api/user/rechargeType")
    fun getRechargeType(): Call<HttpResponse<UserRechargeTypeBean>>

    @GET("/api/user/creditScore")
    fun getCreditScore(): Call<HttpResponse<UserCreditScoreResp>>

    /**
     * MeViewModel posts the answer only when no error came back, and then it posts even a null
     * one.
     */
    @GET("/api/user/inviteInfo")
    fun getInviteInfo(): Call<HttpResponse<GetInviteInfoResp>>

    @GET("/api/user/inviteProfile")
    fun getInviteProfile(): Call<HttpResponse<GetInviteProfileResp>>

    @GET("/api/user/inviteEarningDetail")
    fun getInviteEarningDetail(@Query("type") type: Int): Call<HttpResponse<GetInviteEarningDetailResp>>

    /**
     * type and page go out as query parameters on each call.
     */
    @GET("/api/user/inviteUserList")
    fun getInviteUserList(@Query("type") type: Int, @Query("page") page: Int): Call<HttpResponse<GetInviteUserListResp>>

    @GET("/api/greet/config")
    fun getGreetConfig(): Call<HttpResponse<MutableList<GreetConfig>>>

    @GET("/api/greet/list")
    fun getGreetList(@Query("type") type: Int): Call<HttpResponse<MutableList<GreetItemData>>>

    /**
     * All five fields are non-null parameters, so every call must pass content, width, height and
     * duration.
     */
    @FormUrlEncoded
    @POST("/api/greet/add")
    fun addGreet(
        @Field("type") type: Int,
        @Field("content") content: String,
        @Field("image_width") width: Int,
        @Field("image_height") height: Int,
        @Field("duration") duration: Int
    ): Call<HttpResponse<Any>>

    /**
     * id is a Long here, while receiveTaskReward takes an Int id.
     */
    @FormUrlEncoded
    @POST("/api/greet/delete")
    fun deleteGreet(@Field("id") id: Long): Call<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("/api/greet/setAiAutoGreet")
    fun setAiAutoGreet(@Field("status") status: Int): Call<HttpResponse<Any>>
}
