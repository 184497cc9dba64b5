/*
 * Sends avatarUrl as the form field avatar in a POST to /api/user/avatarAuth, through a Retrofit
 * interface declared inside the request class itself.
 */
package request

import app.network.ApiServiceFactory
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.me.avatarauth.AvatarAuthResp
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Submits the uploaded picture at avatarUrl for the real-person avatar check. */
class AvatarUpdateRequest(private val avatarUrl: String) : ApiServiceFactory<AvatarAuthResp>() {
    override fun createObservable(): Call<HttpResponse<AvatarAuthResp>> =
        getService(AvatarAuthApi::class.java).avatarAuth(avatarUrl)

    interface AvatarAuthApi {
        @FormUrlEncoded
        @POST("/api/user/avatarAuth")
        fun avatarAuth(@Field("avatar") avatarUrl: String): Call<HttpResponse<AvatarAuthResp>>
    }
}
