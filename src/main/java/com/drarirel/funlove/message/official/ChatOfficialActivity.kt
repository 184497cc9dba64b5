/*
 * Shows a chat screen for one fixed official account, loading its messages through a view model
 * and listing them in an adapter. initListener needs initView to have run first, since it uses the
 * lateinit adapter that initView builds. View model callbacks fill an empty list outright, put
 * older pages on top and add new messages at the bottom. Between onCreate and onDestroy the screen
 * is registered on the default event bus, where it takes live messages and name or tag updates,
 * and the tracker is told which chat is open.
 */
package com.drarirel.funlove.message.official

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.lifecycle.ViewModelProvider
import com.drarirel.funlove.appbase.biz.im.data.ZenroNexBean
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.databinding.ActivityChatOfficialBinding
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import app.event.IdFlagEvent
import events.ImMessageEvent
import app.zenronex.ZenroNexAdapter
import chat.official.ChatOfficialViewModel
import chat.official.ZenroNexListener
import toast.ErrorToaster
import officialinfo.OfficialInfoEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import resource.ResourceUtils
import notification.ImCustomNotificationCenter
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import tracker.ImTracker
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/message/official")
class ChatOfficialActivity : BaseActivity() {

    /**
     * Inflated once on first use, so the title bar config and the list share one view tree.
     */
    private val vb by lazy {
        ActivityChatOfficialBinding.inflate(LayoutInflater.from(this), null, false)
    }
    private val mViewModel by lazy {
        ViewModelProvider(this)[ChatOfficialViewModel::class.java]
    }

    override fun createTitleBarConfig(): TitleBarConfig {
        val config = TitleBarConfig(root = vb.root)
        // A missing extra gives an empty title, not the field's default text, because this line
        // overwrites it.
        officialName = intent?.getStringExtra("official_name") ?: ""
        val item = TitleBarItemConfig(officialName)
        item.setShowDivider(false)
        item.setRightText(ResourceUtils.getString(R.string.chat_customer_service))
        // The tap does nothing when no service is registered for that interface.
        item.setRightClickListener {
            val service = Axis.getService(IMeApiService::class.java)
            service?.toCustomerService(this)
        }
        config.setTitleItem(item)
        return config
    }

    /**
     * Same id is used for the session, the tracker and notification cancelling.
     */
    private val officialId: String = "10000"

    @Autowired(name = "official_avatar")
    @JvmField
    var officialAvatar = ""

    @Autowired(name = "official_name")
    @JvmField
    var officialName = "系统通知"

    private lateinit var mAdapter: ZenroNexAdapter

    override fun initData() {
        super.initData()
        // This loading state ends only in onQueryResult, when the first query answers.
        showLoading()
        mViewModel.startSession(officialId)
        ImTracker.setChatId(officialId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImTracker.setInChat(true)
        ImCustomNotificationCenter.cancelNotification(officialId)
        // Read before the adapter is built, since the adapter takes the avatar in its constructor.
        officialAvatar = intent.getStringExtra("official_avatar") ?: ""

        mAdapter = ZenroNexAdapter(officialAvatar)
        vb.mRv.adapter = mAdapter
        mAdapter.upFetchModule.isUpFetchEnable = true
    }

    /**
     * Count is taken now and the scroll is posted to run after pending layout: with 12 items it
     * scrolls to position 11, and with none it does nothing.
     */
    private fun scrollToLatest() {
        val count = mAdapter.itemCount
        if (count <= 0) {
            return
        }
        vb.mRv.post {
            vb.mRv.scrollToPosition(count - 1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun imMessageEvent(es: ImMessageEvent) {
        FMLog.debug(TAG, "imMessageEvent")
        // Scrolls only when the view model returns true for this message.
        val newestPosition = mViewModel.appendMessage(es.message)
        if (newestPosition) {
            scrollToLatest()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRevokeEvent(es: IdFlagEvent) {
        FMLog.debug(TAG, "onRevokeEvent")
    }

    override fun initListener() {
        super.initListener()
        // Pulling down loads the messages older than the first one shown
        mAdapter.upFetchModule.setOnUpFetchListener {
            // With nothing shown there is no anchor message, so no older page is asked for.
            val messageData = mAdapter.data.getOrNull(0)?.messageData ?: return@setOnUpFetchListener
            showLoading()
            // Cleared again in onQueryResult, whatever the result.
            mAdapter.upFetchModule.isUpFetching = true
            mViewModel.fetchInitialData(messageData)
        }
        mAdapter.setMessageListener {
            mViewModel.sendMessage(it)
        }
        mViewModel.setListener(object : ZenroNexListener {
            override fun onNewMessages(result: MutableList<ZenroNexBean>) {
                // An empty list is replaced; otherwise new messages go at the end.
                if (mAdapter.itemCount <= 0) {
                    mAdapter.setNewData(result)
                } else {
                    mAdapter.addData(result)
                }
            }

            override fun onQueryResult(result: MutableList<ZenroNexBean>) {
                hideLoading()
                mAdapter.upFetchModule.isUpFetching = false
                if (result.isEmpty()) {
                    // Error shows only when nothing is on screen; an empty older page just ends
                    // that fetch.
                    if (mAdapter.itemCount <= 0) {
                        ErrorToaster.show(this@ChatOfficialActivity)
                    }
                } else {
                    if (mAdapter.itemCount <= 0) {
                        mAdapter.setNewData(result)
                    } else {
                        // Index 0 keeps the older page above the messages already shown.
                        mAdapter.addData(0, result)
                    }
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateOfficialInfoEvent(es: OfficialInfoEvent) {
        FMLog.debug(TAG, "updateOfficialInfoEvent")
        // The title bar shows what it was bound with, so the new name goes to its title view.
        setPageTitle(es.name)
        // The event can come before initView sets the adapter; once set, every row is redrawn with
        // the new tag.
        if (::mAdapter.isInitialized) {
            mAdapter.setChatTag(es.chatTag)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the chat id and in-chat flag set earlier, and cancels any notification posted
        // while the screen was open.
        ImTracker.setChatId("")
        EventBus.getDefault().unregister(this)
        ImCustomNotificationCenter.cancelNotification(officialId)
        ImTracker.setInChat(false)
    }

    companion object {
        private const val TAG = "ChatOfficialActivity"

        /**
         * Puts both extras under the keys that createTitleBarConfig and initView read.
         */
        fun start(context: Context, officialName: String, avatar: String) {
            val intent = Intent(context, ChatOfficialActivity::class.java)
            intent.putExtra("official_name", officialName)
            intent.putExtra("official_avatar", avatar)
            context.startActivity(intent)
        }
    }
}
