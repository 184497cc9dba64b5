package blackrequest

import app.network.ApiServiceFactory
import app.user2.UserApi
import cn.com.funmeet.network.respon.HttpResponse
import retrofit2.Call

/** Blacks the user (`type` 1) or takes the black away (any other type). */
class BlackUserRequest(private val uid: Long, private val type: Int) : ApiServiceFactory<Any>() {
    override fun createObservable(): Call<HttpResponse<Any>> =
        getService(UserApi::class.java).handleBlock(uid, type)
}
