package qj

import app.network.ApiServiceFactory
import app.user2.UserApi
import cn.com.funmeet.network.respon.HttpResponse
import retrofit2.Call
import com.drarirel.funlove.user.service.protocol.BatchGreetResp

/** Greets the users through the server; `momentId` is the moment they were found from, if any. */
class BatchGreetRequest(private val uids: List<Long>, private val isBatch: Int, private val momentId: String?) : ApiServiceFactory<BatchGreetResp>() {
    override fun createObservable(): Call<HttpResponse<BatchGreetResp>> =
        getService(UserApi::class.java).batchGreet(uids, emptyList(), isBatch, momentId)
}
