/*
 * Shows moments as full-screen vertical pages, with one shared video player moved onto whichever
 * page is selected and a bottom sheet for that moment's comments. MomentInfoViewModel supplies the
 * opening moment, its comment pages and the video-call tag for its author. MomentListViewModel
 * appends more moments, skipping any whose ids are already shown, unless the fragment was created
 * in single mode. onViewCreated registers for EventBus, and onDestroyView unregisters it. lazyLoad
 * wires the click handlers and the page callback, then starts observing. Bus events patch counts,
 * relationships and removals directly on the adapter's in-memory items.
 */
package com.drarirel.funlove.moment.detail

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo
import com.drarirel.funlove.appbase.widget.video.TikTokController
import com.drarirel.funlove.call.api.ICallApiService
import com.drarirel.funlove.call.api.pojo.CreateOrAnswerCallParam
import com.drarirel.funlove.moment.api.pojo.Moment
import com.drarirel.funlove.moment.api.pojo.MomentComment
import com.drarirel.funlove.moment.api.pojo.MomentListResp
import com.drarirel.funlove.moment.databinding.FragmentMomentInfoMediaBinding
import com.drarirel.funlove.moment.list.MomentListViewModel
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.fragment.LazyFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.scwang.smart.refresh.footer.ClassicsFooter
import result.ApiResult
import callback.ConfirmCallback
import dialog.DialogHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import httperror.HttpErrorHelper
import mediaevent.ScaleChangedEvent
import moment2.CommentDeleteEvent
import moment2.MomentCommentSuccessEvent
import moment2.MomentDeleteEvent
import moment.list.MomentListener
import moment.ui.MomentMediaAdapter
import moment.ui.MomentMediaVideoViewHolder
import org.greenrobot.eventbus.ThreadMode
import session.UserSession
import titlebar.TitleBarConfig
import app.event.SayHiResultEvent
import app.event.UserRelationshipUpdateEvent
import app.video.MediaPlayerFactory
import app.video.VideoProxyCache
import app.video.TextureRenderViewFactory
import ui.expandTouchArea
import ui.show
import norvaria.MomentInfoViewModel
import xyz.doikki.videoplayer.player.VideoView

class MomentInfoMediaFragment() : LazyFragment() {
    companion object {
        /**
         * Only stores the flag in the arguments; onViewCreated reads it back. When the flag is
         * true, load-more is turned off and the list refresh after the opening moment is skipped.
         */
        fun newInstance(isSingleType: Boolean): MomentInfoMediaFragment {
            val fragment = MomentInfoMediaFragment()
            val bundle = Bundle()
            bundle.putBoolean(KEY_IS_SINGLE_TYPE, isSingleType)
            fragment.arguments = bundle
            return fragment
        }

        private const val KEY_IS_SINGLE_TYPE = "key_is_single_type"
    }

    /**
     * Inflated once with the activity's inflater and no parent. The root is handed to the title
     * bar as the content view in titleBarConfig.
     */
    private val vb: FragmentMomentInfoMediaBinding by lazy {
        FragmentMomentInfoMediaBinding.inflate(
            LayoutInflater.from(requireActivity()),
            null,
            false
        )
    }

    private var singleType: Boolean = false

    private val mAdapter by lazy { MomentMediaAdapter() }

