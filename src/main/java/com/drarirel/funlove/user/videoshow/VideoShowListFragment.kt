/*
 * Shows a vertically paged, pull-to-refresh feed of user video shows and plays them with one
 * shared player that is moved into whichever page is selected. The view model delivers pages, and
 * handleVideoShowPage replaces or appends adapter data and starts the first item. The page-change
 * callback posts playVideo for each selected page and steers preload direction. playVideo
 * reattaches the player, restarts a delayed show-then-hide cycle for the call button on a
 * main-thread handler, and asks for the next page near the end. EventBus events and view-model
 * results patch single rows by uid through payload notifications, and everything registered while
 * the view is set up is undone in onDestroyView.
 */
package com.drarirel.funlove.user.videoshow

import user.UserManager
import analytics.Analytics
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
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.statistics.EventReportManager
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.appbase.widget.CommonRefreshHeader
import com.drarirel.funlove.appbase.widget.video.TikTokController
import com.drarirel.funlove.call.api.ICallApiService
import com.drarirel.funlove.call.api.pojo.CreateOrAnswerCallParam
import com.drarirel.funlove.message.api.IMessageApiService
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.databinding.FragmentHomeVideoShowBinding
import com.drarirel.funlove.user.databinding.ItemHomeVideShowBinding
import com.drarirel.funlove.user.service.protocol.VideoShowListResp
import com.drarirel.funlove.user.service.protocol.VideoShowUserInfo
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.fragment.BaseFragment
import com.dorrolia.framework.widget.status.CommonEmptyLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import result.ApiResult
import callback.ConfirmCallback
import result.HttpResult
import dialog.DialogHelper
import display.DensityUtils
import app.event.HomeTabSelectedEvent
import app.event.SayHiResultEvent
import app.event.TabReselectEvent
import event.TabSwitchEvent
import app.event.UserRelationshipUpdateEvent
import app.event.UserVideoShowLikeUpdateEvent
import event.VideoShowListRefreshEvent
import ext.visibleOrGone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import titlebar.TitleBarConfig
import permission.PermissionHelper
import app.pick.PickType
import app.pick.ReportSource
import app.video.MediaPlayerFactory
import app.video.TextureRenderViewFactory
import preload.PreloadManager
import resource.ResourceUtils
import router.Router
import session.UserSession
import state.showEmptyLayout
import state.showErrorLayout
import state.showHttpError
import status.EmptyLayout
import status.ErrorLayout
import status.LayoutFactory
import toast.ToastUtil
import app.videoshow.VideoShowAdapter
import app.videoshow.VideoShowRewardManager
import app.videoshow.VideoShowViewModel
import xyz.doikki.videoplayer.player.VideoView

class VideoShowListFragment : BaseFragment() {

    /**
     * Index of the page whose video was last actually started; playVideo writes it only when
     * playback begins, and the preload pause/resume calls centre on it.
     */
    private var currentPosition = 0

    /**
     * Built the first time videoView is created; playVideo adds each page's tiktokView to it as a
     * control component.
     */
    private val videoController by lazy {
        TikTokController(requireContext())
    }

    /**
     * One player for all pages: playVideo releases it, detaches it from the previous page's
     * container and adds it to the selected page, so only one video is attached at a time.
     */
    private val videoView by lazy {
        VideoView(requireContext()).apply {
            setLooping(true)
            setPlayerFactory(MediaPlayerFactory.create())
            setPlayerBackgroundColor(Color.TRANSPARENT)
            setRenderViewFactory(TextureRenderViewFactory.create())
            setVideoController(videoController)
        }
    }

    /**
     * Holds only call-button runnables, so removeCallbacksAndMessages(null) in clearCallButton and
     * onDestroyView cancels every pending show or hide at once.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Delay in milliseconds from playVideo to showing the call button, taken from app config
     * seconds; with no config the default 5 gives 5000 ms. Being lazy, the value is fixed after
     * its first read.
     */
    private val callButtonShowTime by lazy {
        val mixApiService = Axis.getService(IMixApiService::class.java)
        val config = mixApiService?.getAppConfig()
        (config?.showVideoShowCallButtonTime ?: 5) * 1000L
    }
    /**
     * How long the call button stays visible once shown; the default 3 gives 3000 ms.
     * scheduleCallButton posts nothing if this or the show delay is not positive.
     */
    private val callButtonHoldTime by lazy {
        val mixApiService = Axis.getService(IMixApiService::class.java)
        val config = mixApiService?.getAppConfig()
        (config?.holdVideoShowCallButtonTime ?: 3) * 1000L
    }
    /**
     * Inflated without a parent; its root becomes the content view in createTitleBarConfig.
     */
    private val binding by lazy {
        FragmentHomeVideoShowBinding.inflate(LayoutInflater.from(requireActivity()))
    }


