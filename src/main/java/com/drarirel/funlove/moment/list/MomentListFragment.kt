/*
 * Shows one tab of a paged moment feed in a pull-to-refresh list. onCreateView reads the tab id
 * and nearby code from the arguments and hands them to the view model before initData starts the
 * first refresh. Each page comes back through momentListLiveData into onMomentsResult. That method
 * replaces the list on page 1, appends de-duplicated items on later pages, and drives the empty,
 * error and load-more states. EventBus events, subscribed between onCreateView and onDestroyView,
 * patch loaded items in place for comment, like, delete and greet changes. Scroll offset is
 * tracked so that TabStateEvent is posted when the list crosses the at-top threshold, and tab 5
 * also shows a TV wall header fed by the view model.
 */
package com.drarirel.funlove.moment.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.message.pojo.TvWallBroadcastInfo
import com.drarirel.funlove.appbase.biz.message.pojo.TvWallBroadcastListResp
import com.drarirel.funlove.appbase.biz.statistics.EventReportManager
import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo
import com.drarirel.funlove.appbase.widget.CommonRefreshHeader
import com.drarirel.funlove.message.api.IMessageApiService
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.moment.R
import com.drarirel.funlove.moment.api.pojo.Moment
import com.drarirel.funlove.moment.api.pojo.MomentListResp
import com.drarirel.funlove.moment.databinding.FragmentMomentListBinding
import com.drarirel.funlove.moment.detail.MomentInfoV2Activity
import com.drarirel.funlove.moment.tvwall.widget.TvWallLayout
import com.drarirel.funlove.user.api.IUserApiService
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import com.dorrolia.framework.core.fragment.LazyFragment
import display.DensityUtils
import display.ScreenUtils
import resource.ResourceUtils
import user.UserManager
import titlebar.TitleBarConfig
import httperror.HttpErrorHelper
import event.ReportEvent
import eg.TvWallManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.util.PermissionUtils
import result.ApiResult
import moment.menu.ImagePlaybackController
import moment.menu.MomentActions
import moment2.CommentDeleteEvent
import moment2.MomentCommentSuccessEvent
import moment2.MomentDeleteEvent
import moment2.MomentPostSuccessEvent
import app.event.MainSwitchTabEvent
import app.event.MomentLikeEvent
import app.event.SayHiResultEvent
import app.event.TabStateEvent
import app.event.UserLocationConfigStatusChangeEvent
import moment.list.MomentListAdapter
import moment.list.MomentListener
import org.greenrobot.eventbus.ThreadMode

class MomentListFragment : LazyFragment() {
    /**
     * Inflated without a parent on first access; the root becomes the title bar content view in
     * createStatusLayout.
     */
    private val binding by lazy {
        FragmentMomentListBinding.inflate(
            LayoutInflater.from(requireActivity()),
            null,
            false
        )
    }
    /**
     * Scoped to this fragment through ViewModelProvider(this), so list state lives as long as the
     * fragment's view model store.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[MomentListViewModel::class.java]
    }
    /**
     * Sum of every vertical scroll delta since the last resetToTop; it is compared with half the
     * screen height to decide atTop.
     */
    private var scrollDistance: Int = 0
    private var atTop = true
    /**
     * Mirrors what setRefreshEnabled last applied, so handleBackPress never triggers an auto
     * refresh while pull-to-refresh is disabled.
     */
    private var refreshEnabled = true
    /**
     * Set in onPause and cleared in onResume; a TV wall layout created while paused is not
     * started.
     */
    private var paused = false

