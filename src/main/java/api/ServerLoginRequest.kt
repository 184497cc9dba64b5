package api

import app.account.AccountApi
import app.network.ApiServiceFactory
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.appbase.biz.login.protocol.ServerLoginResp
import retrofit2.Call

/**
 * Signs in with one login type ("sms", "quick" or "wechat"); the fields a type does not use are
 * null. loginMode is sent as cancel_destroy: 1 confirms a sign-in that ends an account's pending
 * deletion.
 */
class ServerLoginRequest(
    private val loginType: String,
    private val phone: String?,
    private val code: String?,
    private val verificationCode: String?,
    private val accessToken: String?,
    private val loginMode: Int,
    private val clientInfo: String
) : ApiServiceFactory<ServerLoginResp>() {
    override fun createObservable(): Call<HttpResponse<ServerLoginResp>> =
        getService(AccountApi::class.java)
            .login(loginType, phone, code, verificationCode, accessToken, loginMode, clientInfo)
}