    private val adapter by lazy {
        VideoShowAdapter()
    }

    private val viewModel by lazy {
        ViewModelProvider(this)[VideoShowViewModel::class.java]
    }

    private val preloadManager by lazy {
        PreloadManager.getInstance(requireContext())
    }

    /**
     * Tracks the swipe direction for preloading and starts playback when a page is selected.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        private var lastPosition = 0
        private var scrollingBackward = false

        // While the pager is dragged or settling, preloading around currentPosition is paused, and
        // it resumes in the last detected direction once the pager goes idle.
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                preloadManager.resumePreload(currentPosition, scrollingBackward)
            } else {
                preloadManager.pausePreload(currentPosition, scrollingBackward)
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // The same position is reported many times during one swipe, so only a change updates
            // the direction; with lastPosition 3 and a reported 2, scrollingBackward becomes true.
            if (position == lastPosition) return
            // The direction is taken against the previously reported position.
            scrollingBackward = position < lastPosition
            lastPosition = position
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            FMLog.info("VideoShowListFragment", "onPageSelected position: $position")

            // Posted so the selected page is laid out before playVideo looks up its view holder;
            // without a holder the player is not attached or started.
            binding.vpVideoShow.post {
                playVideo(position)
            }
        }
    }

    /**
     * The status factory decides what the shared state helpers display: an empty feed uses
     * CommonEmptyLayout and a failed first load uses VideoShowErrorLayout.
     */
    override fun createTitleBarConfig(): TitleBarConfig {
        return TitleBarConfig(contentView = binding.root).apply {
            setTitleBarType(0)
            setStatusLayoutFactory(object : LayoutFactory {
                override fun createEmptyLayout(): EmptyLayout {
                    return CommonEmptyLayout(requireContext())
                }

                override fun createErrorLayout(): ErrorLayout {
                    return VideoShowErrorLayout(requireContext())
                }
            })
        }
    }


