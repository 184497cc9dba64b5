/*
 * Shows a vertical pager of video-show users and plays one shared VideoView inside whichever page
 * is selected. Lists come from the view model's refresh and loadMore, arrive through listLiveData
 * in handleListResult, fill the adapter, and page selection then calls playVideo. playVideo loads
 * the selected user's info and uses the main-thread handler to show that user's call button after
 * a delay and hide it after a hold time. EventBus follow and like events change items in place and
 * set needRefresh, which onResume consumes. initViews registers with EventBus and onDestroyView
 * unregisters it, clears pending handler work and releases the player.
 */
package com.drarirel.funlove

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.event.HomeTabSelectedEvent
import event.SwitchTabEvent
import app.event.TabReselectEvent
import app.event.UserRelationshipUpdateEvent
import app.event.UserVideoShowLikeUpdateEvent
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.appbase.widget.CommonRefreshHeader
import com.drarirel.funlove.call.api.ICallApiService
import com.drarirel.funlove.call.api.pojo.CreateOrAnswerCallParam
import com.drarirel.funlove.user.databinding.FragmentHomeVideoShowBinding
import com.drarirel.funlove.message.api.IMessageApiService
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.recommend.service.VideoShowListResp
import com.drarirel.funlove.recommend.service.VideoShowUserInfo
import com.drarirel.funlove.user.api.IUserApiService
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.fragment.BaseFragment
import com.dorrolia.framework.widget.status.CommonEmptyLayout
import com.gxqa.ketian.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import app.videoshow.VideoShowAdapter
import app.videoshow.VideoShowViewModel
import videoshow.PlayerFactoryProvider
import videoshow.RenderViewFactoryProvider
import ext.ViewExt
import user.UserManager
import im.ImManager
import state.FragmentStateHelper
import dialog.UnfollowDialog
import util.DpUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import click.ClickTracker
import stat.SourceTracker
import stat.Tracker
import helper.ShowTabHelper
import toast.ToastHelper
import status.StatusConfig
import result.ApiResult
import result.ListResult
import tracker.EventTracker
import xyz.doikki.videoplayer.player.VideoView
import statusview.ErrorView
import statusview.StatusProvider
import statusview.StatusView

open class VideoShowListFragment : BaseFragment() {

    companion object {
        private const val TAG = "VideoShowListFragment"
    }

