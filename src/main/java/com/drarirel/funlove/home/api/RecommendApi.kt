package com.drarirel.funlove.home.api

import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.recommend.home.multigreet.GetBatchGreetListResp
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The recommend part's server calls: the home tabs, one page of a tab's users, the batch greet
 * list and the discount video call. (The user search, check-in, switches and camera guide are
 * UserApi's; the recommended users' dialog is RecommendUserApi's.)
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

    @GET("/api/user/batchGreetList")
    fun getBatchGreetList(@Query("auto") auto: Int): Call<HttpResponse<GetBatchGreetListResp>>

    @POST("/api/recommend/discountVideoCall")
    fun startDiscountVideoCall(): Call<HttpResponse<Any?>>
}