    /**
     * Observers are added after the first refresh is requested; LiveData hands its latest value to
     * an observer when it becomes active, so an early result is still delivered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        loadInitialData()
        initListeners()
    }

    private fun initViews() {
        // Paired with the unregister in onDestroyView, so subscriptions follow the view's
        // lifecycle.
        EventBus.getDefault().register(this)
        binding.vpVideoShow.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            // Keeps one neighbouring page on each side built, ready for the next swipe.
            offscreenPageLimit = 1
            adapter = this@VideoShowListFragment.adapter
        }

        binding.srl.apply {
            val refreshHeader = CommonRefreshHeader(requireContext())
            refreshHeader.setBackgroundColor(ResourceUtils.getColor(R.color.user_video_show_background))
            setRefreshHeader(refreshHeader.getHeader(), FrameLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(100))
            setRefreshFooter(ClassicsFooter(context))
        }

        val userInfo = UserManager.getUserInfo()
        // The upload button shows only when the current user is known and isFemale is true; a null
        // user hides it.
        binding.btnShowMy.visibleOrGone(userInfo?.isFemale == true)
    }

    private fun loadInitialData() {
        // Hidden again at the top of handleVideoShowPage when the result arrives.
        showLoading()
        viewModel.refresh()
    }

    private fun initListeners() {
        binding.vpVideoShow.registerOnPageChangeCallback(pageChangeCallback)
        binding.btnShowMy.setOnClickListener {
            // Navigation happens only when checkPhotoPermission returns true.
            if (PermissionHelper.instance.checkPhotoPermission(requireActivity(), 1, true)) {
                Router.navigate("add_video_show")
            }
        }
        binding.srl.setOnLoadMoreListener {
            FMLog.debug("VideoShowListFragment", "on_load_more_listener")
            viewModel.loadNextPage()
        }
        binding.srl.setOnRefreshListener {
            // Clears the no-more-data state that updateListState sets after an empty page, so
            // load-more works again after the refresh.
            binding.srl.setNoMoreData(false)
            viewModel.refresh()
        }
        viewModel.videoShowList.observe(viewLifecycleOwner) {
            handleVideoShowPage(it)
        }

        // Button info is written into the last row carrying that uid and only that row is rebound;
        // info for a uid no longer in the list is dropped.
        viewModel.videoCallButtonInfoData.observe(viewLifecycleOwner) {
            updateItemByUid(it.uid, "call_button_payloads") { videoShowUserInfo ->
                videoShowUserInfo.buttonInfo = it
            }
        }


        adapter.setActionListener(object : VideoShowAdapter.VideoShowActionListener {

            override fun onItemClick(userInfo: VideoShowUserInfo) {
                if (isSameSexBlocked(userInfo).not()) {
                    startGreet(userInfo)
                }
            }

            override fun onAvatarClick(userInfo: VideoShowUserInfo) {
                createCall(userInfo, "pay_from_video_show_list_bubble")
            }

            override fun onFollowClick(userInfo: VideoShowUserInfo) {
                // action picks the follow button's behaviour: 0 shows noActionToast or a fallback
                // text when it is null or empty, 1 opens chat, 2 opens the profile, 3 starts a
                // call; any other value does nothing.
                when (userInfo.action) {
                    0 -> {
                        if (userInfo.noActionToast.isNullOrEmpty()) {
                            ToastUtil.showToast("暂不支持操作")
                        } else {
                            ToastUtil.showToast(userInfo.noActionToast)
                        }
                    }
                    1 -> {
                        val imService = Axis.getService(IMessageApiService::class.java)
                        // When the message service is not available nothing happens.
                        imService?.openChat(requireActivity(), userInfo.uid, userInfo.imAccId, userInfo)
                    }
                    2 -> {
                        Axis.getService(IUserApiService::class.java)?.toUserInfoActivity(requireContext(), userInfo.uid, userInfo, "video_show")
                    }
                    3 -> {
                        createCall(userInfo, "pay_from_video_show_list")
                    }
                }
            }

            override fun onCallClick(userInfo: VideoShowUserInfo) {
                createCall(userInfo, "pay_from_video_show_list")
            }

            override fun onLikeClick(userInfo: VideoShowUserInfo) {
                viewModel.likeVideoShow(userInfo)
            }

            override fun onSayHiClick(userInfo: VideoShowUserInfo) {
                // Blocked same-sex or own entries show a tip and stop; otherwise relationship is
                // copied from isFollow so the dialog sees the current follow state, and confirming
                // calls requestRelationship.
                if (isSameSexBlocked(userInfo)) return
                val confirmCallback: ConfirmCallback = object : ConfirmCallback {
                    override fun callback() {
                        viewModel.requestRelationship(userInfo)
                    }
                }
                userInfo.relationship = userInfo.isFollow
                DialogHelper.showUnfollowConfirmDialog(requireActivity(), userInfo, "UserUnfollowConfirmDialog", confirmCallback)
            }

        })

        // A user result opens chat with that user, or shows the HTTP error.
        viewModel.userData.observe(viewLifecycleOwner) {
            handleUserResult(it)
        }
        VideoShowRewardManager.rewardLiveData.observe(viewLifecycleOwner) {
            // Null values are ignored; the button is stowed when the value is false and unstowed
            // when it is true.
            it?.let { binding.btnShowMy.setStowed(!it) }
        }
    }

    /**
     * Always hides loading first; on success the message service, when present, opens chat with
     * the returned user.
     */
    private fun handleUserResult(result: HttpResult<UserInfo, HttpErrorRsp>) {
        hideLoading()
        if (result.isFailure) {
            showHttpError(result.error)
            return
        }
        val userInfo = result.data
        Axis.getService(IMessageApiService::class.java)?.let {
            it.openChat(requireContext(), userInfo.uid, userInfo.imAccId, userInfo)
        }
    }

