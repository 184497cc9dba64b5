package aichat

import com.drarirel.funlove.message.chat.pojo.AiRecommendBean

/**
 * What the chat screen's AI greeting boxes report: a request for new recommendations (type 1 when
 * the user tapped refresh, null when the box asks on its own), the box shown or hidden, a
 * recommendation picked, and the box closed for good.
 */
interface AiChatListener {
    fun onRequestRecommend(type: Int?)

    fun onVisibilityChanged(show: Boolean)

    fun onItemClick(aiRecommendBean: AiRecommendBean)

    fun onClose() {}
}
