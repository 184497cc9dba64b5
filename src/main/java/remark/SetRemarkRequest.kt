package remark

import app.network.ApiServiceFactory
import app.user2.UserApi
import cn.com.funmeet.network.respon.HttpResponse
import retrofit2.Call

/** Gives the user toUid a remark name; an empty remark removes it. */
class SetRemarkRequest(private val toUid: Long, private val remark: String) : ApiServiceFactory<Any>() {
    override fun createObservable(): Call<HttpResponse<Any>> =
        getService(UserApi::class.java).setRemark(remark, toUid)
}