    /**
     * Set by the follow and like event handlers; onResume reads it once, posts a rebind of the
     * current page's like state, and clears it.
     */
    private var needRefresh = false
    /**
     * The item last passed to playVideo. onResume reloads this user's info, but only while the
     * item is still in the adapter.
     */
    private var currentUserInfo: VideoShowUserInfo? = null
    private val videoController: TikTokController by lazy { TikTokController(requireContext()) }
    /**
     * A single player reused for every page: playVideo releases it, detaches it and re-adds it to
     * the selected holder's container, so at most one clip plays at a time.
     */
    private val videoView: VideoView by lazy {
        VideoView(requireContext()).apply {
            setLooping(true)
            setPlayerFactory(PlayerFactoryProvider.create())
            setPlayerBackgroundColor(Color.TRANSPARENT)
            setRenderViewFactory(RenderViewFactoryProvider.create())
            setVideoController(videoController)
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Delay before the call button appears, in milliseconds. It uses the configured seconds, or 5
     * when the service or config is missing, so 5 becomes 5000 ms. A configured 0 gives 0, and
     * playVideo then schedules no button.
     */
    private val callButtonShowTime by lazy {
        val mixApiService = Axis.getService(IMixApiService::class.java)
        val appConfig = mixApiService?.getAppConfig()
        val time = if (mixApiService != null && appConfig != null) {
            (appConfig?.showVideoShowCallButtonTime ?: 5)
        } else {
            5
        }
        time * 1000L
    }

    /**
     * How long a shown call button stays visible, in milliseconds. It defaults to 3 seconds (3000
     * ms) under the same fallbacks as callButtonShowTime.
     */
    private val callButtonHoldTime by lazy {
        val agoraApiService = Axis.getService(IMixApiService::class.java)
        val appConfig = agoraApiService?.getAppConfig()
        val time = if (agoraApiService != null && appConfig != null) {
            (appConfig?.holdVideoShowCallButtonTime ?: 3)
        } else {
            3
        }
        time * 1000L
    }

    /**
     * Lazy, so it is inflated once per fragment instance on first use (createStatusConfig or
     * onViewCreated) and the same views are reused afterwards.
     */
    private val binding: FragmentHomeVideoShowBinding by lazy {
        val inflater = LayoutInflater.from(requireActivity())
        FragmentHomeVideoShowBinding.inflate(inflater, null, false)
    }
    private val adapter: VideoShowAdapter by lazy { VideoShowAdapter() }
    /**
     * Scoped to this fragment through ViewModelProvider(this). It is internal so UnfollowCallback
     * can call unfollow on it.
     */
    internal val viewModel: VideoShowViewModel by lazy {
        ViewModelProvider(this).get(VideoShowViewModel::class.java)
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            FMLog.info(TAG, "onPageSelected position: $position")
            // Posted to the pager rather than run inline, so playVideo's holder lookup happens
            // after the page change has been processed; if no holder is found, the player is not
            // attached.
            binding.viewPager.post { playVideo(position) }
        }
    }

    /**
     * Uses the binding root as content, a CommonEmptyLayout for the empty state and a
     * VideoShowErrorLayout for errors, which the FragmentStateHelper calls below rely on.
     */
    override fun createStatusConfig(): StatusConfig {
        val statusConfig = StatusConfig(contentView = binding.root)
        statusConfig.setMode(0)
        statusConfig.setStatusProvider(object : StatusProvider {
            override fun createEmptyView(): StatusView {
                return CommonEmptyLayout(requireContext())
            }

            override fun createErrorView(): ErrorView {
                return VideoShowErrorLayout(requireContext())
            }
        })
        return statusConfig
    }

    private fun initViews() {
        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            // Keeps one neighbouring page built on each side of the current one.
            offscreenPageLimit = 1
            adapter = this@VideoShowListFragment.adapter
        }
        binding.refreshLayout.apply {
            setRefreshHeader(
                CommonRefreshHeader(requireContext()).apply { setBackgroundColor(Color.BLACK) }.header,
                -1,
                DpUtil.dp(100)
            )
            val footer = ClassicsFooter(context)
            setRefreshFooter(footer)
        }
        // Shows the upload button only when a current user exists and isFemale is true.
        ViewExt.setVisible(binding.btnShowMy, UserManager.currentUser()?.isFemale == true)
        // Registered here and unregistered in onDestroyView, so the @Subscribe handlers only run
        // while the view exists.
        EventBus.getDefault().register(this)
    }

    private fun bindListeners() {
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        binding.btnShowMy.setOnClickListener {
            val activity = requireActivity()
            // The click is tracked only when ShowTabHelper.check returns true.
            if (ShowTabHelper.check(activity, 1, true)) {
                ClickTracker.track("add_video_show")
            }
        }
        binding.refreshLayout.setOnLoadMoreListener {
            FMLog.debug(TAG, "on_load_more_listener")
            viewModel.loadMore()
        }
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.K(false)
            viewModel.refresh()
        }

