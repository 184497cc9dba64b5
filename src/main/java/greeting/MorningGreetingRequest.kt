package greeting

import app.network.ApiServiceFactory
import cn.com.funmeet.network.respon.HttpResponse
import message.api.MessageApi
import retrofit2.Call

/** Sends a good-morning greeting to the user targetUid. */
class MorningGreetingRequest(private val targetUid: Long) : ApiServiceFactory<Any>() {
    override fun createObservable(): Call<HttpResponse<Any>> =
        getService(MessageApi::class.java).sendGoodMorning(targetUid)
}
