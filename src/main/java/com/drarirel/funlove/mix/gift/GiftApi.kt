package com.drarirel.funlove.mix.gift

import app.gift.GiftBackpackData
import app.network.ApiServiceFactory
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.appbase.biz.gift.pojo.LuckyGiftLotteryResp
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Endpoints of the gift panel: the gift list with the backpack, and the lucky gift draw. */
interface GiftApi {
    @GET("/api/gift/getGiftList")
    fun getGiftList(
        @Query("type") type: Int,
        @Query("to_uid") toUid: Long,
        @Query("scene") scene: String?,
        @Query("backpack") backpack: Int
    ): Call<HttpResponse<GiftBackpackData>>

    @FormUrlEncoded
    @POST("/api/gift/luckyGiftLottery")
    fun luckyGiftLottery(
        @Field("to_uid") toUid: Long,
        @Field("gift_id") giftId: Long
    ): Call<HttpResponse<LuckyGiftLotteryResp>>
}

/** The gifts of one panel type for the peer uid; backpack 1 asks for the user's backpack too. */
class GiftListRequest(
    private val type: Int,
    private val uid: Long,
    private val scene: String?,
    private val backpack: Int
) : ApiServiceFactory<GiftBackpackData>() {
    override fun createObservable(): Call<HttpResponse<GiftBackpackData>> =
        getService(GiftApi::class.java).getGiftList(type, uid, scene, backpack)
}

/** One draw of a lucky gift given to uid. */
class LuckyGiftLotteryRequest(private val uid: Long, private val giftId: Long) :
    ApiServiceFactory<LuckyGiftLotteryResp>() {
    override fun createObservable(): Call<HttpResponse<LuckyGiftLotteryResp>> =
        getService(GiftApi::class.java).luckyGiftLottery(uid, giftId)
}