    /**
     * Handles every page result; result.param is the page number, and page 1 means a fresh list
     * that replaces the adapter data.
     */
    private fun handleVideoShowPage(result: ApiResult<Int, VideoShowListResp, HttpErrorRsp>) {
        hideLoading()
        showContentLayout()
        binding.srl.finishRefresh()
        // Re-enabled on every result, undoing the disable applied when a first load fails with an
        // empty list.
        binding.srl.setEnableRefresh(true)
        val pageNo = result.param
        if (result.isSuccess) {
            val list = result.data?.list ?: arrayListOf()
            val count = result.data?.count ?: 0
            if (pageNo == 1) {
                adapter.setNewData(list)
                if (list.isNotEmpty()) {
                    // Autoplay of item 0 is posted after layout and skipped when the fragment is
                    // not resumed and visible.
                    binding.vpVideoShow.post {
                        if (isResumed && isVisible) {
                            playVideo(0)
                        }
                    }
                }
                showEmptyIfNeeded()
            } else {
                // A later page normally appends; if the adapter is empty it sets the data instead.
                if (adapter.itemCount > 0) {
                    adapter.addData(list)
                } else {
                    adapter.setNewData(list)
                }
            }
            updateListState(list)
        } else {
            if (pageNo == 1) {
                // A failed first page keeps any rows already shown and only reports the error.
                if (adapter.data.isNotEmpty()) {
                    // 当前已有数据，直接提示加载失败
                    showHttpError(result.error)
                    return
                }
                // With nothing to show, the error layout's retry shows loading and refreshes
                // again, and pull-to-refresh stays off until the next result.
                showErrorLayout {
                    showLoading()
                    viewModel.refresh()
                }
                binding.srl.setEnableRefresh(false)
            } else {
                FMLog.info("VideoShowListFragment", "page turn failed")
                // A failed later page ends the refresh and load-more animations as failed and
                // leaves the data untouched.
                binding.srl.finishRefresh(false)
                binding.srl.finishLoadMore(false)
            }
            return
        }
    }

    /**
     * 更新刷新更状态
     */
    private fun updateListState(list: List<VideoShowUserInfo>) {
        // Also runs for page 1. An empty page marks the end of data in the footer; a non-empty one
        // finishes load-more and allows more.
        if (list.isEmpty()) {
            binding.srl.finishRefresh()
            binding.srl.setNoMoreData(true)
        } else {
            binding.srl.finishLoadMore(true)
            binding.srl.setNoMoreData(false)
        }
    }

    /**
     * Runs after setNewData, so it sees the new item count.
     */
    private fun showEmptyIfNeeded() {
        if (adapter.itemCount <= 0) {
            showEmptyLayout()
        }
    }

    /**
     * Reports a chat or greet click depending on canPrivateChat; loading is shown only when
     * checkCanGreet returns true.
     */
    private fun startGreet(userInfo: VideoShowUserInfo) {
        if (userInfo.canPrivateChat) {
            Analytics.onEvent("OtherChatBtnClick")
        } else {
            ReportSource.INSTANCE.reportPageVisit(1, "video_show_list")
            Analytics.onEvent("OtherGreetBtnClick")
        }
        if (viewModel.checkCanGreet(requireActivity(), userInfo)) {
            showLoading()
        }
    }

    fun playVideo(position: Int) {
        // An out-of-range position only logs. Otherwise the call-button cycle is restarted before
        // the player is moved.
        adapter.data.getOrNull(position)?.let { userInfo ->
            FMLog.info("VideoShowListFragment", "playVideo position:$position userInfo:$userInfo")

            refreshCallButton(userInfo)
            clearCallButton()
            scheduleCallButton(userInfo, position)

            // ViewPager2's first child is its internal RecyclerView; the holder is null if the
            // page is not laid out, and then the URL is set but the player is neither attached nor
            // started.
            val recyclerView = binding.vpVideoShow.getChildAt(0) as RecyclerView
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
            var viewHolderBinding: ItemHomeVideShowBinding? = null
            if (viewHolder is VideoShowAdapter.VideoShowViewHolder) {
                viewHolderBinding = viewHolder.binding
            }
            videoView.release()
            detachFromParent(videoView)
            // The preload manager supplies the URL to play for the item's video address.
            val playUrl = preloadManager.getPlayUrl(userInfo.videoShowUrl)

            FMLog.info("VideoShowListFragment", "playVideo play url:$playUrl")
            videoView.setUrl(playUrl)
            if (viewHolderBinding != null) {
                // Any exception from adding the control component is swallowed, so the player is
                // still attached.
                runCatching {
                    videoController.addControlComponent(viewHolderBinding.tiktokView, true)
                }
                // Index 0 places the video beneath the container's other children.
                viewHolderBinding.flVideo.addView(videoView, 0)
                // Playback starts only while the fragment is resumed and visible; otherwise the
                // player waits attached, and onResume resumes it.
                if (isResumed && isVisible) {
                    videoView.start()
                    currentPosition = position
                    FMLog.info("VideoShowListFragment", "playVideo play url:$playUrl start play")
                }
            }
            // Prefetches when the second-to-last item plays, e.g. index 8 of 10. Only this exact
            // index triggers it; the footer's load-more listener is the other path.
            if (position == adapter.data.size - 2) {
                FMLog.debug("VideoShowListFragment", "auto_on_load_more")
                viewModel.loadNextPage()
            }
        } ?: run {
            FMLog.info("VideoShowListFragment", "playVideo position data is null")
        }
    }

