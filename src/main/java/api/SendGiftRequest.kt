package api

import app.network.ApiServiceFactory
import cn.com.funmeet.network.respon.HttpResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Gifts given in a chat: the backend takes the price in diamonds from the giver. */
interface ChatGiftApi {
    /** Answers the giver's diamonds left; a balance too small is refused (code 10011). */
    @FormUrlEncoded
    @POST("/api/gift/sendGift")
    fun sendGift(
        @Field("to_uid") toUid: Long,
        @Field("gift_id") giftId: Long,
        @Field("num") num: Int,
        @Field("scene") scene: String,
    ): Call<HttpResponse<Float>>
}

/** Gives num of the gift giftId to the user toUid from the chat. */
class SendGiftRequest(private val toUid: Long, private val giftId: Long, private val num: Int) : ApiServiceFactory<Float>() {
    override fun createObservable(): Call<HttpResponse<Float>> =
        getService(ChatGiftApi::class.java).sendGift(toUid, giftId, num, "chat")
}

/** Asks the user uid to upload photos to their profile. */
class InviteUploadPicRequest(private val uid: Long) : ApiServiceFactory<Any>() {
    override fun createObservable(): Call<HttpResponse<Any>> =
        getService(message.api.MessageApi::class.java).inviteUploadPic(uid)
}