    /**
     * Item callbacks the adapter invokes; each one either launches the detail screen, opens
     * another screen or menu, or forwards to the view model.
     */
    private val momentListener = object : MomentListener {
        override fun showMediaPreview(moment: Moment, position: Int, imgList: List<MediaPreviewInfo>) {
            viewModel.recordMediaLook(moment.id)
            // Type 3 moments open without a photo position; all others pass the tapped index so
            // the detail screen starts at that photo.
            if (moment.type == 3) {
                MomentInfoV2Activity.launch(
                    requireActivity(),
                    moment.id,
                    moment
                )
            } else {
                MomentInfoV2Activity.launch(
                    requireActivity(),
                    moment.id,
                    moment,
                    photoPosition = position
                )
            }
        }

        override fun onMomentItemClick(moment: Moment) {
            // The local item is flipped first so the row reflects the change at once, then the
            // view model gets 0 if it was liked and 1 if it was not.
            val isLike = moment.isLiked()
            if (isLike) {
                moment.updateUnlike()
            } else {
                moment.updateLike()
            }
            viewModel.likeMoment(moment, if (isLike) 0 else 1)
        }

        override fun onMomentCommentClick(moment: Moment) {
            MomentInfoV2Activity.launch(
                requireActivity(),
                moment.id,
                moment,
                comment = true
            )
        }

        override fun canDeleteMoment(moment: Moment): Boolean {
            MomentInfoV2Activity.launch(
                requireActivity(),
                moment.id,
                moment,
            )
            return true
        }

        override fun onMomentDelete(moment: Moment) {
            // Tab 2 passes the follow source string, every other tab the feature one.
            val loc = if (tabId == 2) "moment_list_follow" else "moment_list_feature"
            Axis.getService(IUserApiService::class.java)
                ?.toUserInfoActivity(requireActivity(), moment.uid, moment.user, loc)
        }

        override fun onMomentUpdated(moment: Moment) {
            // Items without user info do nothing; otherwise the moment id is stored on the user,
            // and loading is shown only when checkCanGreet returns true, to be cleared by
            // greetSuccessLiveData or greetErrorLiveData.
            val userInfo = moment.user ?: return
            userInfo.fromMomentId = moment.id.toString()
            if (viewModel.checkCanGreet(requireActivity(), userInfo)) {
                showLoading()
            }
        }

        override fun onMomentReport(moment: Moment) {
            showMomentMenu(moment)
        }
    }

    /**
     * Built at field initialization; momentListener is declared above, so it is already
     * initialized when passed here.
     */
    private val adapter = MomentListAdapter(false, true, momentListener)
    private var tvWallLayout: TvWallLayout? = null
    /**
     * Stays 2 until onCreateView reads tab_id; it selects events, empty-state variants, the TV
     * wall and the reports.
     */
    private var tabId = 2
    private var nearbyCode: String? = null
    val isAtTop: Boolean
        get() {
            return atTop
        }

