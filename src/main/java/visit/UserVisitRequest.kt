package visit

import app.network.ApiServiceFactory
import app.user2.UserApi
import cn.com.funmeet.network.respon.HttpResponse
import retrofit2.Call

/** Records that the signed-in user opened another user's profile (the visitor list of that user). */
class UserVisitRequest @JvmOverloads constructor(
    private val visitUserId: Long,
    private val source: String = "user_info",
) : ApiServiceFactory<Any>() {
    override fun createObservable(): Call<HttpResponse<Any>> =
        getService(UserApi::class.java).recordVisit(visitUserId, source)
}
