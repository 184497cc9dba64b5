/*
 * Two server calls on ApiServiceFactory, each naming one UserApi endpoint for the user uid:
 * sign-out goes through logoutUser and account deletion through cancellation.
 */
package accountrequest

import app.network.ApiServiceFactory
import app.user2.UserApi
import cn.com.funmeet.network.respon.HttpResponse
import retrofit2.Call

/** Signs the user out on the server. */
class SignOutRequest(private val uid: Long) : ApiServiceFactory<Any>() {
    override fun createObservable(): Call<HttpResponse<Any>> =
        getService(UserApi::class.java).logoutUser(uid)
}

/** Deletes the user's account. */
class DeleteAccountRequest(private val uid: Long) : ApiServiceFactory<Any>() {
    override fun createObservable(): Call<HttpResponse<Any>> =
        getService(UserApi::class.java).cancellation(uid)
}
