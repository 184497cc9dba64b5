/*
 * Builds the parameterless getRandomNickname call of AccountApi; its answer arrives wrapped in
 * HttpResponse as a RandomNicknameResp.
 */
package app.account

import app.network.ApiServiceFactory
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.login.service.pojo.RandomNicknameResp
import retrofit2.Call

/** Asks the backend for a nickname proposal. */
class RandomNicknameRequest : ApiServiceFactory<RandomNicknameResp>() {
    override fun createObservable(): Call<HttpResponse<RandomNicknameResp>> =
        getService(AccountApi::class.java).getRandomNickname()
}
