package imcore

import com.drarirel.funlove.appbase.biz.im.custom.ImMsgPointStatus
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage

/** What the open chat hears from its view model about the chat's messages. */
interface ChatMessageObserver {
    /** Messages sent or received in the chat, to add at the bottom. */
    fun onNewMessages(list: List<FLIMMessage>)

    fun onMessageUpdate(message: FLIMMessage)

    fun onPointStatusUpdate(pointStatusList: List<ImMsgPointStatus>)

    /** Older messages, oldest first; hasMore tells whether even older ones may be left. */
    fun onHistoryMessagesFetch(list: List<FLIMMessage>, hasMore: Boolean)
}
