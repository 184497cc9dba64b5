package app.account

import app.network.ApiServiceFactory
import app.user3.UserRegisterResp
import cn.com.funmeet.network.respon.HttpResponse
import retrofit2.Call

/**
 * Completes a new user's profile. phone and smsCode are null unless a phone number is bound in the
 * same step.
 */
class ReplenishProfileRequest(
    private val uid: Long,
    private val sex: Int,
    private val age: Int,
    private val nickname: String,
    private val avatar: String,
    private val phone: String?,
    private val smsCode: String?
) : ApiServiceFactory<UserRegisterResp>() {
    override fun createObservable(): Call<HttpResponse<UserRegisterResp>> =
        getService(AccountApi::class.java)
            .replenishProfile(uid, sex, age.toString(), nickname, avatar, phone, smsCode)
}
