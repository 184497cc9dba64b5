package com.drarirel.funlove.home.api

import app.usercheck.RecommendFemaleInfo
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.appbase.biz.user.pojo.BeautyUpgradeBean
import com.drarirel.funlove.recommend.home.multigreet.GetBatchGreetListResp
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import userlist.UserSearchResp
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The recommend part's server calls: the home tabs, one page of a tab's users, the recommended
 * users' dialog, the batch greet
 * list, the user search, the daily
 * check-in, the user's switches and the camera upgrade guide.
 */
interface RecommendApi {
    @GET("/api/recommend/tabs")
    fun getRecommendTabs(): Call<HttpResponse<MutableList<RecommendTabInfo>>>

    @GET("/api/recommend/list")
    fun getRecommendList(
        @Query("tab") tabId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("nearby_code") nearbyCode: String?,
    ): Call<HttpResponse<RecommendListResp>>

    @GET("/api/recommend/femaleList")
    fun getRecommendFemaleList(): Call<HttpResponse<MutableList<RecommendFemaleInfo>>>

    @GET("/api/user/batchGreetList")
    fun getBatchGreetList(@Query("auto") auto: Int): Call<HttpResponse<GetBatchGreetListResp>>

    @GET("/api/user/userSearch")
    fun searchUser(@Query("keyword") keyword: String, @Query("page") page: Int): Call<HttpResponse<UserSearchResp>>

    @GET("/api/user/getCheckInHistory")
    fun getCheckInHistory(): Call<HttpResponse<JsonObject>>

    @FormUrlEncoded
    @POST("/api/user/checkIn")
    fun checkIn(@Field("auto") auto: Int): Call<HttpResponse<JsonObject>>

    @FormUrlEncoded
    @POST("/api/user/config/setting")
    fun setUserConfig(@Field("key") key: String, @Field("value") value: String): Call<HttpResponse<Any?>>

    @GET("/api/common/isShowCameraPopup")
    fun isShowCameraPopup(): Call<HttpResponse<BeautyUpgradeBean>>

    @POST("/api/recommend/discountVideoCall")
    fun startDiscountVideoCall(): Call<HttpResponse<Any?>>
}
