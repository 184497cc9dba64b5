package com.drarirel.funlove.message.chat

import androidx.lifecycle.ViewModel
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.appbase.biz.im.data.EChatMsgSessionType
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import imcore.ChatMessageObserver
import imcore.ImChatManager
import immessage.ImMessageBuilder

/**
 * The chat page's state and actions for one peer (imId): loads the stored messages, sends the
 * user's messages through the IM and passes on the ones the peer sends while the chat is open.
 */
class ChatViewModel : ViewModel() {
    var imId = ""
        private set
    var peerUid = 0L
        private set
    private var messageObserver: ChatMessageObserver? = null

    /** Received messages of this chat go to the page's observer. */
    private val receiveObserver = Observer<List<IMMessage>> { list ->
        val messages = list.filter { it.sessionId == imId }.map { FLIMMessage(it, false, false, 0f, false) }
        if (messages.isNotEmpty()) {
            messageObserver?.onNewMessages(messages)
        }
    }

    fun setChatTarget(imId: String, peerUid: Long) {
        this.imId = imId
        this.peerUid = peerUid
    }

    fun setMessageObserver(observer: ChatMessageObserver?) {
        if (messageObserver == null && observer != null) {
            NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveObserver, true)
        }
        messageObserver = observer
    }

    /** The latest stored messages of the chat, up to one page. */
    fun loadLatestMessages() {
        if (imId.isEmpty()) return
        val anchor = FLIMMessage(MessageBuilder.createEmptyMessage(imId, SessionTypeEnum.P2P, System.currentTimeMillis()), false, false, 0f, false)
        loadHistoryMessages(anchor, QueryDirectionEnum.QUERY_OLD, true)
    }

    /**
     * A page of the messages older (QUERY_OLD) or newer than anchor, oldest first. A full page
     * means more may be left. isLatest marks the first load of the chat.
     */
    fun loadHistoryMessages(anchor: FLIMMessage, direction: QueryDirectionEnum, isLatest: Boolean) {
        val session = imId
        ImChatManager.queryMessageList(anchor, direction, PAGE_SIZE, true) { list, _ ->
            if (list != null && session == imId) {
                messageObserver?.onHistoryMessagesFetch(list, list.size >= PAGE_SIZE)
            }
        }
    }

    /** Sends text to the peer; the message shows in the chat at once. */
    fun sendTextMessage(text: String) {
        if (imId.isEmpty() || text.isBlank()) return
        val message = ImMessageBuilder.createTextMessage(imId, EChatMsgSessionType.P2P, text, null)
        ImChatManager.sendMessage(imId, message)
        messageObserver?.onNewMessages(listOf(message))
    }

    fun isCurrentChatMessage(message: FLIMMessage): Boolean = message.sessionId == imId

    /** Forgets the chat (another chat opens in the same page). */
    fun reset() {
        imId = ""
        peerUid = 0L
    }

    /** Unfollows the user; the new relationship comes back as a UserRelationshipUpdateEvent. */
    fun unfollow(userInfo: UserInfo) {
        Axis.getService(IUserApiService::class.java)?.updateRelationship(userInfo, false, "chat_setting", null)
    }

    override fun onCleared() {
        if (messageObserver != null) {
            NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveObserver, false)
        }
        messageObserver = null
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
