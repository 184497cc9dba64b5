/*
 * A request whose Retrofit call is MeApi's user-auth check for the type given at construction, got
 * through ApiServiceFactory's getService.
 */
package auth

import app.network.ApiServiceFactory
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.me.api.MeApi
import com.drarirel.funlove.me.api.pojo.CheckUserAuthResp
import retrofit2.Call

class CheckUserAuthRequest(private val type: Int) : ApiServiceFactory<CheckUserAuthResp>() {
    override fun createObservable(): Call<HttpResponse<CheckUserAuthResp>> =
        getService(MeApi::class.java).checkUserAuth(type)
}
