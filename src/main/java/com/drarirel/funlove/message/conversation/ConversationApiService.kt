package com.drarirel.funlove.message.conversation

import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import app.conversation.ConversationListener
import app.cache.TorroToCacheManager
import app.db.UserStoreHolder
import app.message.request.ConversationStatusRequest
import app.message.request.TorroToEntranceRequest
import app.network.callback.ResponseCallback
import app.redpoint.MainRedPointManager
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.dorrolia.annotation.ServiceRegister
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.appbase.biz.message.pojo.GetTorroToEntranceResp
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.appbase.db.message.MessageData
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.api.IConversationApiService
import com.drarirel.funlove.message.conversation.protocol.ConversationStatus
import com.drarirel.funlove.user.api.IUserApiService
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import app.event.CountEvent
import event.HistoryClearCompleteEvent
import event.ServerSayHiContactClearCompleteEvent
import event.UserSayHiContactClearCompleteEvent
import im.MessageUtils
import message.filter.ClassOneNoReplyFilter
import message.filter.ClassTwoNoReplyFilter
import message.filter.ExpiredContactFilter
import org.greenrobot.eventbus.EventBus
import recentcontact.RecentContactUtil
import resource.ResourceUtils

/**
 * The message list: one stored conversation per IM session (MessageDao), kept in step with the
 * IM's recent contacts. Stale conversations fold into the history entry (ExpiredContactFilter);
 * first-class users who got no reply fold into the server say-hi entry (ClassOneNoReplyFilter).
 * Second-class ones form the user say-hi list (ClassTwoNoReplyFilter) but stay among the chats, as
 * the message list has no entry for that list. Pinned conversations come
 * first, then the newest. The listener gets each new list on the main thread, and the message
 * tab's red point the unread total.
 */
@Keep
@ServiceRegister(serviceInterface = IConversationApiService::class)
class ConversationApiService : IConversationApiService {
    private val main = Handler(Looper.getMainLooper())
    private var listener: ConversationListener? = null
    private var observing = false
    private val requestedUsers = HashSet<String>()
    private val users = HashMap<String, UserInfo>()
    private val requestedFolds = HashSet<String>()
    private val folds = HashMap<String, Boolean>()
    private var visitUnread = 0

    private var history = emptyList<MessageData>()
    private var serverSayHi = emptyList<MessageData>()
    private var userSayHi = emptyList<MessageData>()
    private var chats = emptyList<MessageData>()
    private var lastFolded = emptyList<List<Pair<String, Long>>>()

    private val contactObserver = Observer<List<RecentContact>> { refreshList() }

    private fun msgService() = NIMClient.getService(MsgService::class.java)

    override fun initService() {
        if (!observing) {
            observing = true
            NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(contactObserver, true)
            TorroToCacheManager.addListener {
                visitUnread = TorroToCacheManager.visitCount
                refreshList()
            }
        }
        refreshList()
    }

    override fun setConversationListener(listener: ConversationListener?) {
        this.listener = listener
        if (listener != null) {
            refreshList()
        }
    }

    /** Brings the stored conversations up to the IM's recent contacts and hands out the list. */
    override fun refreshList() {
        val dao = UserStoreHolder.getMessageDao() ?: return
        val stored = dao.getMessageList().associateBy { it.imId }
        for (contact in msgService().queryRecentContactsBlock()) {
            if (contact.sessionType != SessionTypeEnum.P2P) continue
            val data = stored[contact.contactId] ?: MessageData().apply { imId = contact.contactId }
            data.message = contact.content
            data.time = contact.time
            data.unreadNum = contact.unreadCount
            data.recentMessageId = contact.recentMessageId
            msgService().queryMessageListByUuidBlock(listOf(contact.recentMessageId)).firstOrNull()?.let {
                data.classification = RecentContactUtil.instance.getMessageClassification(it)
                if (it.direct == MsgDirectionEnum.Out) data.selfHadReply = 1 else if (MessageUtils.isPersonalMessage(it)) data.remoteHadReply = 1
            }
            users[data.imId]?.let { bindUser(data, it) }
            dao.save(data)
        }
        val all = dao.getMessageList()
        all.forEach { it.setFold(folds[it.imId] == true) }
        val expired = ExpiredContactFilter()
        history = all.filter { expired.isStale(it) }
        serverSayHi = (all - history.toSet()).filter { ClassOneNoReplyFilter().filterMessage(it, null) }
        userSayHi = (all - history.toSet() - serverSayHi.toSet()).filter { ClassTwoNoReplyFilter().filterMessage(it, null) }
        chats = all - history.toSet() - serverSayHi.toSet()
        val list = ArrayList<MessageData>()
        if (visitUnread > 0) {
            list.add(entry(1, ResourceUtils.getString(R.string.message_visit_me_title), emptyList()).apply { unreadNum = visitUnread })
        }
        if (serverSayHi.isNotEmpty()) {
            list.add(entry(4, ResourceUtils.getString(R.string.message_server_say_hi_title), serverSayHi))
        }
        list.addAll(chats.sortedWith(compareByDescending<MessageData> { it.top }.thenByDescending { it.time }))
        if (history.isNotEmpty()) {
            list.add(entry(0, ResourceUtils.getString(R.string.message_history_title), history))
        }
        MainRedPointManager.getRedPointData().updateMessageTabRedPoint(all.sumOf { it.unreadNum } + visitUnread)
        loadUsers(all)
        loadFolds(all)
        main.post { listener?.onListUpdate(list) }
        // The folded lists' screens refetch on their code (1 history, 2 user say-hi, 3 server say-hi)
        // when a folded list changed.
        val folded = listOf(history, userSayHi, serverSayHi).map { l -> l.map { it.imId to it.time } }
        if (folded != lastFolded) main.post { intArrayOf(1, 2, 3).forEach { EventBus.getDefault().post(CountEvent(it)) } }
        lastFolded = folded
    }

