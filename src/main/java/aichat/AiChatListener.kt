package aichat

import com.drarirel.funlove.message.chat.pojo.AiRecommendBean
import recommend2.RefreshClickListener

/**
 * What the chat screen's AI greeting boxes report: a request for new recommendations (type 1 when
 * the user tapped refresh, null when the box asks on its own), the box shown or hidden, a
 * recommendation picked, and the box closed for good. The boxes hold it as their
 * RefreshClickListener, whose reports it takes under these names.
 */
interface AiChatListener : RefreshClickListener {
    fun onRequestRecommend(type: Int?)

    fun onVisibilityChanged(show: Boolean)

    fun onItemClick(aiRecommendBean: AiRecommendBean)

    override fun onClose() {}

    override fun onRefreshClick(index: Int?) = onRequestRecommend(index)

    override fun onToggle(enabled: Boolean) = onVisibilityChanged(enabled)

    override fun onRecommendClick(bean: AiRecommendBean) = onItemClick(bean)

    override fun onCloseClick() = onClose()
}
