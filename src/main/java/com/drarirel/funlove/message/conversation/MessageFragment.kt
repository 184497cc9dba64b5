/*
 * Shows the conversation list in a RecyclerView backed by MessageAdapter, with a recent-contacts
 * strip, a notice layout and a permission layout above it inside an AppBarLayout. MessageViewModel
 * LiveData supplies the list, the recent users, the loading tips, the anti-fraud warning and the
 * matchmaking notice, all observed from setupListeners, which initView calls right after creating
 * the adapter. EventBus subscribers, registered for the whole fragment life, patch adapter rows
 * when blacklist or remark data change. Scroll distance is tracked to post TabStateEvent whenever
 * the list crosses half a screen height. onResume and onPause resume and pause the visible rows,
 * and onResume also schedules a list refresh on every resume after the first.
 */
package com.drarirel.funlove.message.conversation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.funlove.appbase.biz.im.custom.IMNtfMatchmakingCollingNotice
import com.drarirel.funlove.appbase.db.message.MessageData
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.api.IConversationApiService
import com.drarirel.funlove.message.api.IMessageApiService
import com.drarirel.funlove.message.databinding.FragmentMessageBinding
import com.drarirel.funlove.message.history.HistoryContactListActivity
import com.drarirel.funlove.message.history.ServerSayHiContactListActivity
import com.drarirel.funlove.message.official.ChatOfficialActivity
import com.drarirel.funlove.message.torroto.TorroToActivity
import com.drarirel.funlove.message.widget.MessageVideoZoneLayout
import com.drarirel.funlove.mix.api.pojo.AntiFraudWarnDialogItem
import com.drarirel.funlove.user.api.pojo.CacheUserRemarkBean
import com.drarirel.funlove.user.api.pojo.UserRemarkResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.fragment.LazyFragment
import com.google.android.material.appbar.AppBarLayout
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import app.antifraud.AntiFraudWarnDialog
import app.db.UserStoreHolder
import app.event.BlackUserEvent
import app.event.LoginEvent
import app.event.TabStateEvent
import event.UserLocationConfigEvent
import app.event.UserStatusEvent
import app.message.recent.MessageAdapter
import app.user.ProfileFormatter
import holder.ViewLifecycleListener
import display.DensityUtils
import display.ScreenUtils
import message.MessageViewModel
import message.PermissionManager
import message.dialog.MessageMenuDialog
import resource.ResourceUtils
import user.UserManager
import app.list.ListFragmentCallbacks
import titlebar.TitleBarConfig
import analytics.Analytics
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class MessageFragment : LazyFragment(), ListFragmentCallbacks {
    /**
     * Scoped to this fragment and created on first access, so every handler shares the same
     * instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(MessageViewModel::class.java)
    }
    /**
     * Inflated with no parent; its root becomes the content view through titleBarConfig, and any
     * handler that touches binding first inflates it.
     */
    private val binding by lazy {
        FragmentMessageBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
    }

    /**
     * Running sum of every dy from onScrolled, in pixels; only resetScroll puts it back to 0, so a
     * new list alone does not reset it.
     */
    private var scrollOffset = 0

    /**
     * True while scrollOffset is at most half the screen height; showBlackList returns it, and
     * every change posts a TabStateEvent.
     */
    private var atTop = true

    /**
     * Created in initView, and EventBus events can arrive earlier, which is why the subscribers
     * check isInitialized first.
     */
    private lateinit var mAdapter: MessageAdapter

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun blackSuccessEvent(event: BlackUserEvent) {
        FMLog.debug("MessageFragment", "blackSuccessEvent ${event.uid}")
        if (!this::mAdapter.isInitialized) return
        // find returns the first match only, so a second row with the same uid keeps its old
        // blacked state; with no match the event is ignored.
        val longClickItem = mAdapter.data.find {
            it.uid == event.uid
        }
        if (longClickItem == null) return
        longClickItem.blacked = event.blackState
        longClickItem.userInfo?.updateBlacked(event.blackState)
        longClickItem.update()
        // Persisted only when messageDao is non-null; the in-memory row is changed either way.
        UserStoreHolder.messageDao?.save(longClickItem)
    }

    private fun setupListeners() {
        binding.mRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollOffset += dy
                // With a 2000 px screen the threshold is 1000: scrolling 600 then 500 gives 1100,
                // atTopNow turns false and one TabStateEvent("message", false) is posted; more
                // scrolling posts nothing until the offset drops back to 1000 or less.
                val atTopNow = scrollOffset <= ScreenUtils.screenHeight() / 2
                if (this@MessageFragment.atTop != atTopNow) {
                    this@MessageFragment.atTop = atTopNow
                    EventBus.getDefault().post(TabStateEvent("message", atTopNow))
                }
            }
        })

        // handleItemLongClick always returns true, so the long press is consumed even when no menu
        // opens.
        mAdapter.setOnItemLongClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            return@setOnItemLongClickListener handleItemLongClick(adapter, view, position)
        }

        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onItemClick(adapter, view, position)
        }

        // The recent-contacts strip uses the same onItemClick, so its items go through the same
        // MessageData and conversationType checks.
        binding.layoutRecentContacts.setAdapterItemClick { clickAdapter, clickView, position ->
            onItemClick(
                clickAdapter,
                clickView,
                position
            )
        }

        // Observers are tied to the fragment's own lifecycle, passed as this.
        viewModel.messageListLiveData.observe(this) {
            onMessageListChanged(it)
        }

        viewModel.antiFraudWarnLiveData.observe(this) { resp ->
            onAntiFraudWarn(resp)
        }

        viewModel.showTipsLiveData.observe(this) {
            onShowTipsChanged(it)
        }

        viewModel.recentUsersLiveData.observe(this) { result ->
            onRecentUsersChanged(result)
        }

        viewModel.matchmakingNoticeLiveData.observe(this) { notice ->
            onMatchmakingNoticeChanged(notice)
        }

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { v, verticalOffset ->
            onAppBarOffsetChanged(v, verticalOffset)
        })
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val scrollRange = appBarLayout.totalScrollRange
        // The strip height follows the app bar offset, which is 0 when fully expanded and grows
        // more negative as the bar collapses.
        binding.layoutRecentContacts.setAdapterHeight(verticalOffset)
        if (verticalOffset != 0) {
            val progress = abs(verticalOffset)
        }
    }

    private fun onMatchmakingNoticeChanged(notice: IMNtfMatchmakingCollingNotice) {
        binding.layoutNotice.setMatchmakingCollingNotice(notice)
    }

    private fun onRecentUsersChanged(users: List<MessageData>) {
        binding.layoutRecentContacts.setListData(users)
        // A 50 dp spacer is shown whenever at least one recent user exists and none for an empty
        // list; the height is only reassigned when it differs.
        val paramHeight = when {
            users.isEmpty() -> DensityUtils.dp(0)
            else -> DensityUtils.dp(50)
        }

        if (binding.viewTopShow.layoutParams.height != paramHeight) {
            binding.viewTopShow.layoutParams.height = paramHeight
        }
    }

    private fun onShowTipsChanged(show: Boolean?) {
        hideLoading()
    }

    private fun onAntiFraudWarn(data: AntiFraudWarnDialogItem) {
        // The warning marker is set only after a dialog was actually shown; an item with no local
        // path leaves it untouched.
        if (data.localPath.isNullOrEmpty()) return
        //展示反诈租
        val warnDialog = AntiFraudWarnDialog(requireActivity(), data)
        warnDialog.show()
        PermissionManager.markAntiFraudWarnShown()
    }

    private fun onMessageListChanged(list: MutableList<MessageData>?) {
        hideLoading()
        // The checks below read mAdapter.data after setNewData, so a header view such as the video
        // zone does not count as content.
        mAdapter.setNewData(list)
        if (mAdapter.data.isEmpty()) {
            // A null list is treated as a failed load and gets a retry that shows loading and asks
            // the conversation service to refresh; a non-null empty list gets the empty view
            // instead.
            if (list == null) {
                showErrorView(
                    R.drawable.app_error_icon,
                    ResourceUtils.getString(R.string.common_failed_to_load_data),
                    ResourceUtils.getString(R.string.common_retry)
                ) {
                    showLoading()
                    refreshMessages()
                }
            } else {
                showEmptyView(
                    R.drawable.app_empty_icon,
                    ResourceUtils.getString(R.string.app_status_empty_tips)
                )
            }
        } else {
            hideStatusView()
        }
    }

    /**
     * Puts the scroll tracking back to its top state and always posts TabStateEvent true; isReset
     * decides whether the list itself is also scrolled.
     */
    private fun resetScroll(isReset: Boolean) {
        scrollOffset = 0
        atTop = true
        if (isReset) {
            binding.mRv.scrollToPosition(0)
        }
        EventBus.getDefault().post(TabStateEvent("message", true))
    }

    /**
     * The first onResume runs only the steps that always run; from the second onward, visible rows
     * are resumed, the show event is tracked and a refresh is scheduled.
     */
    private var skipFirstResume = true
    override fun onResume() {
        super.onResume()
        viewModel.showVivoNotificationDialog(requireContext())
        binding.layoutNotice.clearNoticeData()
        binding.layoutPermission.refresh()
        viewModel.getTorroToEntranceInfo()
        if (skipFirstResume) {
            skipFirstResume = false
        } else {
            resumeVisibleItems()
            Analytics.trackEvent("ChatContactShow")

            // The refresh runs 500 ms later on the root view's handler and does nothing if Axis
            // returns no IConversationApiService.
            binding.root.postDelayed({
                refreshMessages()
            }, 500)
        }
    }

    private fun handleItemLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        Analytics.trackEvent("MsgUserMessageLongClick")
        // getItem yields null for a position outside the data; the press is still consumed.
        val item = mAdapter.getItem(position)
        if (item == null) return true
        showLongClickDialog(item, position)
        return true
    }

    override fun initView() {
        // The adapter must exist before setupListeners registers its click listeners.
        mAdapter = MessageAdapter()
        binding.mRv.adapter = mAdapter
        setupListeners()
        viewModel.getMatchmakingCollingNotice()

        val userInfo = UserManager.getUserInfo()
        // The video-zone header is added only when the user info is present and isMale is true.
        if (userInfo?.isMale == true) {
            val videoZoneLayout = MessageVideoZoneLayout(requireContext())
            mAdapter.addHeaderView(videoZoneLayout)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRemark(event: UserRemarkResp) {
        if (this::mAdapter.isInitialized) {
            // A full rebind so every row picks up the changed remark; the recent-contacts strip is
            // refreshed as well.
            mAdapter.notifyDataSetChanged()
        }
        binding.layoutRecentContacts.refreshAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRemark(event: CacheUserRemarkBean) {
        // the adapter only exists once initView has run
        if (this::mAdapter.isInitialized) {
            mAdapter.notifyDataSetChanged()
        }
        binding.layoutRecentContacts.refreshAdapter()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLocationConfigStatusChangeEvent(event: UserLocationConfigEvent) {
        // Asks the conversation service to restart online-tag updates, passing true; nothing
        // happens if the service is absent.
        Axis.getService(IConversationApiService::class.java)?.startUpdateUserOnlineTag(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userDelete(data: UserStatusEvent) {
        if (!this::mAdapter.isInitialized) return
        mAdapter.data.forEach {
            if (it.uid == data.uid && data.status.isBlacked) {
                return
            }
        }
    }

    private fun refreshMessages() {
        Axis.getService(IConversationApiService::class.java)?.refreshList()
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // The item comes from whichever adapter raised the click; anything that is not MessageData
        // is ignored.
        val item = adapter.getItem(position)

        if (item is MessageData) {
            // Type 2 opens a chat, type 0 the history list, type 1 the TorroTo page and type 4 the
            // server say-hi list; any other value does nothing.
            when (item.conversationType) {
                2 -> {
                    // Official accounts open ChatOfficialActivity with the row's name and avatar
                    // instead of the normal chat.
                    if (ProfileFormatter.INSTANCE.isOfficialUser(item.imId)) {
                        ChatOfficialActivity.start(requireActivity(), item.name, item.avatar)
                        return
                    }
                    Axis.getService(IMessageApiService::class.java)?.openChat(
                        requireActivity(),
                        item.uid,
                        item.imId,
                        item.userInfo
                    )
                }

                0 -> {
                    HistoryContactListActivity.start(requireActivity())
                }

                1 -> {
                    TorroToActivity.start(requireActivity())
                    Analytics.trackEvent("MsgVisitEntranceClick")
                }

                4 -> {
                    ServerSayHiContactListActivity.start(requireActivity())
                    // When the first entry of messageList has unread messages, for example
                    // unreadNum 3, a chat with that contact is opened right after the list
                    // activity, so both are started.
                    val lastItem = item.messageList.firstOrNull()
                    if (lastItem != null && lastItem.unreadNum > 0) {
                        Axis.getService(IMessageApiService::class.java)?.openChat(
                            requireActivity(),
                            lastItem.uid,
                            lastItem.imId,
                            lastItem.userInfo
                        )
                    }
                }
            }
        }
    }

    private fun showLongClickDialog(data: MessageData, position: Int) {
        // Only chat rows from non-official users get the menu; for others the long press is
        // consumed with no dialog.
        if (!data.isChatMsg) return
        if (ProfileFormatter.INSTANCE.isOfficialUser(data.imId)) return

        MessageMenuDialog(
            requireActivity(), data, true,
            object : MessageMenuDialog.MenuSelectListener {
                override fun onTopToggled(longClickItem: MessageData) {
                    // top equal to 1 marks a pinned row, so the toggle is tracked as a cancel-pin
                    // click.
                    if (longClickItem.top == 1) {
                        Analytics.trackEvent("MsgCancelTopBtnClick")
                    } else {
                        Analytics.trackEvent("MsgTopBtnClick")
                    }
                    viewModel.messageTopOperate(longClickItem)
                }

                override fun onClearChatHistory(longClickItem: MessageData) {
                    // History is cleared in the NIM P2P session keyed by imId only after the user
                    // confirms; the row itself stays in the list.
                    PermissionManager.confirmClearHistory(requireActivity()) {
                        if (it) {
                            NIMClient.getService(MsgService::class.java)
                                .clearChattingHistory(longClickItem.imId, SessionTypeEnum.P2P)
                        }
                    }
                }

                override fun onDelete(longClickItem: MessageData) {
                    PermissionManager.confirmDelete(requireActivity()) {
                        if (it) {
                            viewModel.deleteConversation(longClickItem, false, 0)
                            // position is the one captured at the long press; the row is removed
                            // locally and the service is then asked for a fresh list.
                            mAdapter.remove(position)
                            Axis.getService(IConversationApiService::class.java)?.refreshList()
                        }
                    }
                }
            }
        ).show()
    }

    private fun pauseVisibleItems() {
        val layoutManager = binding.mRv.layoutManager
        // Only view holders that implement ViewLifecycleListener are notified, and only those in
        // the visible range.
        if (layoutManager is LinearLayoutManager) {
            val first = layoutManager.findFirstVisibleItemPosition()
            val last = layoutManager.findLastVisibleItemPosition()
            for (index in first..last) {
                (binding.mRv.findViewHolderForAdapterPosition(index) as? ViewLifecycleListener)?.onPause()
            }
        }
    }

    private fun resumeVisibleItems() {
        val layoutManager = binding.mRv.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val first = layoutManager.findFirstVisibleItemPosition()
            val last = layoutManager.findLastVisibleItemPosition()
            for (index in first..last) {
                (binding.mRv.findViewHolderForAdapterPosition(index) as? ViewLifecycleListener)?.onResume()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The notice layout is refreshed each time the fragment stops.
        binding.layoutNotice.refreshNoticeLayout()
    }

    override fun onPause() {
        super.onPause()
        pauseVisibleItems()
    }

    override fun onBackPressed(): Boolean {
        return binding.mRv.let {
            // If the list can still scroll up, a second tap on the tab jumps to the top and is
            // consumed. Otherwise the caller handles it.
            if (it.canScrollVertically(-1)) {
                it.scrollToPosition(0)
                // false is passed because the list was already scrolled one line above.
                resetScroll(false)
                true
            } else {
                false
            }
        }
    }

    override fun showBlackList(): Boolean {
        // Reports whether the list is within half a screen of its top.
        return atTop
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps the subscribers live for the whole
        // fragment life, even while its view is not shown.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        FMLog.debug("MessageFragment", "onLoginEvent=${event.eventType}")
        // Only eventType 2 is acted on, calling viewModel.onExit; every other type is just logged.
        when (event.eventType) {
            2 -> {
                viewModel.onExit()
            }
        }
    }

    override fun titleBarConfig(): TitleBarConfig {
        // The binding root is the content view, with the status bar height set to 0.
        return TitleBarConfig(contentView = binding.root)
            .apply { setStatusBarHeight(0) }
    }

    companion object
}