    /**
     * Only FrameLayout parents are handled; a player under another parent type stays attached.
     */
    private fun detachFromParent(view: View?) {
        if (view == null) {
            return
        }
        val parent = view.parent
        if (parent is FrameLayout) {
            parent.removeView(view)
        }
    }


    override fun onPause() {
        // A player still preparing is released instead of paused; the last update time is stored
        // for refreshIfStale in onResume.
        if (videoView.getCurrentPlayState() == VideoView.STATE_PREPARING) {
            videoView.release()
        } else {
            videoView.pause()
        }
        viewModel.updateLastUpdateTime()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        EventReportManager.reportEvent(PickType.CodedPickType.VideoShowList.INSTANCE)
        // An idle player, such as one released in onPause, is rebuilt by replaying the current
        // page; a paused one is just resumed.
        if (videoView.getCurrentPlayState() == VideoView.STATE_IDLE) {
            videoView.release()
            if (binding.vpVideoShow.currentItem >= 0 && adapter.data.size > 0) {
                playVideo(binding.vpVideoShow.currentItem)
            }
        }
        videoView.resume()
        viewModel.refreshIfStale()

        // Call-button info is requested again for the current page when returning.
        val userInfo = adapter.data.getOrNull(binding.vpVideoShow.currentItem)
        if (userInfo != null) {
            refreshCallButton(userInfo)
        }
    }

    /**
     * Undoes the setup: callbacks and subscriptions are removed, preload tasks dropped, all
     * pending call-button runnables cancelled and the player released.
     */
    override fun onDestroyView() {
        binding.vpVideoShow.unregisterOnPageChangeCallback(pageChangeCallback)
        EventBus.getDefault().unregister(this)
        preloadManager.removeAllPreloadTask()
        handler.removeCallbacksAndMessages(null)
        videoView.release()
        super.onDestroyView()
    }

    /**
     * Same-sex or own entries are skipped silently, with no tip.
     */
    fun refreshCallButton(userInfo: UserInfo) {
        if (!isSameSexBlocked(userInfo, false)) {
            viewModel.loadVideoCallButtonInfo(userInfo.uid, 0)
        }
    }

    /**
     * The position is captured when scheduled. A show task chains a hide task, so with the
     * defaults the button appears 5 s after playVideo and hides at 8 s.
     */
    private fun createCallButtonTask(showButton: Boolean, position: Int, userInfo: VideoShowUserInfo): Runnable {
        return Runnable {
            userInfo.showCallButton = showButton
            adapter.notifyItemChanged(position, "show_call_button_payloads")
            if (showButton) {
                handler.postDelayed(createCallButtonTask(false, position, userInfo), callButtonHoldTime)
            }
        }
    }

