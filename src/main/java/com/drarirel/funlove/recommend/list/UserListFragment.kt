/*
 * Shows one tab of recommended users as a two-column grid, chosen by the tab_id argument, and
 * keeps the rows in step with the view model's LiveData streams and with EventBus events.
 * onCreateView registers on EventBus and initialises the view model; onLazyLoad wires the list,
 * its listeners and the observers, then restores RecommendCache or asks for a refresh. Refresh
 * results go through handleRecommendResult, which inserts the banner and discount rows before
 * replacing the data. Load-more pages pass through mergeNextPage, which drops rows whose uid is
 * already listed. Scroll state (scrollOffset, atTop) decides when TabStateEvent is posted, and
 * EventBus is unregistered in onDestroyView.
 */
package com.drarirel.funlove.recommend.list

import user.UserManager
import recommend.tabs.RecommendListAdapter
import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.AppBannerInfo
import cache.RecommendCache
import com.drarirel.funlove.appbase.biz.statistics.EventReportManager
import com.drarirel.funlove.appbase.biz.user.pojo.RecommendUserInfo
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.appbase.widget.CommonRefreshHeader
import com.drarirel.funlove.call.api.ICallApiService
import com.drarirel.funlove.call.api.pojo.CreateOrAnswerCallParam
import com.drarirel.funlove.home.R
import com.drarirel.funlove.home.api.RecommendData
import com.drarirel.funlove.home.api.RecommendTabInfo
import com.drarirel.funlove.home.databinding.FragmentUserListBinding
import com.drarirel.funlove.message.api.IMessageApiService
import com.drarirel.funlove.recommend.home.activity.VideoZoneActivity
import com.drarirel.funlove.recommend.list.guide.UserListGuideLayout
import com.drarirel.funlove.user.api.IUserApiService
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.baseutil.thread.FMTaskExecutor
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.fragment.LazyFragment
import config.ConfigManager
import display.DensityUtils
import display.ScreenUtils
import app.event.MainSwitchTabEvent
import app.event.SayHiResultEvent
import app.event.TabStateEvent
import app.event.ToggleEvent
import app.event.UserLocationConfigStatusChangeEvent
import event.VideoCallPriceEvent
import recommend.TabIdHolder
import titlebar.TitleBarConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import httperror.HttpErrorHelper
import result.RecommendResult
import app.pick.PickType
import toast.ToastUtil
import ui.ViewUtils
import viewmodel.UserListViewModel

class UserListFragment : LazyFragment() {
    /**
     * Read from the "tab_info" argument; only its nearbyCode is used, passed to viewModel.init.
     */
    private var tabInfo: RecommendTabInfo? = null
    private var tabViewType = 0

    /**
     * Latest banner list from bannerLiveData; null means no value has arrived yet, which
     * loadRecommendIfEmpty checks before loading from cache.
     */
    private var banners: List<AppBannerInfo>? = null
    /**
     * First value from recommendLiveData; it is put back at index 0 of every refreshed list, and
     * later emissions are merged into it rather than replacing it.
     */
    private var discountModule: RecommendData? = null
    /**
     * Sum of vertical scroll deltas since the last resetToTop, compared against a threshold in
     * onScrolled.
     */
    private var scrollOffset = 0

    /**
     * Created only for the "recommend" tab, so every use goes through a null-safe call.
     */
    private var guideLayout: UserListGuideLayout? = null

    /**
     * Inflated lazily with no parent; its root is handed to TitleBarConfig instead of being
     * returned from onCreateView.
     */
    private val binding: FragmentUserListBinding by lazy {
        FragmentUserListBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
    }

    private val viewModel: UserListViewModel by lazy {
        ViewModelProvider(this)[UserListViewModel::class.java]
    }

    /**
     * The touch callback passed to the adapter ignores every state change.
     */
    private val adapter: RecommendListAdapter by lazy {
        RecommendListAdapter(object : RecommendListAdapter.TouchListener {

            override fun onTouchStateChanged(enabled: Boolean) {
            }

        })
    }

    private var tabId = ""
    /**
     * Row index for the banner row; -1, the default, turns banner insertion off because both
     * insertion paths require a value of at least 0.
     */
    private var bannerPosition = -1