    /** A folded entry standing for the conversations in messageList (newest first). */
    private fun entry(type: Int, name: String, messages: List<MessageData>) = MessageData().apply {
        conversationType = type
        this.name = name
        messageList = messages.sortedByDescending { it.time }
        message = messageList.firstOrNull()?.message ?: ""
        time = messageList.firstOrNull()?.time ?: 0L
        unreadNum = messages.sumOf { it.unreadNum }
    }

    private fun bindUser(data: MessageData, user: UserInfo) {
        data.userInfo = user
        data.uid = user.uid
        data.name = user.nickname
        data.avatar = user.avatar
    }

    /** Profiles are asked for once per peer; their arrival refreshes the list. */
    private fun loadUsers(all: List<MessageData>) {
        val missing = all.map { it.imId }.filter { it !in users && requestedUsers.add(it) }
        if (missing.isEmpty()) return
        Axis.getService(IUserApiService::class.java)?.getUserInfoListByImIdList(missing) { list ->
            list.forEach { users[it.imAccId] = it }
            refreshList()
        }
    }

    /** Whether the server folds a peer's conversation away is asked for once per peer; its arrival refreshes the list. */
    private fun loadFolds(all: List<MessageData>) {
        val missing = all.map { it.imId }.filter { it !in folds && requestedFolds.add(it) }
        if (missing.isEmpty()) return
        HttpMaster.request(ConversationStatusRequest(missing), object : ResponseCallback<List<ConversationStatus>> {
            override fun onSuccess(dataFrom: DataFrom?, data: List<ConversationStatus>?) {
                data?.forEach { folds[it.imId] = it.collapse == 1 }
                refreshList()
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
                requestedFolds.removeAll(missing.toSet())
            }
        })
    }

    override fun deleteConversation(message: MessageData, isLocal: Boolean, source: Int) {
        msgService().deleteRecentContact2(message.imId, SessionTypeEnum.P2P)
        UserStoreHolder.getMessageDao()?.delete(message)
        refreshList()
    }

    override fun messageTopOperate(message: MessageData) {
        message.top = if (message.top == 1) 0 else 1
        UserStoreHolder.getMessageDao()?.save(message)
        refreshList()
    }

    private fun clear(list: List<MessageData>) {
        list.forEach {
            msgService().deleteRecentContact2(it.imId, SessionTypeEnum.P2P)
            UserStoreHolder.getMessageDao()?.delete(it)
        }
        refreshList()
    }

    /** The history screen waits for HistoryClearCompleteEvent to empty its list. */
    override fun clearHistoryContact() {
        clear(history)
        EventBus.getDefault().post(HistoryClearCompleteEvent())
    }

    override fun clearServerSayHiContact() {
        clear(serverSayHi)
        EventBus.getDefault().post(ServerSayHiContactClearCompleteEvent())
    }

    override fun clearUserSayHiContact() {
        clear(userSayHi)
        EventBus.getDefault().post(UserSayHiContactClearCompleteEvent())
    }

    /** Strangers are the folded say-hi conversations, of both kinds. */
    override fun clearStrangerMessage(callback: (Boolean) -> Unit) {
        clear(serverSayHi + userSayHi)
        callback(true)
    }

    override fun getHistoryList(callback: (List<MessageData>) -> Unit) = callback(history)

    override fun getServerSayHiList(callback: (List<MessageData>) -> Unit) = callback(serverSayHi)

    override fun getUserSayHiList(callback: (List<MessageData>) -> Unit) = callback(userSayHi)

    override fun getServerSayHiCount(callback: (Int) -> Unit) = callback(serverSayHi.size)

    /** The newest chat with unread messages, or null. */
    override fun getMessageTabFirstUnreadMessage(callback: (MessageData?) -> Unit) =
        callback(chats.sortedByDescending { it.time }.firstOrNull { it.unreadNum > 0 })

    /** The next chat with unread messages other than sessionId's, or null. */
    override fun getNextUnreadMsg(sessionId: String, callback: (MessageData?) -> Unit) =
        callback(chats.sortedByDescending { it.time }.firstOrNull { it.unreadNum > 0 && it.imId != sessionId })

    /** Unread visits put the visit-me entry on top of the list. */
    override fun getTorroToEntranceInfo() {
        HttpMaster.request(TorroToEntranceRequest(), object : ResponseCallback<GetTorroToEntranceResp> {
            override fun onSuccess(dataFrom: DataFrom?, data: GetTorroToEntranceResp?) {
                TorroToCacheManager.visitCount = data?.unreadNum ?: 0
                TorroToCacheManager.notifyUpdate()
            }

            override fun onFail(dataFrom: DataFrom?, error: HttpErrorRsp?) {
            }
        })
    }

    /** force asks for every peer's profile again (online state, city). */
    override fun startUpdateUserOnlineTag(force: Boolean) {
        if (force) {
            requestedUsers.clear()
            users.clear()
        }
        refreshList()
    }
}