    /**
     * Only the last row found with the flag set is cleared and rebound; the handler is then
     * emptied so a cycle from the previous page cannot fire on it.
     */
    fun clearCallButton() {
        var lastMatchPosition = -1
        adapter.data.forEachIndexed { index, videoShowUserInfo ->
            if (videoShowUserInfo.showCallButton) {
                lastMatchPosition = index
            }
        }
        if (lastMatchPosition != -1) {
            adapter.data[lastMatchPosition].showCallButton = false
            adapter.notifyItemChanged(lastMatchPosition, "show_call_button_payloads")
        }
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The cycle runs only for online users who pass the silent same-sex and self check.
     */
    private fun scheduleCallButton(userInfo: VideoShowUserInfo, position: Int) {
        if (isSameSexBlocked(userInfo, false)) return
        if (!userInfo.isOnline) return
        if (callButtonHoldTime > 0 && callButtonShowTime > 0) {
            handler.postDelayed(createCallButtonTask(true, position, userInfo), callButtonShowTime)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVideoShowLikeUpdateEvent(event: UserVideoShowLikeUpdateEvent) {
        FMLog.debug("VideoShowListFragment", "onUserVideoShowLikeUpdateEvent uid:${event.uid} operate:${event.operate} newStatus:${event.newStatus}")
        // Updates both the like state and the like count of the matching row.
        updateItemByUid(event.uid, "video_show_like_payloads") {
            it.isLike = event.newStatus
            it.videoShowLikes = event.likesNum
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTab(event: TabSwitchEvent) {
        FMLog.debug("VideoShowListFragment", "onSwitchTab:${event.tabId}")
        // Leaving the "recommend" tab pauses playback; nothing here resumes it.
        if (event.tabId != "recommend") {
            videoView.pause()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeTabSelectedEvent(event: HomeTabSelectedEvent) {
        FMLog.debug("VideoShowListFragment", "onHomeTabSelectedEvent:${event.position}")
        // Any home tab other than position 0 pauses playback.
        if (event.position != 0) {
            videoView.pause()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabReselect(event: TabReselectEvent) {
        FMLog.debug("VideoShowListFragment", "onTabReselect:${event.tabId}")
        // Reselecting "recommend" while resumed jumps to the top and refreshes.
        if (event.tabId == "recommend" && isResumed) {
            scrollToTopAndRefresh()
        }
    }

    private fun scrollToTopAndRefresh() {
        if (adapter.data.size > 0) {
            // Jumps without animation; autoRefresh then drives the refresh listener, which resets
            // no-more-data and calls refresh.
            binding.vpVideoShow.setCurrentItem(0, false)
        }
        binding.srl.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoShowListRefreshEvent(event: VideoShowListRefreshEvent) {
        FMLog.debug("VideoShowListFragment", "onVideoShowListRefreshEvent")
        // Also reached when the list is asked to refresh from elsewhere, whatever the fragment's
        // state.
        scrollToTopAndRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserRelationshipUpdateEvent(event: UserRelationshipUpdateEvent) {
        FMLog.debug("VideoShowListFragment", "onUserRelationshipUpdateEvent uid:${event.uid} operate:${event.operate} newRelationship:${event.newRelationship}")
        updateItemByUid(event.uid, "user_flow_payloads") {
            // Only the follow flag of the matching row changes; the row is rebound with the follow
            // payload.
            it.isFollow = event.newRelationship
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGreetSendResultEvent(event: SayHiResultEvent) {
        FMLog.debug("VideoShowListFragment", "onGreetSendResultEvent uid:$event")
        // A set gives constant-time lookups; every row whose uid is in it, duplicates included,
        // gets canPrivateChat set and is rebound.
        val uidSet = event.uidList.toSet()
        adapter.data.forEachIndexed { index, videoShowUserInfo ->
            if (uidSet.contains(videoShowUserInfo.uid)) {
                videoShowUserInfo.canPrivateChat = true
                adapter.notifyItemChanged(index, "say_hi_button_payloads")
            }
        }
    }

    private fun updateItemByUid(uid: Long, payload: Any, update: (VideoShowUserInfo) -> Unit) {
        // The last row with the uid wins, so duplicates earlier in the list are not updated; an
        // unknown uid changes nothing.
        val position = adapter.data.indexOfLast {
            it.uid == uid
        }
        if (position != -1) {
            update(adapter.data[position])
            adapter.notifyItemChanged(position, payload)
        }
    }


    /**
     * 是否同性限制并提示。
     */
    private fun isSameSexBlocked(userInfo: UserInfo, showTips: Boolean = true): Boolean {
        val currUserInfo = UserManager.getUserInfo()
        // Blocked when the current user is known and has the same sex, or when the entry is the
        // user's own; with no current user only the self check applies.
        val result = (currUserInfo != null && currUserInfo.sex == userInfo.sex) || (userInfo.uid == UserSession.getUid())
        if (result && showTips) {
            ToastUtil.showToastRes(R.string.same_sex_unsupport_tips)
        }
        return result
    }

    private fun createCall(userInfo: VideoShowUserInfo, source: String) {
        // A blocked entry shows the tip and no call is made; otherwise the source string goes into
        // the call parameters, and nothing happens if the call service is absent.
        if (isSameSexBlocked(userInfo)) return
        val createCallParam = CreateOrAnswerCallParam(source, userInfo.uid, userInfo.imAccId, userInfo, 0, 0, 0)
        Axis.getService(ICallApiService::class.java)?.createCallParam(requireActivity(), createCallParam)
    }
}
