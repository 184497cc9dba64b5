/*
 * Shows a chat's messages in a RecyclerView backed by a ChatMessageAdapter that it creates and
 * forwards every edit to. Message clicks, resends and gift actions from the adapter go to the
 * ItemClickListener. History requests go to the LoadHandler, or to the item listener when no
 * handler is set. The ListViewEventListener hears about touches and drag starts. Appending or
 * adding messages jumps to the last row. updateMessage finds a shown message by client id and
 * redraws its row, offset by the header rows.
 */
package com.drarirel.funlove.message.chat.ui.message

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chat.ChatMessageAdapter
import chat.popmenu.MessageActionListener
import chatlistener.LoadHandler
import chatlistener.ItemClickListener
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import listener.MessageBindListener

/**
 * The chat's message list, oldest at the top. New messages scroll it to the bottom; reaching the
 * top asks the load handler (or the item listener) for older ones.
 */
class ChatMessageListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : RecyclerView(context, attrs, defStyle) {

    interface ListViewEventListener {
        fun onListViewTouched()
        fun onListViewStartScroll()
    }

    private val messageAdapter = ChatMessageAdapter()
    private var eventListener: ListViewEventListener? = null
    private var itemClickListener: ItemClickListener? = null
    private var loadHandler: LoadHandler? = null

    init {
        // stackFromEnd fills the list from the bottom, so a short conversation sits against the
        // input bar.
        layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        adapter = messageAdapter
        messageAdapter.setLoadMoreEnabled(true)
        messageAdapter.setListener(object : MessageActionListener {
            // Copy, recall, voice-to-text and delete requests from the adapter are ignored here.
            override fun onCopyMessage(message: FLIMMessage) {}
            override fun onRecallMessage(message: FLIMMessage) {}
            override fun onVoiceToText(message: FLIMMessage) {}
            override fun onDeleteMessage(message: FLIMMessage) {}

            override fun onMessageClick(view: View, position: Int, message: FLIMMessage) {
                itemClickListener?.onMessageClick(view, position, message)
            }

            override fun onMessageLongClick(view: View, message: FLIMMessage): Boolean =
                itemClickListener?.onMessageLongClick(view, message) ?: false

            override fun onLoadHistory(anchor: FLIMMessage) {
                // The item listener's onLoadMoreHistory is reached when no LoadHandler is set.
                loadHandler?.onLoadHistory(anchor) ?: itemClickListener?.onLoadMoreHistory(anchor)
            }

            override fun onResendMessage(view: View, message: FLIMMessage) {
                itemClickListener?.onResendClick(view, message)
            }

            override fun onThankGift() {
                itemClickListener?.onThankGiftClick()
            }

            override fun onSendGift(gift: com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo) {
                itemClickListener?.onSendGiftBackClick(gift)
            }
        })
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a user drag counts. The jumps made by scrollToBottom never enter the
                // dragging state.
                if (newState == SCROLL_STATE_DRAGGING) {
                    eventListener?.onListViewStartScroll()
                }
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Reported on the first touch of every gesture, even a plain tap, before the list handles
        // it.
        if (e.action == MotionEvent.ACTION_DOWN) {
            eventListener?.onListViewTouched()
        }
        return super.onTouchEvent(e)
    }

    fun setOnListViewEventListener(listener: ListViewEventListener?) {
        eventListener = listener
    }

    fun getMessageAdapter(): ChatMessageAdapter = messageAdapter

    /** A view shown under the messages (such as suggested replies). */
    fun addExtraView(view: View) {
        messageAdapter.addFooterView(view)
    }

    fun bindUserInfo(userInfo: UserInfo) {
        messageAdapter.setRemoteUserInfo(userInfo)
    }

    fun setImId(imId: String) {
        messageAdapter.setCurrentUid(imId)
    }

    fun appendMessages(list: List<FLIMMessage>) {
        messageAdapter.appendMessages(list)
        // Every append jumps to the bottom, even when the user had scrolled up to read older
        // messages.
        scrollToBottom()
    }

    fun addMessage(message: FLIMMessage) {
        messageAdapter.addMessage(message)
        scrollToBottom()
    }

    /** Older messages go on top, keeping the row the user is looking at. */
    fun addHistoryMessages(list: List<FLIMMessage>) {
        messageAdapter.prependMessages(list)
    }

    fun insertMessage(message: FLIMMessage, index: Int) {
        messageAdapter.addData(index, message)
    }

    /** Each message of list that is shown is redrawn. */
    fun updateMessages(list: List<FLIMMessage>) {
        list.forEach { updateMessage(it) }
    }

    fun updateMessage(message: FLIMMessage) {
        // Matched by clientId, so a new object for the same message takes the shown one's place. A
        // message that is not shown is ignored.
        val shown = messageAdapter.findMessageByClientId(message.clientId) ?: return
        val index = messageAdapter.indexOfMessage(shown)
        // The stored object is swapped only when it differs, but the row is redrawn in both cases.
        if (shown !== message) {
            messageAdapter.data[index] = message
        }
        // Adapter positions count header rows and data indexes do not. With one header, data index
        // 4 is adapter row 5.
        messageAdapter.notifyItemChanged(index + messageAdapter.headerLayoutCount)
    }

    fun refreshMessages() {
        messageAdapter.notifyDataSetChanged()
    }

    fun removeMessage(message: FLIMMessage) {
        messageAdapter.removeMessage(message)
    }

    fun clearMessages() {
        messageAdapter.clearMessages()
    }

    fun getLastMsg(): FLIMMessage? = messageAdapter.getLastMessage()

    /** The shown messages of that type, or null when there are none. */
    fun getMessagesByType(type: Int): ArrayList<FLIMMessage>? =
        ArrayList(messageAdapter.getMessages().filter { it.getFLMsgType() == type }).takeIf { it.isNotEmpty() }

    fun setP2PReceipt(readTime: Long) {
        messageAdapter.setReceiptTime(readTime)
    }

    fun setItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }

    fun setLoadHandler(handler: LoadHandler?) {
        loadHandler = handler
    }

    fun setLoadHistoryComplete(hasMore: Boolean) {
        messageAdapter.updateHistoryState(hasMore)
    }

    fun setMessageReader(reader: MessageBindListener?) {
        messageAdapter.setSelfInfo(reader)
    }

    fun scrollToBottom() {
        // Jumps to the last adapter row without animation. With no rows there is nothing to scroll
        // to.
        val count = messageAdapter.itemCount
        if (count > 0) {
            scrollToPosition(count - 1)
        }
    }
}
