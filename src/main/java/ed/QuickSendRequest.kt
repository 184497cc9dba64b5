package ed

import app.network.ApiServiceFactory
import cn.com.funmeet.network.respon.HttpResponse
import message.api.MessageApi
import retrofit2.Call

/** The phrases offered to send with one tap in the chat with targetUid. */
class QuickSendRequest(private val targetUid: Long) : ApiServiceFactory<@JvmSuppressWildcards List<String>>() {
    override fun createObservable(): Call<HttpResponse<List<String>>> =
        getService(MessageApi::class.java).getQuickMessages(targetUid)
}
