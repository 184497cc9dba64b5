package api

import app.network.ApiServiceFactory
import cn.com.funmeet.network.respon.HttpResponse
import message.api.MessageApi
import retrofit2.Call

/** Tells the server the user closed a chat page. */
class ChatLeaveRequest : ApiServiceFactory<Any>() {
    override fun createObservable(): Call<HttpResponse<Any>> =
        getService(MessageApi::class.java).quitChatDialog()
}

/** The chat's AI reply suggestions for targetUid; regenerate 1 asks for new ones. */
class ChatAiRequest(private val targetUid: Long, private val regenerate: Long) :
    ApiServiceFactory<List<com.drarirel.funlove.message.chat.pojo.AiChatRecommendBean>>() {
    override fun createObservable(): Call<HttpResponse<List<com.drarirel.funlove.message.chat.pojo.AiChatRecommendBean>>> =
        getService(MessageApi::class.java).getChatAi(targetUid, regenerate)
}

/** Turns the chat's AI reply suggestions off. */
class CloseChatAiRequest : ApiServiceFactory<Any>() {
    override fun createObservable(): Call<HttpResponse<Any>> =
        getService(MessageApi::class.java).closeChatAi()
}