    /**
     * Mirrors the last value given to setEnableRefresh so handleBackToTop can check it without
     * asking the refresh layout.
     */
    private var refreshEnabled: Boolean = true
    private var atTop: Boolean = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration here is paired with unregister in onDestroyView, so the @Subscribe handlers
        // below only run while the view exists.
        EventBus.getDefault().register(this)
        tabInfo = arguments?.getSerializable("tab_info") as? RecommendTabInfo
        tabId = arguments?.getString("tab_id") ?: ""
        tabViewType = arguments?.getInt("tab_view_type") ?: 0
        bannerPosition = arguments?.getInt("banner_position") ?: -1
        // The view model gets the tab parameters here, before onLazyLoad calls refresh or
        // loadFromCache on it.
        viewModel.init(tabViewType, tabId, tabInfo?.nearbyCode)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        guideLayout?.release()
        EventBus.getDefault().unregister(this)
    }

    // 处理打招呼结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGreetSendResultEvent(event: SayHiResultEvent) {
        // Loops over a copy of the rows and checks every uid in the event against each row; if a
        // user appears in several rows, all of them are marked as able to chat privately.
        for (data in adapter.data.toList()) {
            for (uid in event.uidList) {
                val user = data.userInfo
                if (user?.uid == uid) {
                    user?.updateCanPrivateChat(true)
                }
            }
        }
    }

    override fun createTitleBarConfig(): TitleBarConfig {
        return TitleBarConfig(rootView = binding.root).apply {
            setCloseBtnVisibility(0)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    // 重新筛选推荐列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecommendListFilterChangeEvent(event: TabIdHolder) {
        FMLog.debug(TAG, "onRecommendListFilterChangeEvent ${isLazyLoaded()}, ${event.tabId}")
        // Ignored until the first lazy load has run and unless the event names this tab; a spinner
        // is shown because refresh replaces the whole list.
        if (isLazyLoaded() && tabId == event.tabId) {
            showLoading()
            viewModel.refresh()
        }
    }
    override fun onResume() {
        // checkRefresh runs before super.onResume, and only once the list has been built.
        if (isLazyLoaded()) {
            viewModel.checkRefresh()
        }
        super.onResume()
        if (isLazyLoaded()) {
            // The discount and video_special tabs always reload the discount module; other tabs
            // reload it only if one was received with a non-empty video call list.
            if (tabId == "discount" || tabId == "video_special")
                viewModel.refreshDiscountModule()
            else if (discountModule != null && !discountModule!!.discountVideoCallList.isNullOrEmpty())
                viewModel.refreshDiscountModule()
        }
        viewModel.onResume()
        guideLayout?.resume()
        // Reports a tab-show event; the video_special tab reports a different event depending on
        // whether it is hosted by VideoZoneActivity.
        when (tabId) {
            "nearby" -> EventReportManager.reportEvent(PickType.CodedPickType.NearbyTabShow.INSTANCE)
            "discount" -> EventReportManager.reportEvent(PickType.CodedPickType.DiscountTabShow.INSTANCE)
            "new_user" -> EventReportManager.reportEvent(PickType.CodedPickType.NewUserTabShow.INSTANCE)
            "recommend" -> EventReportManager.reportEvent(PickType.CodedPickType.RecommendTabShow.INSTANCE)
            "beauty" -> EventReportManager.reportEvent(PickType.CodedPickType.BeautyTabShow.INSTANCE)
            "video_special" -> {
                if (requireActivity() is VideoZoneActivity) {
                    EventReportManager.reportEvent(PickType.CodedPickType.VideoZoneVideoSpecialShow.INSTANCE)
                } else {
                    EventReportManager.reportEvent(PickType.CodedPickType.HomeVideoSpecialShow.INSTANCE)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val data = adapter.data
        // Saves nothing for an unnamed tab or an empty list. GridLayoutManager extends
        // LinearLayoutManager, so the cast works and the saved position counts header rows;
        // onLazyLoad scrolls back to it.
        if (tabId.isNotEmpty() && data.isNotEmpty()) {
            val lm = binding.recyclerView.layoutManager
            val pos = (lm as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
            RecommendCache.save(tabId, data, viewModel.getCachedBanners(), pos)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLocationConfigStatusChangeEvent(event: UserLocationConfigStatusChangeEvent) {
        // Every other tab refreshes; the "recommend" tab refreshes only when the
        // PERSONALIZED_RECOMMEND switch is on (default off). Unlike the other handlers, this one
        // does not wait for the lazy load.
        if (tabId != "recommend" || ConfigManager.getSwitch("PERSONALIZED_RECOMMEND", false)) {
            viewModel.refresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoCallPriceUpdate(event: VideoCallPriceEvent) {
        FMLog.debug(TAG, "onVideoCallPriceUpdate ${isLazyLoaded()}")
        // A price change only reloads the discount tab, and only after its first lazy load.
        if (isLazyLoaded() && tabId == "discount") {
            showLoading()
            viewModel.refresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun personalizedRecommendSwitch(event: ToggleEvent) {
        FMLog.debug(TAG, "personalizedRecommendSwitch tabId=$tabId, ${event.active}")
        // Only the "recommend" tab reacts. Turning personalization off just hides the list behind
        // the empty layout; turning it on also reloads.
        if (tabId != "recommend") {
            return
        }
        applyRefreshState(event.active)

        if (event.active) {
            viewModel.refresh()
        }
    }

    private fun addGuideHeader() {
        // Called in onLazyLoad after the data is set; the span lookup makes any header row span
        // both columns.
        if (tabId == "recommend") {
            guideLayout = UserListGuideLayout(requireContext())
            adapter.addHeaderView(guideLayout!!)
        }
    }

    private fun applyRefreshState(on: Boolean) {
        // The list's visibility only depends on the personalization switch for the "recommend"
        // tab; other tabs return at once.
        if (tabId != "recommend") {
            return
        }

        val refresh = binding.layoutSrl
        // On shows the pull-to-refresh list and hides the empty layout; off does the reverse.
        if (on) {
            ViewUtils.show(refresh)
            binding.layoutEmpty.hideEmptyLayout()
        } else {
            ViewUtils.hide(refresh)
            binding.layoutEmpty.showEmptyLayout(1, 2)
        }
    }

    private fun setupLayoutManager() {
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Header rows and rows with no item take both columns; data rows give their own
                // spanSize. Example: with one header, position 3 asks item 2 (3 - 1).
                if (position < adapter.headerLayoutCount) return 2
                return adapter.getItem(position - adapter.headerLayoutCount)?.spanSize()
                    ?: 2
            }
        }
        binding.recyclerView.layoutManager = layoutManager
    }

    override fun onLazyLoad() {
        binding.recyclerView.adapter = adapter
        setupLayoutManager()

        setupListeners()
        // A cached list is shown as is, with its banners and scroll position, and no request is
        // made. Otherwise a refresh starts and pull-to-refresh stays off until
        // handleRecommendResult turns it back on.
        val list = RecommendCache.getList(tabId)
        if (list.isEmpty()) {
            showLoading()
            viewModel.refresh()
            loadRecommendIfEmpty()
            setRefreshEnabled(false)
        } else {
            adapter.setNewData(list)
            viewModel.setCachedBanners(RecommendCache.getBanners(tabId))
            binding.recyclerView.scrollToPosition(RecommendCache.getPosition(tabId))
        }

        // Runs for every tab, but applyRefreshState returns early unless the tab is "recommend".
        applyRefreshState(ConfigManager.isPersonalizedRecommendEnabled())

        addGuideHeader()

        // These three tabs get a 10dp gap above the list.
        when (tabId) {
            "discount",
            "beauty",
            "video_special" -> {
                (binding.recyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = DensityUtils.dp2px(10)
            }
        }
    }

    private fun loadRecommendIfEmpty() {
        // Loads the cached recommend data only for the "recommend" tab, and only before any banner
        // value has arrived.
        if (tabId == "recommend" && banners == null) {
            viewModel.loadFromCache()
        }
    }

    private fun setupListeners() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 滑动的情况下不上报用户 isOnline 状态
                FMTaskExecutor.getInstance().remove(refreshTask)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleUsers("scroll_state_change")
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The threshold is half the screen height, lowered by 143dp when a discount module
                // row is present. Example: a 2000px screen at density 3 gives 1000 - 429 = 571px.
                // TabStateEvent is posted only when atTop actually changes.
                scrollOffset += dy
                val atNow = if (discountModule == null) {
                    scrollOffset <= (ScreenUtils.getScreenHeight() / 2)
                } else {
                    scrollOffset <= (DensityUtils.dp2px(-143) + ScreenUtils.getScreenHeight() / 2)
                }
                if (atTop != atNow) {
                    atTop = atNow
                    EventBus.getDefault().post(TabStateEvent("recommend", atNow))
                }
            }
        })

        // 空白布局按钮点击：打开定位权限/个性化推荐/切换到推荐 Tab
        binding.layoutEmpty.mEmptyLayoutOpenButtonClickCallback = { type: Int ->
            when (type) {
                // Hides the empty layout first, then turns the LOCATION_PERMISSION switch on. The
                // callback checks isAdded because the fragment may have been detached before the
                // response arrives. On failure, an error is shown for every response code except
                // 30017.
                3 -> {
                    binding.layoutEmpty.hideEmptyLayout()
                    ConfigManager.updateSwitch("LOCATION_PERMISSION", true) { success, _, rsp ->
                        if (isAdded && activity != null) {
                            if (success) {
                                showLoading()
                                viewModel.refresh()
                            } else if (rsp?.code != 30017) {
                                HttpErrorHelper.showHttpError(this, rsp)
                            }
                        }
                    }
                }

                // Starts the reload and shows the list before the PERSONALIZED_RECOMMEND switch
                // update is sent; this call passes no result callback.
                2 -> {
                    // 打开个性化推荐
                    viewModel.refresh()

                    applyRefreshState(true)

                    ConfigManager.updateSwitch("PERSONALIZED_RECOMMEND", true)
                }

                4 -> {
                    // Asks the host to switch to the recommend tab.
                    EventBus.getDefault().post(
                        MainSwitchTabEvent(
                            "recommend",
                            "recommend",
                            null,
                            false
                        )
                    )
                }
            }
        }

        // 设置下拉刷新
        binding.layoutSrl.setRefreshHeader(CommonRefreshHeader(requireContext()).header, -1, DensityUtils.dp2px(60))
        // Pull-to-refresh also loads the cached recommend data when no banners have arrived yet.
        binding.layoutSrl.setOnRefreshListener {
            loadRecommendIfEmpty()
            viewModel.refresh()
        }

        // The analytics event fires for every click, but rows of viewType 5 and rows with no user
        // trigger no action.
        adapter.setOnItemClickListener { _, _, position ->
            Analytics.onEvent("MainRecommendUserClick")
            val item = adapter.getItem(position)
            if (item != null && item.viewType != 5) {
                item.userInfo?.let { handleUserAction(it) }
            }
        }

        adapter.setUserClickListener { user ->
            handleUserAction(user)
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                val id = view.id
                // onGreetClick returns true when it started a request; the spinner shown here is
                // hidden by the chatLiveData or errorLiveData observer.
                if (id == R.id.ivBtnGreeting || id == R.id.layoutBtnSayHi) {
                    val res = viewModel.onGreetClick(requireActivity(), item)
                    if (res) {
                        showLoading()
                    }
                } else if (id == R.id.ivVideoCallTag) {
                    startVideoCall(item.userInfo)
                }
            }
        }

        // 设置加载更多
        adapter.setOnLoadMoreListener({ viewModel.loadMore() }, binding.recyclerView)

        // 监听数据
        viewModel.bannerLiveData().observe(this) {
            // Banners that arrive after the rows are inserted right away at bannerPosition, capped
            // at the list size. Example: position 6 with 4 rows inserts at 4, the end. If the list
            // is still empty, handleRecommendResult inserts them on the next refresh.
            banners = it
            val data = adapter.data
            FMLog.debug("UserListFragment", "BannerList banner size=${it?.size}, pos=$bannerPosition, curr size=${data.size}")
            if ((it?.size ?: 0) > 0 && bannerPosition >= 0 && data.size > 0) {
                val pos = kotlin.math.min(bannerPosition, data.size)
                FMLog.debug("UserListFragment", "BannerList index=$pos")
                adapter.addData(pos, RecommendData(viewType = 100, bannerList = it))
            }
        }

        viewModel.recommendLiveData().observe(this) {
            // The first module is kept and, if rows already exist, placed at the top with a scroll
            // back to it; if none exist, handleRecommendResult adds it later. Later emissions
            // update the kept object in place.
            if (discountModule == null) {
                discountModule = it
                FMLog.debug("UserListFragment", "mRecommendDiscountModule ${it.discountVideoCallList?.size}")
                if (adapter.data.size > 0) {
                    adapter.addData(0, it)
                    binding.recyclerView.smoothScrollToPosition(0)
                }
            } else {
                discountModule?.updateDiscountVideoModule(it)
            }
        }

        viewModel.videoCallFreeLiveData().observe(this) {
            // A null or zero count means not free. The flag is written to the users in the list
            // and to those in the discount module's own video call list.
            val free = (it != null && it > 0)
            for (data in adapter.data.toList()) {
                data.userInfo?.updateVideoCallFree(free)
            }
            discountModule?.let {
                it.discountVideoCallList?.let {
                    for (data in it.toList()) {
                        data.userInfo?.updateVideoCallFree(free)
                    }
                }
            }
        }

        viewModel.refreshLiveData().observe(this) {
            handleRecommendResult(it)
        }

        viewModel.chatLiveData().observe(this) {
            // The spinner from a greeting click is hidden in every case; the chat screen opens
            // only for a current user who is not female.
            hideLoadingIfAny()
            // 女生不能发起聊天
            if (UserManager.currentUser()?.isFemale == true) return@observe
            it.userInfo?.let { user ->
                Axis.getService(IMessageApiService::class.java)
                    ?.toChat(requireActivity(), user.uid, user.imAccId, user, true)
            }
        }

        viewModel.errorLiveData().observe(this) {
            // Any error from the view model clears the spinner and is shown through
            // HttpErrorHelper.
            hideLoadingIfAny()
            HttpErrorHelper.showHttpError(this, it)
        }
    }

    /**
     * Returns the state last set by onScrolled or resetToTop.
     */
    fun isAtTop(): Boolean {
        return atTop
    }

    /**
     * Appends a load-more page. Each incoming row is searched for linearly among existing rows of
     * any viewType except 5. A uid match drops the row. Two rows with no user also match, since
     * null equals null. Rows are not checked against others in the same page. An empty list
     * returns at once; handleRecommendResult covers that case with setNewData.
     */
    private fun mergeNextPage(list: List<RecommendData>) {
        FMLog.info(TAG, "before, totalSize=${adapter.itemCount}, next page data size=${list.size}")
        val existing = adapter.data
        if (existing.isEmpty()) {
            return
        }

        var dup = false
        val newItems = ArrayList<RecommendData>()
        for (incoming in list) {
            var duplicate: RecommendData? = null
            for (old in existing) {
                if (old.userInfo?.uid == incoming.userInfo?.uid && old.viewType != 5) {
                    duplicate = old
                    break
                }
            }
            if (null != duplicate) {
                val nick = incoming.userInfo?.nickname
                FMLog.info(TAG, "addData exit uid=${incoming.userInfo?.uid}, nick=$nick")
                dup = true
            } else {
                newItems.add(incoming)
            }
        }
        // When nothing matched, the filtered list equals the page, so the page is added as is.
        if (dup) {
            FMLog.info(TAG, "addData duplicate, sizes=${newItems.size}")
            adapter.addData(newItems)
        } else {
            FMLog.info(TAG, "addData size=${list.size}")
            adapter.addData(list)
        }
        FMLog.info(TAG, "after, total size=${adapter.itemCount}")
    }

    /**
     * Returns true when it acted. If the list can scroll up, it jumps to the top and starts a
     * refresh unless one is running or refresh is off; resetToTop gets false because the scroll
     * already happened. At the top, it refreshes only when defTabId names this tab.
     */
    fun handleBackToTop(defTabId: String): Boolean {
        if (binding.recyclerView.canScrollVertically(-1)) {
            binding.recyclerView.scrollToPosition(0)
            if (!binding.layoutSrl.isRefreshing && refreshEnabled) {
                binding.layoutSrl.autoRefresh()
            }

            resetToTop(false)
            return true
        } else {
            if (defTabId == tabId && refreshEnabled) {
                binding.layoutSrl.autoRefresh()
                return true
            }
        }
        return false
    }

    private fun handleUserAction(info: RecommendUserInfo) {
        // Action 0 shows the server toast or a default text, 1 opens chat, 2 opens the profile
        // with this tab id, and 3 starts a video call; other values do nothing.
        when (info.action) {
            0 -> {
                if (info.noActionToast.isNullOrEmpty()) {
                    ToastUtil.showToastRes(R.string.recommend_list_no_action_toast)
                } else {
                    ToastUtil.showToast(info.noActionToast)
                }
            }

            1 -> {
                Axis.getService(IMessageApiService::class.java)
                    ?.toChat(requireActivity(), info.uid, info.imAccId, info)
            }

            2 -> {
                Axis.getService(IUserApiService::class.java)?.toUserInfoActivity(requireContext(), info.uid, info, tabId)
            }

            3 -> {
                startVideoCall(info)
            }
        }
    }

    private fun updateLoadMoreState(result: RecommendResult) {
        // loadMoreEnd stops further load-more requests; loadMoreComplete lets the next one start.
        if (result.isLastPage()) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
    }

    /**
     * Always posts TabStateEvent, even if atTop was already true, unlike onScrolled, which posts
     * only on change.
     */
    private fun resetToTop(scrollTo: Boolean = true) {
        scrollOffset = 0
        atTop = true
        if (scrollTo) {
            binding.recyclerView.scrollToPosition(0)
        }

        EventBus.getDefault().post(TabStateEvent("recommend", true))
    }

    /**
     * Keeps refreshEnabled and the refresh layout's own flag in step.
     */
    private fun setRefreshEnabled(q: Boolean) {
        refreshEnabled = q
        binding.layoutSrl.setEnableRefresh(q)
    }

    /**
     * Applies a view model result. The spinners are always cleared and pull-to-refresh turned back
     * on, though a failed first refresh turns it off again below. A refresh replaces the rows; a
     * load-more result is appended or marks loading as failed.
     */
    private fun handleRecommendResult(result: RecommendResult) {
        binding.layoutSrl.finishRefresh()
        hideLoadingIfAny()

        hideLoading()

        setRefreshEnabled(true)

        if (result.isRefresh()) {
            if (result.data == null) {
                // 刷新未返回数据时，判断是否需要展示空白页
                val items = adapter.data
                // A failed refresh keeps the rows already shown, except on the nearby tab or when
                // there are none; then the list is cleared and an empty layout (error 10014) or a
                // retry view is shown.
                if (items.isEmpty() || tabId == "nearby") {
                    adapter.setNewData(ArrayList())
                    if (result.error?.code == 10014) {
                        binding.layoutEmpty.showEmptyLayout(1, 3)
                    } else {
                        HttpErrorHelper.showErrorView(this, DensityUtils.dp2px(-50)) {
                            showLoading()
                            viewModel.refresh()
                        }
                    }
                    setRefreshEnabled(false)
                } else {
                    hideLoading()
                }
            } else {
                val refreshLayout = binding.layoutSrl
                // The empty layout is hidden only while the list is visible, so a "recommend" tab
                // with personalization off keeps it.
                if (ViewUtils.isShown(refreshLayout)) {
                    binding.layoutEmpty.hideEmptyLayout()
                }

                FMLog.debug("UserListFragment", "BannerList sizes=${banners?.size}")

                if (result.data!!.isEmpty()) {
                    if (tabId == "nearby") {
                        // 附近数据为空展示空白页
                        binding.layoutEmpty.showEmptyLayout(1, 4)
                    } else {
                        // 其它 Tab 空白刷新
                        HttpErrorHelper.showEmptyView(this)
                    }
                } else {
                    // 请求推荐数据成功，添加 banner
                    if (!banners.isNullOrEmpty() && bannerPosition >= 0) {
                        // The banner goes at bannerPosition capped at the page size, unless that
                        // slot already holds a banner row (viewType 100). Example: position 4 with
                        // 10 rows inserts at index 4; the discount row added next shifts it to 5.
                        var idx = kotlin.math.min(bannerPosition, result.data!!.size)
                        FMLog.debug("UserListFragment", "BannerList index2=${idx}")
                        val data = result.data?.getOrNull(idx)
                        if (data?.viewType != 100) {
                            result.data!!.add(idx, RecommendData(viewType = 100, bannerList = banners))
                        }
                    }

                    // 请求推荐数据成功，添加折扣视频
                    if (discountModule != null) {
                        // The same module object is reinserted at the top on every refresh.
                        result.data!!.add(0, discountModule!!)
                    }

                    // 延迟执行上报在线用户
                    FMTaskExecutor.getInstance().postDelayed(refreshTask, 1000L)
                }

                // result.data already holds the added banner and discount rows, so the adapter
                // gets the changed list.
                adapter.setNewData(result.data!!)
                resetToTop()
                updateLoadMoreState(result)
            }
        } else {
            // 加载更多结果
            hideLoading()
            // Null data means the page request failed; an empty list still goes through merging
            // and only updates the load-more state.
            if (result.data == null) {
                adapter.loadMoreFail()
            } else {
                updateLoadMoreState(result)
                if (adapter.data.isNotEmpty()) {
                    mergeNextPage(result.data!!)
                } else {
                    adapter.setNewData(result.data!!)
                    resetToTop()
                }
            }
        }
    }

    /**
     * A single Runnable, so onScrollStateChanged can remove exactly the pending delayed report.
     */
    private val refreshTask = Runnable {
        reportVisibleUsers("task")
    }

    private fun reportVisibleUsers(from: String) {
        val lm = binding.recyclerView.layoutManager
        var first: Int = 0
        var last: Int = 0
        // GridLayoutManager extends LinearLayoutManager, so for the grid both branches run and
        // give the same values; any other layout manager leaves first and last at 0.
        if (lm is LinearLayoutManager) {
            first = lm.findFirstCompletelyVisibleItemPosition()
            last = lm.findLastCompletelyVisibleItemPosition()
        }
        if (lm is GridLayoutManager) {
            first = lm.findFirstCompletelyVisibleItemPosition()
            last = lm.findLastCompletelyVisibleItemPosition()
        }

        FMLog.debug("UserListFragment", "from=${from}, first=${first}, last=${last}")
        val array = ArrayList<Long>()
        // The bounds count header rows, so headerLayoutCount is subtracted to reach data rows;
        // rows with no user add nothing.
        for (idx in first..last) {
            val item = adapter.getItem(idx - adapter.headerLayoutCount)
            val user = item?.userInfo
            FMLog.info("UserListFragment", "index=${idx}, name=${user?.nickname}, uid=${user?.uid}")
            if (user != null) {
                array.add(user.uid)
            }
        }

        // Tells the view model whether the range starts at position 0, the first row.
        val moreTop = (first == 0)
        viewModel.reportVisibleUsers(moreTop, array)
    }

    private fun startVideoCall(info: UserInfo?) {
        // Rows without a user start no call.
        if (info == null) return

        // The call type is 7 on the video_special tab and 0 elsewhere; the "from" value depends on
        // whether VideoZoneActivity hosts the fragment.
        val type = if (tabId == "video_special") {
            // 视频特惠子 Tab
            7
        } else 0

        val from = if (requireActivity() is VideoZoneActivity) {
            "video_special"
        } else {
            "home_page_video_special"
        }

        val pm = CreateOrAnswerCallParam(from, info.uid, info.imAccId, info, 0, type, 0)
        Axis.getService(ICallApiService::class.java)?.createCallParam(requireActivity(), pm)
    }

    companion object {
        /**
         * Used as the log tag, though several calls pass the same text as a literal.
         */
        const val TAG = "UserListFragment"
    }
}