    override fun createStatusLayout(): TitleBarConfig =
        TitleBarConfig(contentView = binding.root).apply {
            setMode(0)
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentPostSuccessEvent(event: MomentCommentSuccessEvent) {
        FMLog.debug(
            "MomentListFragment",
            "onCommentPostSuccessEvent $event, ${isLazyLoaded()}"
        )
        if (!isLazyLoaded()) return
        // Searches a copy of the adapter data; only the first item with the event's id has its
        // count changed.
        adapter.data.toList().find { it.id == event.momentId }?.incCommentNum()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentDeleteEvent(event: CommentDeleteEvent) {
        FMLog.debug(
            "MomentListFragment",
            "onCommentPostSuccessEvent $event"
        )
        if (!isLazyLoaded()) return
        adapter.data.toList().find { it.id == event.momentId }?.decCommentNum()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentDeleteEvent(event: MomentDeleteEvent) {
        FMLog.debug(
            "MomentListFragment",
            "onMomentDeleteEvent $event, ${isLazyLoaded()}"
        )
        if (!isLazyLoaded()) return
        // Iterates a copy so removing from the adapter does not disturb the loop; the return stops
        // at the first match, and the empty state is rechecked because the removal may leave no
        // items.
        adapter.data.toList().forEachIndexed { index, item ->
            if (item.id == event.momentId) {
                adapter.remove(index)
                updateEmptyState()
                return
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentLikeEvent(event: MomentLikeEvent) {
        FMLog.debug(
            "MomentListFragment",
            "onMomentLikeEvent $event, ${isLazyLoaded()}"
        )
        if (!isLazyLoaded()) return
        adapter.data.toList().find { it.id == event.momentId }
            ?.tryUpdateLikeStatusWithOperate(event.like)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentPostSuccessEvent(event: MomentPostSuccessEvent) {
        FMLog.debug(
            "MomentListFragment",
            "onMomentLikeEvent $event, ${isLazyLoaded()}"
        )
        if (!isLazyLoaded()) return
        // Only tab 1 reloads after a post, jumping to the top before the new page replaces the
        // list.
        if (tabId == 1) {
            binding.recyclerView.scrollToPosition(0)
            viewModel.refresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGreetSendResultEvent(event: SayHiResultEvent) {
        // Every loaded item whose uid is in the event's list gets private chat enabled on its
        // user; this handler does not wait for the lazy load.
        adapter.data.toList().forEach { item ->
            event.uidList.forEach { uid ->
                if (item.uid == uid) {
                    item.user?.updateCanPrivateChat(true)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTab(event: MainSwitchTabEvent) {
        // Matches only when the sub tab string equals this tab id, for example subTab "2" for
        // tabId 2; the refresh starts after a 100 ms delay.
        if (event.tab == "moment" && event.subTab == tabId.toString()) {
            binding.recyclerView.scrollToPosition(0)
            binding.refreshLayout.autoRefresh(100)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLocationConfigStatusChangeEvent(event: UserLocationConfigStatusChangeEvent) {
        // Reloads on every tab, whatever the event carries.
        viewModel.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered here and unregistered in onDestroyView, so subscriptions follow the view's
        // lifetime.
        EventBus.getDefault().register(this)
        // Read before the view is created so the view model has its parameters before any refresh
        // this fragment starts.
        tabId = arguments?.getInt("tab_id", 2) ?: 2
        nearbyCode = arguments?.getString("nearby_code")
        viewModel.setListParams(tabId, nearbyCode)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Relays TV wall data from the view model: a full list rebuilds the header through showTvWall,
     * while a single broadcast is appended to the current layout and dropped when none exists.
     */
    private var tvWallListener: TvWallManager.TvWallCallback = object : TvWallManager.TvWallCallback {
        override fun onListLoaded(resp: TvWallBroadcastListResp) {
            showTvWall(resp.broadcastList)
        }

        override fun onInfoReceived(info: TvWallBroadcastInfo) {
            tvWallLayout?.addTvWallInfo(info)
        }
    }
    override fun onDestroyView() {
        // Detaches the callback first so the view model stops reaching this fragment's views once
        // they are gone.
        viewModel.tvWallListener = null
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {
        initListeners()
        binding.recyclerView.setAdapter(adapter)
        // Pull-to-refresh stays off until the first result arrives; onMomentsResult turns it back
        // on.
        setRefreshEnabled(false)
        showLoading()
        viewModel.refresh()
        if (tabId == 5) {
            viewModel.loadTvWall()
        }
    }

    private fun initListeners() {
        // Tab 5 also forwards scroll state to the TV wall playback handling.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                ImagePlaybackController.onScrollStateChanged(recyclerView, newState)
                if (tabId == 5) {
                    ImagePlaybackController.onTvWallScrollStateChanged(recyclerView, newState)
                }
            }
        })
        binding.emptyStatusLayout.setMEmptyLayoutOpenButtonClickCallback {
            // Button code 3 hides the empty view and requests location permission, refreshing only
            // when all are granted and the fragment is still attached; code 4 switches to sub tab
            // 2 of the moment tab.
            if (it == 3) {
                binding.emptyStatusLayout.hideStatus()
                PermissionUtils.requestPermission("LOCATION_PERMISSION", true) { allGranted, _, rsp ->
                    if (!isAdded || null == activity) return@requestPermission
                    if (allGranted) {
                        showLoading()
                        viewModel.refresh()
                    } else {
                        HttpErrorHelper.toastError(this, rsp)
                    }
                }
            } else if (it == 4) {
                EventBus.getDefault().post(MainSwitchTabEvent("moment", "2", null, false))
            }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollDistance += dy
                // The list counts as "at top" until scrolled past half the screen height
                val nowAtTop = scrollDistance <= ScreenUtils.getScreenHeight() / 2
                // For example, on a 2000 px tall screen the threshold is 1000, so after scrolling
                // down 1200 px atTop flips to false and one TabStateEvent is posted; only
                // transitions are posted.
                if (atTop != nowAtTop) {
                    atTop = nowAtTop
                    EventBus.getDefault().post(TabStateEvent("moment", nowAtTop))
                }
            }
        })
        viewModel.momentListLiveData.observe(this) {
            onMomentsResult(it)
        }
        // The header is 60 dp tall, converted to pixels.
        binding.refreshLayout.setRefreshHeader(
            CommonRefreshHeader(requireContext()).header,
            RecyclerView.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(60)
        )
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                MomentInfoV2Activity.launch(
                    requireActivity(),
                    it.id,
                    it
                )
            }
        }
        // Only the tvExpandCollapse child view reacts; it opens the detail screen in expand mode.
        adapter.setOnItemChildClickListener { _, view, position ->
            adapter.getItem(position)?.let {
                if (view.id == R.id.tvExpandCollapse) {
                    MomentInfoV2Activity.launch(
                        requireActivity(),
                        it.id,
                        it,
                        expandCollapse = true
                    )
                }
            }
        }
        // Consumes the long press once the menu is shown, and returns false when no item exists at
        // that position.
        adapter.setOnItemLongClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemLongClickListener false
            showMomentMenu(item)
            true
        }
        // The next page comes back through momentListLiveData into onMomentsResult.
        adapter.setOnLoadMoreListener(
            {
                viewModel.loadNextPage()
            },
            binding.recyclerView
        )
        viewModel.deleteResultLiveData.observe(this) {
            hideLoading()
            // Only failures show an error, with a generic load-failure fallback message; success
            // just clears loading.
            if (!it.isSuccess) {
                HttpErrorHelper.showError(
                    this,
                    it.error,
                    ResourceUtils.getString(R.string.common_failed_to_load_data)
                )
            }
        }
        viewModel.greetSuccessLiveData.observe(this) { info ->
            hideLoading()
            // Opens the chat unless the current user is known to be female; a null user info also
            // opens it.
            if (UserManager.getUserInfo()?.isFemale != true) {
                Axis.getService(IMessageApiService::class.java)
                    ?.toChat(
                        requireActivity(),
                        info.uid,
                        info.imAccId,
                        info,
                        true
                    )
            }
        }
        viewModel.greetErrorLiveData.observe(this) {
            hideLoading()
            HttpErrorHelper.toastError(this, it)
        }

        // The TV wall callback is attached only for tab 5 and detached in onDestroyView.
        if (tabId == 5) {
            viewModel.tvWallListener = tvWallListener
        }
    }

    private fun showTvWall(list: List<TvWallBroadcastInfo>) {
        // An empty list removes the header and forgets the layout, so the next non-empty list
        // builds a new one.
        if (list.isEmpty()) {
            tvWallLayout?.run {
                adapter.removeHeaderView(this)
                tvWallLayout = null
            }
            return
        }
        // The layout is created and added as an adapter header once; later lists only replace its
        // contents.
        if (null == tvWallLayout) {
            tvWallLayout = TvWallLayout(requireContext())
            if (!paused)
                tvWallLayout?.startPlay()
            tvWallLayout?.setMITvWallLayoutListener(TvWallListener())
            tvWallLayout?.let { adapter.addHeaderView(it) }
        }
        tvWallLayout?.setTvWallInfoList(list)
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Resets the scroll tracking and always posts the at-top state; handleBackPress passes false
     * because it has already scrolled the list itself.
     */
    private fun resetToTop(smooth: Boolean = true) {
        scrollDistance = 0
        atTop = true
        if (smooth) {
            binding.recyclerView.scrollToPosition(0)
        }
        EventBus.getDefault().post(TabStateEvent("moment", true))
    }

    private fun setRefreshEnabled(enabled: Boolean) {
        refreshEnabled = enabled
        binding.refreshLayout.setEnableRefresh(enabled)
    }

    /**
     * Serves both refreshes and later pages: result.key is the page number, and 1 means a first
     * page.
     */
    private fun onMomentsResult(result: ApiResult<Int, MomentListResp, HttpErrorRsp>) {
        // Each result, success or failure, ends the spinner and loading, marks the lazy load done
        // and re-enables refresh; a failed first page turns refresh off again below.
        binding.refreshLayout.finishRefresh()
        hideLoading()
        onLazyLoad()
        setRefreshEnabled(true)
        val page = result.key
        if (result.isSuccess) {
            val resp = result.data
            // A null list becomes an empty page; each item is tagged with this tab's id in a new
            // list handed to the adapter.
            val moments = ArrayList(resp?.list ?: emptyList())
            moments.forEach {
                it.momentTabId = tabId
            }
            var totalPage = resp?.totalPage ?: 0
            // Page 1 replaces everything; a later page appends only if items exist, and otherwise
            // replaces the list without the empty-state check.
            if (page == 1) {
                adapter.setNewData(moments)
                resetToTop()

                updateEmptyState()
            } else if (adapter.itemCount > 0) {
                appendMoments(moments)
            } else {
                adapter.setNewData(moments)
                resetToTop()
            }
            // After 100 ms playback is told the list is idle, so visible items can react to the
            // new data.
            scrollToTopDelayed(100)
            updateLoadMoreState(page, totalPage)
        } else if (page == 1) {
            // When data is already shown, except on tab 4, a failed first page only shows a toast
            // and keeps the old list and refresh enabled.
            if (adapter.data.isNotEmpty() && tabId != 4) {
                // 如果已经拉取过一页数据，则弹出 Toast
                HttpErrorHelper.toastError(this, result.error)
                return
            }
            val rsp = result.error
            // Code 10014 clears the list and shows a specific empty status; every other error
            // shows an error page whose retry reloads.
            if (rsp?.code == 10014) {
                adapter.setNewData(ArrayList())
                binding.emptyStatusLayout.showStatus(2, 3)
            } else {
                HttpErrorHelper.showErrorPage(this) {
                    showLoading()
                    viewModel.refresh()
                }
            }
            setRefreshEnabled(false)
        } else {
            // A failed later page marks load-more as failed in the adapter.
            adapter.loadMoreFail()
        }
    }

    private fun updateEmptyState() {
        if (adapter.data.isEmpty()) {
            // Tab 4 uses its own empty variant.
            if (tabId == 4) {
                binding.emptyStatusLayout.showStatus(2, 4)
            } else {
                binding.emptyStatusLayout.showStatus(2, 1)
            }
        } else {
            binding.emptyStatusLayout.hideStatus()
        }
    }

    private fun updateLoadMoreState(page: Int, totalPage: Int) {
        // For example, page 3 of 3 ends load-more while page 2 of 3 allows another; a missing
        // totalPage counts as 0, so then any page ends it.
        if (page >= totalPage) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
    }

    private fun appendMoments(list: List<Moment>) {
        FMLog.info("MomentListFragment", "before, totalSize=${adapter.itemCount}, next page data size=${list.size}")
        val data = adapter.data
        // Drops each incoming item whose id already appears anywhere in the adapter; when nothing
        // collides, the incoming list is added unchanged.
        if (data.isEmpty()) return
        var hasExit = false
        val addList = ArrayList<Moment>()
        list.forEach {
            val has = data.firstOrNull { other ->
                it.id == other.id
            }
            if (has != null) {
                hasExit = true
                FMLog.info("MomentListFragment", "addData exit uid=${it.id}, content=${it.content}")
            } else {
                addList.add(it)
            }
        }
        if (hasExit) {
            FMLog.info("MomentListFragment", "addData duplicate, sizes=${addList.size}")
            adapter.addData(addList)
        } else {
            FMLog.info("MomentListFragment", "addData size=${list.size}")
            adapter.addData(list)
        }
    }

    private fun scrollToTopDelayed(delay: Long = 0) {
        // It does not move the list; after the delay it reports an idle scroll state to playback
        // for the visible items.
        binding.recyclerView.postDelayed({
            ImagePlaybackController.onScrollStateChanged(binding.recyclerView, 0)
        }, delay)
    }

    private fun showMomentMenu(moment: Moment) {
        // The first callback deletes by id under a loading state cleared by deleteResultLiveData;
        // the second opens the report dialog.
        MomentActions.instance.showMomentMenu(
            requireActivity() as BaseActivity,
            moment,
            {
                showLoading()
                viewModel.deleteMoment(it.id)
            },
            {
                showReportDialog(moment)
            }
        )
    }

    private fun showReportDialog(moment: Moment) {
        showLoading()
        // Given to the report dialog: it returns false once the fragment is detached, so no view
        // work happens, and otherwise clears loading and returns true.
        val onResult = {
            if (!isAdded)
                false
            else {
                hideLoading()
                true
            }
        }
        Axis.getService(IMixApiService::class.java)
            ?.showReportListDialog(
                requireActivity(),
                "moment",
                moment.uid,
                moment.id.toString(),
                onResult
            )
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Any empty or error status is hidden whenever a lazy load completes, including on each
        // result, before onMomentsResult decides the state again.
        binding.emptyStatusLayout.hideStatus()
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback, and the paused flag keeps a TV wall created meanwhile from starting.
        ImagePlaybackController.pausePlay(binding.recyclerView)
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // Tab show events are reported on each resume, only for tabs 1, 2 and 5.
        scrollToTopDelayed()
        if (tabId == 2) {
            EventReportManager.report(ReportEvent.Moment.FollowTabShow)
        }
        if (tabId == 1) {
            EventReportManager.report(ReportEvent.Moment.NewTabShow)
        }
        if (tabId == 5) {
            EventReportManager.report(ReportEvent.Moment.TvWallTabShow)
        }
        paused = false
    }

    /**
     * Returns true when it consumed the back press. A scrolled list jumps to the top and
     * auto-refreshes unless it is already refreshing or refresh is off. At the top, tab 2
     * refreshes instead. Otherwise the caller handles back.
     */
    fun handleBackPress(): Boolean {
        return if (binding.recyclerView.canScrollVertically(-1)) {
            binding.recyclerView.scrollToPosition(0)
            if (!binding.refreshLayout.isRefreshing && refreshEnabled) {
                binding.refreshLayout.autoRefresh()
            }
            resetToTop(false)
            true
        } else if (tabId == 2 && refreshEnabled) {
            binding.refreshLayout.autoRefresh()
            true
        } else {
            false
        }
    }

    companion object {
    }
}
