package notification

import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import app.db.UserStoreHolder
import com.dorrolia.baseutil.AppContextHolder
import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNotification
import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNtfContent
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.drarirel.funlove.appbase.db.user.ImUserInfo
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import im.ImMessageQuery
import im.ImMessageStore
import json.JsonHelper
import im.chat.ChatMessageHelper
import tracker.ImTracker
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The app's IM. Hands the custom notifications that the IM receives to the listeners registered
 * for their type, on the main thread, between start and release; keeps, reads and sends messages
 * through the IM service (ImChatManager is its name in the chat). clear and clearAll remove the
 * app's notifications from the status bar.
 */
object ImCustomNotificationCenter : ImMessageStore, ImMessageQuery {

    @JvmField
    val instance: ImCustomNotificationCenter = this

    private val listeners = ConcurrentHashMap<Int, CopyOnWriteArraySet<ImCustomNotificationListener>>()
    private val main by lazy { Handler(Looper.getMainLooper()) }

    @Volatile
    private var started = false

    fun init() {
        started = false
    }

    /** The signalling channel's online events reach the channel listeners through here. */
    private val signallingObserver = java.util.function.Consumer<com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent> {
        onChannelEvent(true, it)
    }

    /** The IM's custom notifications reach the listeners of their type through here. */
    private val notificationObserver = Observer<CustomNotification> {
        onReceive(ImCustomNotification(it.sessionId, JsonHelper.fromJson(it.content, ImCustomNtfContent::class.java), it.time))
    }

    fun start() {
        started = true
        com.netease.nimlib.sdk.avsignalling.InProcessSignalling.INSTANCE.observeOnlineNotification(signallingObserver, true)
        NIMClient.getService(MsgServiceObserve::class.java).observeCustomNotification(notificationObserver, true)
    }

    fun release() {
        started = false
        com.netease.nimlib.sdk.avsignalling.InProcessSignalling.INSTANCE.observeOnlineNotification(signallingObserver, false)
        NIMClient.getService(MsgServiceObserve::class.java).observeCustomNotification(notificationObserver, false)
    }

    fun register(type: Int, listener: ImCustomNotificationListener) {
        listeners.getOrPut(type) { CopyOnWriteArraySet() }.add(listener)
    }

    fun registerListener(type: Int, listener: ImCustomNotificationListener) = register(type, listener)

    fun addListener(type: Int, listener: ImCustomNotificationListener) = register(type, listener)

    fun addObserver(type: Int, listener: ImCustomNotificationListener) = register(type, listener)

    fun registerObserver(type: Int, listener: ImCustomNotificationListener) = register(type, listener)

    /** One listener for several types. */
    fun addListener(types: IntArray, listener: ImCustomNotificationListener) = types.forEach { register(it, listener) }

    fun removeListener(types: IntArray, listener: ImCustomNotificationListener) = types.forEach { unregister(it, listener) }

    private val channelListeners = CopyOnWriteArraySet<imnotification.ChannelNotificationListener>()

    /** Adds (register true) or removes a listener of the IM's signalling channel events. */
    fun registerChannelListener(listener: imnotification.ChannelNotificationListener, register: Boolean) {
        if (register) channelListeners.add(listener) else channelListeners.remove(listener)
    }

    /** The IM layer hands each signalling channel event here. */
    fun onChannelEvent(online: Boolean, event: com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent) {
        channelListeners.forEach { it.onChannelNotification(online, event) }
    }

    fun unregister(type: Int, listener: ImCustomNotificationListener) {
        listeners[type]?.remove(listener)
    }

    fun removeListener(type: Int, listener: ImCustomNotificationListener) = unregister(type, listener)

    fun removeObserver(type: Int, listener: ImCustomNotificationListener) = unregister(type, listener)

    fun unregisterObserver(type: Int, listener: ImCustomNotificationListener) = unregister(type, listener)

    /** The IM layer hands each received custom notification here. */
    fun onReceive(ntf: ImCustomNotification) {
        if (!started) return
        val targets = listeners[ntf.getContentType()] ?: return
        main.post { targets.forEach { it.onImNotificationReceive(ntf) } }
    }

    /** Sends an IM message; the callback hears the IM's answer. */
    fun sendMessage(message: FLIMMessage, resend: Boolean, notify: Boolean, callback: RequestCallback<Void>?) {
        NIMClient.getService(MsgService::class.java).sendMessage(message.nimMessage, resend).setCallback(callback)
    }

    /** What is stored about the user of the open chat; null when no chat is open. */
    var chattingUser: ImUserInfo? = null
        private set

    /** Sends the message to its session; a message of another session is not sent. */
    fun sendMessage(sessionId: String, message: FLIMMessage) {
        if (message.sessionId != sessionId) return
        NIMClient.getService(MsgService::class.java).sendMessage(message.nimMessage, false)
    }

    /** The chat with this user opened (null: closed); its messages then raise no notification. */
    fun setChattingUser(user: ImUserInfo?) {
        chattingUser = user
        ImTracker.setChatId(user?.imId ?: "")
    }

    /** The time of the last message seen in the chat imId, kept with the contact. */
    fun saveLastMessageTime(imId: String, time: Long) {
        val dao = UserStoreHolder.getImUserInfoDao() ?: return
        val info = dao.getOrCreateUserInfo(imId)
        if (time > info.lastMsgSelfReadTime) {
            info.lastMsgSelfReadTime = time
            dao.saveUser(info)
        }
    }

    /** The user left the chat imId: what it received counts as read. */
    fun reportLeave(imId: String) {
        NIMClient.getService(MsgService::class.java).clearUnreadCount(imId, SessionTypeEnum.P2P)
    }

    /** The voice message picked in its menu to be turned into text. */
    fun selectMessage(message: FLIMMessage) {
        ChatMessageHelper.transVoiceToText(message)
    }

    fun clear() {
        NotificationManagerCompat.from(AppContextHolder.context).cancelAll()
    }

    fun clearAll() = clear()

    /** Removes the status bar notification of one chat (tagged with its session id). */
    fun cancelNotification(sessionId: String) {
        NotificationManagerCompat.from(AppContextHolder.context).cancel(sessionId, 0)
    }
}