        // Observers are attached after loadInitialData starts the refresh; LiveData hands its
        // latest value to a new observer, so an early result still reaches handleListResult.
        viewModel.listLiveData().observe(viewLifecycleOwner) {
            handleListResult(it)
        }
        viewModel.callButtonLiveData().observe(viewLifecycleOwner) { data ->
            adapter.getData().getOrNull(data.index)?.let { firstInfo ->
                firstInfo.buttonInfo = data
                adapter.notifyItemChanged(data.index, "call_button_payloads")
            }
        }
        viewModel.userInfoMapLiveData().observe(viewLifecycleOwner) { map ->
            val firstInfo = map.values.firstOrNull() ?: return@observe
            val position = adapter.getData().indexOf(firstInfo)
            if (position == -1) return@observe
            adapter.getData().getOrNull(position)?.let {
                adapter.notifyItemChanged(position, map.keys.first())
            }
        }
        adapter.setOnItemActionListener(object : VideoShowAdapter.ItemActionListener {
            override fun onItemClick(info: VideoShowUserInfo) {
                // Tapping a user of the same sex, or yourself, shows a toast and stops here;
                // otherwise it goes to chat or greet.
                if (checkSameSexAllowed(info)) {
                    return
                }
                handleChatOrGreet(info)
            }

            override fun onBubbleClick(info: VideoShowUserInfo) {
                startVideoCall(info, "pay_from_video_show_list_bubble")
            }

            override fun onActionClick(info: VideoShowUserInfo) {
                // Dispatches on the item's action code: 3 starts a paid call, 1 opens chat, 2
                // opens the profile, and 0 shows a toast. Any other value does nothing.
                when (info.action) {
                    3 -> {
                        startVideoCall(info, "pay_from_video_show_list")
                    }

                    1 -> {
                        val apiService = Axis.getService(IMessageApiService::class.java)
                        if (apiService != null) {
                            val activity = requireActivity()
                            apiService.openChat(activity, info.uid, info.imAccId, info)
                        }
                    }

                    2 -> {
                        Axis.getService(IUserApiService::class.java)
                            ?.let {
                                it.toUserInfoActivity(requireContext(), info.uid, info, "video_show")
                            }
                    }

                    0 -> {
                        val hint: String? = info.noActionToast
                        // Falls back to a fixed message when noActionToast is null or empty.
                        if (hint.isNullOrEmpty()) {
                            ToastHelper.show("暂不支持操作")
                        } else {
                            ToastHelper.show(hint)
                        }
                    }
                }
            }

            override fun onSayHiClick(info: VideoShowUserInfo) {
                viewModel.sayHi(info)
            }

            override fun onPayClick(info: VideoShowUserInfo) {
                startVideoCall(info, "pay_from_video_show_list")
            }

            override fun onUnfollowClick(info: VideoShowUserInfo) {
                if (checkSameSexAllowed(info)) {
                    return
                }
                val callback = UnfollowCallback(this@VideoShowListFragment, info)
                // Copies isFollow into relationship before the dialog opens. Confirming runs
                // UnfollowCallback, which calls viewModel.unfollow.
                info.relationship = info.isFollow
                UnfollowDialog.show(requireActivity(), info, "UserUnfollowConfirmDialog", callback)
            }
        })
        viewModel.sayHiLiveData().observe(viewLifecycleOwner) {
            handleSayHiResult(it)
        }
        viewModel.buttonVisibleLiveData().observe(viewLifecycleOwner) {
            // A null value is ignored; true un-stows the upload button and false stows it.
            it?.let {
                binding.btnShowMy.setStowed(!it)
            }
        }
        viewModel.needRefreshLiveData().observe(viewLifecycleOwner) {
            // Only true triggers refreshList; false is ignored.
            if (it) {
                refreshList()
            }
        }
    }

    // Returns true when the user has the same sex as the current user or is the current user
    private fun checkSameSexAllowed(info: UserInfo, showTip: Boolean = true): Boolean {
        // With no current user the left side is null, so this matches only when info.sex is also
        // null. showTip=false lets playVideo and onResume run the check without a toast.
        val samaSex = UserManager.currentUser()?.sex == info.sex
        val local = info.uid == ImManager.currentUid()
        val unsupported = samaSex || local
        if (unsupported && showTip) {
            ToastHelper.showRes(R.string.same_sex_unsupport_tips)
        }
        return unsupported
    }

    override fun onDestroyView() {
        // Runs before the view is gone: detaches the page callback and EventBus, drops pending
        // call-button runnables so none rebind rows later, then releases the player.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        EventBus.getDefault().unregister(this)
        handler.removeCallbacksAndMessages(null)
        videoView.release()
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeTabSelectedEvent(event: HomeTabSelectedEvent) {
        FMLog.debug(TAG, "onHomeTabSelectedEvent:${event.tab}")
        // Tab 0 keeps the video playing; selecting any other home tab pauses it.
        if (event.tab == 0) {
            return
        }
        videoView.pause()
    }

    override fun onPause() {
        videoView.apply {
            // A play state of 1 releases the player instead of pausing it. onResume then sees the
            // state again and rebuilds playback when needed.
            if (currentPlayState != 1) {
                pause()
            } else {
                release()
            }
        }
        viewModel.onPaused()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            // needRefresh is consumed once. The rebind is posted so it runs after the pager is
            // laid out again.
            runCatching {
                binding.viewPager.post {
                    refreshCurrentLike()
                }
            }

            needRefresh = false
        }
        Tracker.trackPageResume()
        viewModel.onResumed()
        // A play state of 0 releases the player and replays the current page, but only when the
        // list has items. resume is called in every case.
        if (videoView.currentPlayState == 0) {
            videoView.release()
            if (binding.viewPager.currentItem >= 0 && adapter.data.size > 0) {
                playVideo(binding.viewPager.currentItem)
            }
        }
        videoView.resume()
        viewModel.resumeStats()
        currentUserInfo?.let {
            val index = adapter.data.indexOf(it)
            // Reloads the current user's info silently, skipping same-sex users and yourself,
            // using the item's present index.
            if (index > -1 && !checkSameSexAllowed(it, false)) {
                viewModel.loadUserInfo(it.uid, position = index)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTab(event: SwitchTabEvent) {
        FMLog.debug(TAG, "onSwitchTab:${event.tab}")
        // The "recommend" tab keeps playing; switching to any other tab pauses the video.
        if (event.tab == "recommend") {
            return
        }
        videoView.pause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabReselect(event: TabReselectEvent) {
        FMLog.debug(TAG, "onTabReselect:${event.tab}")
        // Reselecting refreshes only for the "recommend" tab and only while this fragment is
        // resumed.
        if (event.tab != "recommend" || !isResumed) {
            return
        }
        refreshList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserRelationshipUpdateEvent(event: UserRelationshipUpdateEvent) {
        FMLog.debug(
            TAG,
            "onUserRelationshipUpdateEvent uid:${event.uid} operate:${event.operate} newRelationship:${event.newRelationship}"
        )
        // Takes the last item with this uid, then finds its position with indexOf, which returns
        // the first element equal to it.
        val info = adapter.data.lastOrNull {
            it.uid == event.uid
        } ?: return
        val position = adapter.data.indexOf(info)
        if (position == -1) {
            return
        }
        adapter.data.getOrNull(position)?.let {
            it.isFollow = event.newRelationship
        }
        // Flags onResume to rebind the current page; the partial rebind below updates the follow
        // state right away.
        needRefresh = true
        adapter.notifyItemChanged(position, "user_flow_payloads")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVideoShowLikeUpdateEvent(event: UserVideoShowLikeUpdateEvent) {
        FMLog.debug(
            TAG,
            "onUserVideoShowLikeUpdateEvent uid:${event.uid} operate:${event.operate} newStatus:${event.like}"
        )
        val info = adapter.data.lastOrNull {
            it.uid == event.uid
        } ?: return
        val position = adapter.data.indexOf(info)
        if (position == -1) {
            return
        }
        adapter.data.getOrNull(position)?.let {
            it.like = event.like
            // A like value of 1 adds one like and any other value removes one. For example, 10
            // likes with like=1 becomes 11, and like=0 becomes 9.
            if (event.like == 1) {
                it.videoShowLikes++
            } else {
                it.videoShowLikes--
            }
            // 先标记为true，在onResume中手动刷新一次
            needRefresh = true
            adapter.notifyItemChanged(position, "video_show_like_payloads")
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Views are set up before data loads so the adapter is attached. Listeners come last,
        // after the refresh has already started.
        initViews()
        loadInitialData()
        bindListeners()
    }

    private fun loadInitialData() {
        // The loading state shown here is hidden at the start of handleListResult, whether the
        // call succeeded or failed.
        showLoading()
        viewModel.refresh()
    }

    private fun playVideo(position: Int) {
        val firstInfo = adapter.getData().getOrNull(position)
        firstInfo?.let {
            currentUserInfo = it
            FMLog.info(TAG, "playVideo position:$position userInfo:$it")
            // The data and call-button work below is skipped for same-sex users and yourself; the
            // video still plays.
            if (!checkSameSexAllowed(it, false)) {
                // 点击或滑屏后默认只获取该用户的信息
                viewModel.loadUserInfo(it.uid, position = position)
                // 重置正在显示的call button
                adapter.data.findLast { showing ->
                    showing.showCallButton
                }?.let { showing ->
                    showing.showCallButton = false
                    val index = adapter.data.indexOf(showing)
                    adapter.notifyItemChanged(index, "show_call_button_payloads")
                }
                // 取消尚未执行的 runnable
                handler.removeCallbacksAndMessages(null)

                // Scheduled only for online users when both times are positive. With the defaults,
                // the button shows 5000 ms after selection and hides 3000 ms later.
                if (it.isOnline && callButtonHoldTime > 0L && callButtonShowTime > 0L) {
                    handler.postDelayed(
                        callButtonRunnable(
                            true,
                            position,
                            it
                        ),
                        callButtonShowTime
                    )
                }
            }
            val viewHolder =
                binding.viewPager.getChildAt(0).let { it as RecyclerView }.findViewHolderForAdapterPosition(
                    position
                )
            val holder = viewHolder as? VideoShowAdapter.ViewHolder
            videoView.release()
            videoView.removeFromParent()
            // The proxy URL is preferred, and videoShowUrl is used when it is null.
            var url = it.proxyUrl
            if (url == null) {
                url = it.videoShowUrl
            }
            FMLog.info(TAG, "playVideo play url:$url")
            videoView.setUrl(url)
            holder?.binding?.let { item ->
                runCatching { videoController.addControlComponent(item.controlView, true) }
                // Index 0 puts the video beneath the container's other children.
                item.playerContainer.addView(videoView, 0)
                // Playback starts only when the fragment is resumed and visible; otherwise
                // onResume starts it later.
                if (isResumed && isVisible) {
                    videoView.start()
                    FMLog.info(TAG, "playVideo play url:$url start play")
                }
            }
            // Selecting the last loaded item requests the next page, with no need for a pull.
            if (position == adapter.data.size - 1) {
                FMLog.debug(TAG, "auto_on_load_more")
                viewModel.loadMore()
            }
            return
        }
        FMLog.info(TAG, "playVideo position data is null")
    }

    private fun callButtonRunnable(
        showCallButton: Boolean,
        position: Int,
        info: VideoShowUserInfo
    ): Runnable {
        // Captures the position and item at scheduling time, so the runnable updates that row even
        // if the list has changed since.
        return Runnable { updateCallButtonShow(info, showCallButton, position) }
    }

    private fun updateCallButtonShow(
        userInfo: VideoShowUserInfo,
        showCallButton: Boolean,
        position: Int
    ) {
        // A show schedules one hide after callButtonHoldTime, and the hide schedules nothing, so
        // each page selection gives at most one show followed by one hide.
        userInfo.showCallButton = showCallButton
        adapter.notifyItemChanged(position, "show_call_button_payloads")
        if (showCallButton) {
            handler.postDelayed(
                callButtonRunnable(
                    false,
                    position,
                    userInfo
                ),
                callButtonHoldTime
            )
        }
    }

    private fun refreshList() {
        if (adapter.data.size > 0) {
            // Jumps to the first page without animation, only when there are items to jump to.
            binding.viewPager.setCurrentItem(0, false)
        }
        binding.refreshLayout.j()
    }

    private fun View.removeFromParent() {
        // Only a FrameLayout parent is handled; a view under any other parent type stays attached.
        val parentView = parent as? FrameLayout
        if (this == null || parentView == null) {
            return
        }
        parentView.removeView(this)
    }

    private fun handleChatOrGreet(info: VideoShowUserInfo) {
        val fromName = "video_show_list"
        // The event reported depends on whether private chat is already allowed; only greets
        // record a source.
        if (info.canPrivateChat) {
            EventTracker.report("OtherChatBtnClick")
        } else {
            SourceTracker.track(1, fromName)
            EventTracker.report("OtherGreetBtnClick")
        }
        // Loading is shown only when greet returns true, and handleSayHiResult hides it.
        if (viewModel.greet(requireActivity(), info)) {
            showLoading()
        }
    }

    private fun handleListResult(
        result: ListResult<Int, VideoShowListResp, HttpErrorRsp>
    ) {
        hideLoading()
        hideEmpty()
        binding.refreshLayout.u()
        binding.refreshLayout.I(true)

        val code = result.code
        if (result.isSuccess) {
            // Null data is treated as an empty list.
            val list = result.data?.list ?: ArrayList()
            result.data?.count
            // Code 1 replaces the whole list, auto-plays the first item and may show the empty
            // state. Any other code appends to existing items, or sets the list when the adapter
            // is empty.
            if (code == 1) {
                adapter.setData(list)
                if (list.isNotEmpty()) {
                    binding.viewPager.post {
                        playFirstItemIfVisible()
                    }
                }
                maybeShowEmpty()
            } else if (adapter.itemCount > 0) {
                adapter.addData(list)
            } else {
                adapter.setData(list)
            }
            updateEmptyState(list)
        } else if (code == 1) {
            if (adapter.data.isNotEmpty()) {
                FragmentStateHelper.showError(this, result.error)
                return
            }
            FragmentStateHelper.showRetry(this) {
                showLoading()
                viewModel.refresh()
            }
            binding.refreshLayout.I(false)
        } else {
            FMLog.info(TAG, "page turn failed")
            binding.refreshLayout.z(false)
        }
    }

    private fun playFirstItemIfVisible() {
        // Posted after setData, so it plays only if the fragment is still resumed and visible when
        // it runs.
        if (isResumed && isVisible) {
            playVideo(0)
        }
    }

    private fun maybeShowEmpty() {
        if (adapter.itemCount <= 0) {
            FragmentStateHelper.showEmpty(this)
        }
    }

    private fun updateEmptyState(list: List<Any?>) {
        if (list.isEmpty()) {
            binding.refreshLayout.u()
            binding.refreshLayout.K(true)
        } else {
            binding.refreshLayout.r(true)
            binding.refreshLayout.J(false)
        }
    }

    private fun startVideoCall(info: VideoShowUserInfo, from: String) {
        // Same-sex users and yourself get a toast and no call. The source tag separates bubble
        // calls from action and pay calls, and nothing happens if the call service is missing.
        if (checkSameSexAllowed(info)) {
            return
        }
        val requestInfo = CreateOrAnswerCallParam(from, info.uid, info.imAccId, info, 0, 0, 0)
        Axis.getService(ICallApiService::class.java)
            ?.createCallParam(requireActivity(), requestInfo)
    }

    private fun handleSayHiResult(result: ApiResult<HttpErrorRsp, UserInfo>) {
        // Hides the loading shown by handleChatOrGreet, whatever the result.
        hideLoading()

        if (result.isError) {
            FragmentStateHelper.showError(this, result.error)
            return
        }

        val uid = result.data.uid
        // On success, the last item with this uid is marked as able to chat and rebound. The chat
        // opens for the returned user even if no item matches.
        val info = adapter.data.findLast { it.uid == uid }
        info?.let {
            val index = adapter.data.indexOf(it)
            it.canPrivateChat = true
            if (index >= 0) {
                adapter.notifyItemChanged(index, "say_hi_button_payloads")
            }
        }

        val imApiService = Axis.getService(IMessageApiService::class.java)
        imApiService?.openChat(
            requireContext(),
            result.data.uid,
            result.data.imAccId,
            result.data
        )
    }

    private fun refreshCurrentLike() {
        // Rebinds the like state of the current page only when an item exists at that position.
        if (adapter.getData().getOrNull(binding.viewPager.currentItem) != null) {
            adapter.notifyItemChanged(
                binding.viewPager.currentItem,
                "video_show_like_payloads"
            )
        }
    }
}
