package kj

import app.network.ApiServiceFactory
import app.user2.UserApi
import cn.com.funmeet.network.respon.HttpResponse
import retrofit2.Call
import com.drarirel.funlove.appbase.biz.user.pojo.GetAllGreetsResp
import userlist.CheckCanGreetResp
import userlist.GreetingListResp

/** A random greeting (text, image, voice) to send to the user. */
class AutoAiGreetRequest(private val targetUid: Long) : ApiServiceFactory<GetAllGreetsResp>() {
    override fun createObservable(): Call<HttpResponse<GetAllGreetsResp>> =
        getService(UserApi::class.java).getRandGreet(targetUid)
}

/** Whether this user may greet the other one now. */
class CheckCanGreetRequest(private val targetUid: Long) : ApiServiceFactory<CheckCanGreetResp>() {
    override fun createObservable(): Call<HttpResponse<CheckCanGreetResp>> =
        getService(UserApi::class.java).canSayHi(targetUid)
}

/** The greetings the server offers for a user; `regenerate` asks for new ones of that kind. */
class FetchServerSayHiConfigRequest(private val targetUid: Long, private val isAi: Int, private val regenerate: Int?) : ApiServiceFactory<GreetingListResp>() {
    override fun createObservable(): Call<HttpResponse<GreetingListResp>> =
        getService(UserApi::class.java).greet(targetUid, isAi, regenerate)
}
