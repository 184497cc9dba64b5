package request

import app.network.ApiServiceFactory
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.home.api.RecommendApi
import retrofit2.Call

/** Asks the server to start a discounted video call with a suitable user. */
class DiscountVideoCallRequest : ApiServiceFactory<Any?>() {
    override fun createObservable(): Call<HttpResponse<Any?>> =
        getService(RecommendApi::class.java).startDiscountVideoCall()
}
