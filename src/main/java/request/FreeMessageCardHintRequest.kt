package request

import app.network.ApiServiceFactory
import cn.com.funmeet.network.respon.HttpResponse
import message.api.MessageApi
import retrofit2.Call

/** The hint shown over the chat input for the user targetUid (e.g. free message cards left). */
class FreeMessageCardHintRequest(private val targetUid: Long) : ApiServiceFactory<String>() {
    override fun createObservable(): Call<HttpResponse<String>> =
        getService(MessageApi::class.java).getChatInputHint(targetUid)
}
