package greetrequest

import app.network.ApiServiceFactory
import cn.com.funmeet.network.respon.HttpResponse
import com.drarirel.funlove.appbase.biz.user.pojo.GreetConfig
import com.drarirel.funlove.appbase.biz.user.pojo.GreetItemData
import com.drarirel.funlove.me.api.MeApi
import retrofit2.Call

/** How many greetings of each kind the user has saved, and the limit of each kind. */
class GreetConfigRequest : ApiServiceFactory<MutableList<GreetConfig>>() {
    override fun createObservable(): Call<HttpResponse<MutableList<GreetConfig>>> =
        getService(MeApi::class.java).getGreetConfig()
}

/** The user's saved greetings of one kind (1 text, 2 picture, 3 voice). */
class GreetItemListRequest(private val type: Int) : ApiServiceFactory<MutableList<GreetItemData>>() {
    override fun createObservable(): Call<HttpResponse<MutableList<GreetItemData>>> =
        getService(MeApi::class.java).getGreetList(type)
}

/** Saves a greeting: text content, or the uploaded file's URL with its size or length. */
class AddGreetItemRequest(
    private val type: Int,
    private val content: String,
    private val width: Int,
    private val duration: Int,
    private val height: Int
) : ApiServiceFactory<Any>() {
    override fun createObservable(): Call<HttpResponse<Any>> =
        getService(MeApi::class.java).addGreet(type, content, width, height, duration)
}

class DeleteGreetItemRequest(private val id: Long) : ApiServiceFactory<Any>() {
    override fun createObservable(): Call<HttpResponse<Any>> =
        getService(MeApi::class.java).deleteGreet(id)
}

/** Turns the automatic AI greeting on (1) or off (0). */
class AiAutoGreetRequest(private val status: Int) : ApiServiceFactory<Any>() {
    override fun createObservable(): Call<HttpResponse<Any>> =
        getService(MeApi::class.java).setAiAutoGreet(status)
}