    /**
     * Both view models are scoped to the activity, so other fragments in the same activity get the
     * same instances and data.
     */
    private val mViewModel: MomentInfoViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MomentInfoViewModel::class.java)
    }

    private val mListViewModel: MomentListViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MomentListViewModel::class.java)
    }

    private val mVideoController: TikTokController by lazy {
        TikTokController(requireContext())
    }

    /**
     * This is the single player for the whole pager. playVideoAt detaches it from the old page and
     * attaches it to the newly selected page, so only one video plays at a time.
     */
    private val mVideoView: VideoView by lazy {
        VideoView(requireContext()).apply {
            setLooping(true)
            setPlayerFactory(MediaPlayerFactory.create())
            setPlayerBackgroundColor(Color.TRANSPARENT)
            setRenderViewFactory(TextureRenderViewFactory.create())
            setVideoController(mVideoController)
        }
    }

    private val mCommentLayoutBehavior by lazy {
        BottomSheetBehavior.from(vb.bottomSheet)
    }

    var listener: MomentListener? = null

    /**
     * Starts at -1 so that the first selection, even of position 0, passes the repeat guard in
     * onPageSelected.
     */
    private var currentPosition = -1

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            FMLog.debug("MomentInfoMediaFragment", "onPageSelected position:$position")
            // onPageSelected can fire again for the same position. Returning early avoids
            // reloading comments and restarting the video.
            if (currentPosition == position) {
                return
            }
            currentPosition = position
            // Prefetches when the third-from-last page is selected. With 10 items, selecting
            // position 7 loads the next page. The check is an exact match, so landing on position
            // 8 or 9 directly does not load.
            if (position == mAdapter.data.size - 3) {
                mListViewModel.loadNextPage()
            }
            mAdapter.data.getOrNull(position)?.apply {
                queryMomentUser(this)
                // Old comments are cleared before the new moment's first page is requested, so the
                // previous moment's list never shows under the new one.
                vb.commentsLayout.clearComments()
                mViewModel.loadFirstCommentPage(this.id)
                listener?.onMomentAvatarClick(this)
            }
            playVideoAt(position)
        }
    }

    private fun queryMomentUser(moment: Moment) {
        // The call-button info is only fetched for other users' moments, never for the signed-in
        // user's own.
        if (moment.uid != UserSession.uid) {
            mViewModel.loadVideoCallButtonInfo(moment.uid, 4)
        }
    }

    override fun lazyLoad() {
        // The list parameters are set before observers attach, so the later refresh or load-more
        // uses them.
        mListViewModel.setListParams(6, "")
        initEvent()
        observeData()
    }

    private fun initEvent() {
        vb.moreButton.setOnClickListener {
            // Every pager-relative action reads the item at currentItem. getOrNull makes the click
            // do nothing while the adapter is empty.
            mAdapter.data.getOrNull(vb.mediaPager.currentItem)?.apply {
                listener?.onMomentReport(this)
            }
        }
        vb.backButton.setOnClickListener {
            requireActivity().finish()
        }
        mAdapter.setListener(object : MomentListener {
            override fun onMomentItemClick(moment: Moment) {
                listener?.onMomentItemClick(moment)
            }

            override fun onMomentAvatarClick(moment: Moment) {
                super.onMomentAvatarClick(moment)
            }

            override fun onMomentCommentClick(moment: Moment) {
                listener?.onMomentCommentClick(moment)
            }

            override fun onMomentShareClick(moment: Moment) {
                super.onMomentShareClick(moment)
                moment.user?.also { user ->
                    val unfollowCallback = object : ConfirmCallback {
                        override fun callback() {
                            mViewModel.unfollowUser(user)
                        }

                    }
                    DialogHelper.showConfirmDialog(
                        requireActivity(),
                        user,
                        "UserUnfollowConfirmDialog",
                        unfollowCallback,
                    )
                }
            }

            override fun onMomentLikeClick(moment: Moment) {
                super.onMomentLikeClick(moment)
                moment.user?.also {
                    startCall(it, "pay_from_moment_info")
                }
            }

            override fun onMomentFollowClick(moment: Moment) {
                super.onMomentFollowClick(moment)
                setCommentSheetVisible(true)
            }

            override fun onCommentClick(comment: MomentComment) {
                super.onCommentClick(comment)
            }

            override fun canDeleteMoment(moment: Moment): Boolean {
                return super.canDeleteMoment(moment)
            }

            override fun onMomentDelete(moment: Moment) {
                super.onMomentDelete(moment)
                listener?.onMomentDelete(moment)
            }

            override fun onMomentUpdated(moment: Moment) {
                listener?.onMomentUpdated(moment)
            }

            override fun onRefresh() {
                listener?.onRefresh()
            }

            override fun onCommentDelete(comment: MomentComment, commentCount: Int) {
                super.onCommentDelete(comment, commentCount)
            }

            override fun showMediaPreview(moment: Moment, position: Int, imgList: List<MediaPreviewInfo>) {
                // Image preview is not handled on this page
            }

            override fun onMomentReport(moment: Moment) {
                // Reporting goes through the more button instead
            }

        })
        // Load-more from the footer feeds the same momentListLiveData path as the prefetch in
        // onPageSelected.
        vb.refreshLayout.setOnLoadMoreListener {
            mListViewModel.loadNextPage()
        }
        vb.mediaPager.registerOnPageChangeCallback(pageChangeCallback)
        vb.commentsLayout.onLoadDataListener = {
            mViewModel.loadNextCommentPage(mViewModel.momentId.value ?: 0L)
        }
        vb.commentsLayout.onViewMaskClick = {
            setCommentSheetVisible(false)
        }
        vb.commentsLayout.onInputCommentListener = {
            mAdapter.data.getOrNull(vb.mediaPager.currentItem)?.apply {
                listener?.onMomentCommentClick(this)
            }
        }
        vb.commentsLayout.onCommentClick = listener
    }

    private fun observeData() {
        mViewModel.momentInfo.observe(this) { result ->
            result.data?.apply {
                // Replaces the adapter contents with just the opening moment. The list refresh
                // that follows adds further moments through handleMomentList, which drops this
                // moment's id if the list returns it again.
                mAdapter.setNewData(mutableListOf(this))
                if (!singleType) {
                    mListViewModel.refresh()
                }
            }
        }
        mViewModel.commentList.observe(this) { resp ->
            vb.commentsLayout.setCommentList(resp)
            // greetResult acts as a one-shot flag. It is reset before the sheet opens, so later
            // comment updates do not reopen the sheet.
            if (mViewModel.greetResult.value == true) {
                mViewModel.greetResult.value = false
                setCommentSheetVisible(true)
            }
        }
        mListViewModel.momentListLiveData.observe(this) { resp ->
            handleMomentList(resp)
        }
        mViewModel.videoCallButtonInfo.observe(viewLifecycleOwner) { data ->
            mAdapter.data.forEach { m ->
                if (m.user?.uid == data.uid) {
                    m.updateVideoCallTag(data.title ?: "")
                }
            }
        }
    }

    private fun playVideoAt(position: Int) {
        val moment = mAdapter.data.getOrNull(position)
        if (moment != null) {
            // Releasing and detaching the player comes first. An Android view can have only one
            // parent, so adding it to the new page's container would fail while it is still
            // attached to the old one.
            mVideoView.release()
            mVideoView.removeFromParent()
            if (moment.isVideo()) {
                moment.videoList.getOrNull(0)?.let { video ->
                    val view =
                        (vb.mediaPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(
                            position
                        )
                    val holder: MomentMediaVideoViewHolder? =
                        if (view is MomentMediaVideoViewHolder) {
                            view
                        } else {
                            null
                        }
                    // Plays through the proxy cache URL when one is returned, otherwise uses the
                    // original URL.
                    val url = VideoProxyCache.INSTANCE.getProxyUrl(video.url)
                    mVideoView.setUrl(url ?: video.url)
                    holder?.videoLayout?.apply {
                        runCatching {
                            mVideoController.addControlComponent(this.tiktokView, true)
                        }
                        // Inserted at index 0, so the player sits beneath the container's other
                        // children.
                        videoContainer.addView(mVideoView, 0)
                        // Playback only starts while the fragment is resumed and visible.
                        // Otherwise onResume calls playVideoAt again.
                        if (isResumed && isVisible) {
                            mVideoView.start()
                            FMLog.info("MomentInfoMediaFragment", "playVideo play url:$url start play")
                        }
                    }
                }
            }
        }
    }

    override fun titleBarConfig(): TitleBarConfig {
        return TitleBarConfig(contentView = vb.root).also {
            it.bkColor = Color.TRANSPARENT
            it.isShowBottomLine = false
        }
    }

    private fun View.removeFromParent() {
        (this.parent as? FrameLayout)?.also {
            it.removeView(this)
        }
    }

    private fun handleMomentList(resp: ApiResult<Int, MomentListResp, HttpErrorRsp>) {
        // The result code is used as the page number that was just loaded.
        val page = resp.code
        if (resp.success) {
            val data: List<Moment> = resp.data?.list ?: ArrayList()
            val totalPage = resp.data?.totalPage ?: 0
            val oldIds = mAdapter.data.map { it.id }.toSet()
            // Drops moments already in the adapter. For example, if the adapter holds ids {5} and
            // the page returns [3, 5, 8], only 3 and 8 are added.
            val newData = data.filter { it.id !in oldIds }
            mAdapter.addData(newData)
            updateRefreshState(page, totalPage)
        } else {
            HttpErrorHelper.handleError(this, resp.error)
            // On failure, the footer finishes normally and the no-more flag is cleared, so the
            // user can pull to load again.
            vb.refreshLayout.finishLoadMore(true)
            vb.refreshLayout.setNoMoreData(false)
        }
    }

    private fun updateRefreshState(page: Int, totalPage: Int) {
        // A missing totalPage counts as 0, so any page ends loading. Page 2 of 2 also shows the
        // no-more-data footer.
        if (page >= totalPage) {
            vb.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            vb.refreshLayout.finishLoadMore(true)
            vb.refreshLayout.setNoMoreData(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentDeleteEvent(event: CommentDeleteEvent) {
        FMLog.debug("MomentInfoMediaFragment", "onCommentDeleteEvent $event")
        // Decrements the count on the moment matching the event's id, wherever it is in the list.
        // The comment is removed from the sheet regardless.
        mAdapter.data.find { it.id == event.momentId }?.decCommentNum()
        vb.commentsLayout.removeCommentById(event.commentId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentPostSuccessEvent(event: MomentCommentSuccessEvent) {
        FMLog.debug("MomentInfoMediaFragment", "onCommentPostSuccessEvent $event")
        // The increment goes to the currently shown moment, and the event's payload is prepended
        // to the open comment list.
        mAdapter.data.getOrNull(vb.mediaPager.currentItem)?.incCommentNum()
        vb.commentsLayout.prependComment(event.moment)
    }

    override fun onDestroyView() {
        // Undoes the page callback and EventBus registration made for this view and frees the
        // player.
        vb.mediaPager.unregisterOnPageChangeCallback(pageChangeCallback)
        mVideoView.release()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGreetSendResultEvent(event: SayHiResultEvent) {
        FMLog.debug("MomentInfoMediaFragment", "onGreetSendResultEvent $event")
        event.uidList.forEach { uid ->
            mAdapter.data.find { it.uid == uid }?.also {
                it.user?.updateCanPrivateChat(true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentDeleteEvent(event: MomentDeleteEvent) {
        FMLog.debug("MomentInfoMediaFragment", "onMomentDeleteEvent $event")
        // indexOfFirst returns -1 when the moment is not loaded, and the guard skips removal in
        // that case.
        mAdapter.data.indexOfFirst {
            it.id == event.momentId
        }.let {
            if (it > -1) {
                mAdapter.remove(it)
            }
        }
    }

    override fun onPause() {
        // The state value 1 makes pausing release the player instead of pausing it.
        if (mVideoView.getCurrentPlayState() == 1) {
            mVideoView.release()
        } else {
            mVideoView.pause()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Re-fetches the call-button info on each resume, since it may have changed while away.
        mAdapter.data.getOrNull(vb.mediaPager.currentItem)?.also {
            queryMomentUser(it)
        }
        // In state 0 the player is rebuilt on the current page, which covers the case where start
        // was skipped because the fragment was not yet resumed.
        if (mVideoView.currentPlayState == 0) {
            mVideoView.release()
            if (vb.mediaPager.currentItem >= 0 && mAdapter.data.size > 0) {
                playVideoAt(vb.mediaPager.currentItem)
            }
        }
        mVideoView.resume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScaleChangedEvent(event: ScaleChangedEvent) {
        FMLog.debug("MomentInfoMediaFragment", "onScaleChangedEvent $event")
        // Swiping between pages follows event.enabled, so it can be switched off while content is
        // scaled.
        vb.mediaPager.isUserInputEnabled = event.enabled
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserRelationshipUpdateEvent(event: UserRelationshipUpdateEvent) {
        FMLog.debug("MomentInfoMediaFragment", "onUserRelationshipUpdateEvent $event")
        // Updates every loaded moment by that user, unlike the greet handler, which updates only
        // the first.
        mAdapter.data.forEach {
            if (it.user?.uid == event.uid) {
                it.user?.updateRelationship(event.newRelationship)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleBarVisible(false)
        EventBus.getDefault().register(this)
        arguments?.also {
            singleType = it.getBoolean(KEY_IS_SINGLE_TYPE)
        }
        vb.backButton.expandTouchArea()
        vb.mediaPager.apply {
            this.orientation = ViewPager2.ORIENTATION_VERTICAL
            // Keeps one neighbouring page bound on each side, so its view holder is usually
            // available when playVideoAt looks it up.
            offscreenPageLimit = 1
            this.adapter = mAdapter
        }
        vb.refreshLayout.apply {
            // Pull-to-refresh is off; the footer only serves load-more, and even that is disabled
            // in single mode.
            setEnableRefresh(false)
            setRefreshFooter(ClassicsFooter(context))
            if (singleType) {
                setEnableLoadMore(false)
            }
        }
        // Returning true consumes touches on the sheet, so they do not fall through to the pager
        // beneath it.
        vb.bottomSheet.setOnTouchListener { _, _ ->
            true
        }
    }

    fun setCommentSheetVisible(visible: Boolean) {
        val behavior = mCommentLayoutBehavior
        if (visible) {
            // The sheet view is shown before its state changes. isHideable is set on show so that
            // the later STATE_HIDDEN request is honoured. skipCollapsed makes a downward drag hide
            // the sheet rather than collapse it.
            vb.bottomSheet.show()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = true
            behavior.skipCollapsed = true
        } else {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    private fun startCall(userInfo: UserInfo, source: String) {
        val param = CreateOrAnswerCallParam(
            source,
            userInfo.uid,
            userInfo.imAccId,
            userInfo,
            0,
            0,
            0,
        )
        // The call service is looked up at runtime. When it is absent, the safe call skips the
        // call entirely.
        Axis.getService(ICallApiService::class.java)?.createCallParam(
            requireActivity(),
            param
        )
    }
}
