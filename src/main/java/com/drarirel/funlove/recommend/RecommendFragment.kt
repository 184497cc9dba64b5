/*
 * Hosts the recommendation tab list: a tab strip over a pager built from a tab list, plus search,
 * filter, discount tip, video zone and batch-greet controls. Tabs come from RecommendTabCache when
 * it has any, otherwise from the view model, whose tabs LiveData either renames existing tabs in
 * place or rebuilds the pager. The binding and pager adapter belong to the fragment instance, so
 * after a view is recreated initPager only re-registers the page callback that onDestroyView
 * removed. EventBus subscriptions run from onCreate to onDestroy, while the LiveData observers and
 * the KVO menu binding follow the view lifecycle. Batch greeting goes from a fetch through
 * handleBatchGreetList into an overlay view, then through greetUids to a toast, an optional
 * diamond reward or a location prompt.
 */
package com.drarirel.funlove.recommend

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.config.menuconfig.UserMenuKVData
import com.drarirel.funlove.appbase.biz.mix.location.UserLocationModel
import com.drarirel.funlove.appbase.biz.statistics.EventReportManager
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.home.R
import com.drarirel.funlove.home.api.RecommendTabInfo
import com.drarirel.funlove.home.databinding.FragmentRecommendListBinding
import com.drarirel.funlove.recommend.home.activity.RecommendActivityLayout
import com.drarirel.funlove.recommend.home.multigreet.BatchGreetListDialog
import com.drarirel.funlove.recommend.home.multigreet.GetBatchGreetListResp
import com.drarirel.funlove.recommend.search.UserSearchActivity
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.framework.core.fragment.BaseFragment
import com.google.android.material.appbar.AppBarLayout
import webconfig.WebUrlHelper
import event.ReportEvents
import textutil.isNotNullOrEmpty
import filter.TabSelectDialog
import ui.ViewUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import setting.PermissionStore
import result.ApiResult
import common.PageChangeCallback
import display.ScreenUtils
import resource.ResourceUtils
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import app.dialog.DiamondRewardDialog
import recommend.RecommendViewModel
import recommend.TabIdHolder
import recommend.TabLayoutConfig
import toast.ToastUtil
import app.event.EventHolder
import app.event.FlagEvent
import event.LocationConfigEvent
import app.event.MainSwitchTabEvent
import app.event.TabChangeEvent
import app.event.TabStateEvent
import recommend.tabs.RecommendPageAdapter
import image.GifLoader
import user.UserManager
import titlebar.TitleBarConfig
import app.ixtetec.BeautyUpgradeGuideDialog
import analytics.Analytics
import kvo.KvoEvent
import kvo.KvoBinder
import dialog.DialogHelper
import httperror.HttpErrorHelper
import errorhandler.ErrorHandler
import beautyupgrade.BeautyUpgradeManager
import tabcache.RecommendTabCache
import router.Router
import router.RouterConfig
import app.menuconfig.UserMenuConfigManager
import maintab.CurrentTabHolder
import org.greenrobot.eventbus.ThreadMode

class RecommendFragment : BaseFragment() {

    companion object {
        /** Takes the defaults of CommonDialogConfig for all but its title, message and button texts. */
        private const val CONFIG_DEFAULTS_MASK = 0xFEBA
    }

    /**
     * Created once by initPager and kept across view recreations; null until the first
     * onCreateView, so callers use safe calls and skip their work before then.
     */
    private var tabPagerAdapter: RecommendPageAdapter? = null

    /**
     * Diamond reward popup from the last successful greet; dismissed and cleared in onDestroyView.
     */
    private var dialog: DiamondRewardDialog? = null
    /**
     * Overlay view added to the activity's content FrameLayout on the first usable batch-greet
     * result and reused afterwards; stays null if the content view is not a FrameLayout.
     */
    private var batchGreetDialog: BatchGreetListDialog? = null

    /**
     * Read from the page_key_need_hide_search argument; when true, updateTabHeader hides search on
     * every tab regardless of the user's gender.
     */
    private var hideSearch = false

    /**
     * Inflated lazily with no parent and held by the fragment, not its view, so a recreated view
     * gets back the same binding, pager and tab layout.
     */
    private val binding: FragmentRecommendListBinding by lazy {
        FragmentRecommendListBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
    }

    /**
     * Scoped to this fragment, so its LiveData values outlive view recreation and are replayed to
     * the observers registered for the new view.
     */
    private val viewModel: RecommendViewModel by lazy {
        ViewModelProvider(this)[RecommendViewModel::class.java]
    }

    /**
     * On every page change, refreshes the header controls for the new tab and reports whether that
     * page's list is scrolled to the top.
     */
    private val pageChangeListener: PageChangeCallback = object : PageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            FMLog.debug("RecommendFragment", "onPageSelected $position")
            updateTabHeader(position)
            checkTopIconVisible(position)
        }
    }

    private val kvoBinder: KvoBinder by lazy {
        KvoBinder(this)
    }

    /**
     * Makes onResume skip the top-state report on the first resume, so only later resumes re-post
     * it for the current page.
     */
    private var firstResume = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReplyFloatingEvent(e: FlagEvent) {
        // An enabled flag hides the bottom activity layout; a disabled flag shows it.
        ViewUtils.setVisible(binding.layoutBottomActivity, !e.enabled)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabReselect(e: TabChangeEvent) {
        // Reacts only to a reselection of the recommend main tab while this fragment is resumed.
        if (e.tabId == "recommend" && isResumed) {
            val adapter = tabPagerAdapter ?: return
            // If the current page has not loaded, jump to the default tab, or do nothing when
            // already there; otherwise expand the app bar. For example, current 2, default 0 and
            // not loaded calls selectTab(0).
            if (!adapter.hasLoadedTab(binding.viewPager.currentItem)) {
                val defaultTabIndex = adapter.getDefaultTabIndex()
                if (binding.viewPager.currentItem != defaultTabIndex) {
                    selectTab(defaultTabIndex)
                }
            } else {
                binding.appBarLayout.setExpanded(true)
            }
        }
    }

    fun requestBatchGreetList() {
        // True when no dialog exists (the null let result is not false) or when the dialog is
        // gone, so a visible dialog is not fetched again. This path shows no loading spinner,
        // unlike the ivBatchGreet click.
        if (batchGreetDialog?.let { ViewUtils.isGone(it) } != false) {
            viewModel.fetchBatchGreetList(true)
        }
    }

    fun checkTopIconVisible(currentPage: Int) {
        tabPagerAdapter?.getFragmentAt(currentPage)?.let {
            // The current page fragment's isAtTop is sent as a TabStateEvent for recommend;
            // nothing is posted when the adapter or the page fragment is missing.
            val needShow = it.isAtTop()
            FMLog.info("RecommendFragment", "checkIsNeedShowTopIcon $needShow")
            EventBus.getDefault().post(TabStateEvent("recommend", needShow))
        }
    }

    fun updateTabHeader(position: Int) {
        tabPagerAdapter?.getTabInfo(position)?.let {
            // The discount tip shows only when the tab allows it and the tab id is discount.
            ViewUtils.setVisible(binding.tvDiscountTips, it.isJoinDiscountTipsVisible && it.tabId == "discount")
            if (hideSearch) {
                binding.ivSearch.setNeedVisible(false)
            } else {
                // Male users see search on every tab, female users only on recommend and new_user;
                // with no user, or neither flag set, the icon is left as it was.
                val userInfo = UserManager.getUserInfo()
                if (userInfo != null && userInfo.isMale) {
                    binding.ivSearch.setNeedVisible(true)
                } else if (userInfo != null && userInfo.isFemale) {
                    binding.ivSearch.setNeedVisible(it.tabId == "recommend" || it.tabId == "new_user")
                }
            }
            // Menu 17 must be reported as exactly true; a null answer hides the filter.
            ViewUtils.setVisible(binding.ivFilter, UserMenuConfigManager.INSTANCE.isMenuShown(17) == true)
        }
    }

    fun updateTabsInPlace(newTabs: List<RecommendTabInfo>): Boolean {
        // Compares ids index by index; with no adapter the old list is empty, so any non-empty new
        // list returns false.
        val oldTabs = tabPagerAdapter?.getTabs() ?: emptyList()
        if (oldTabs.size != newTabs.size) return false
        for (i in newTabs.indices) {
            val old = oldTabs.getOrNull(i) ?: return false
            val new = newTabs[i]
            // A mismatch at a later index returns false after earlier tabs were already renamed;
            // the caller then rebuilds every tab through setupTabs anyway.
            if (old.tabId != new.tabId) return false
            // Changes the adapter's existing tab objects and title views in place, so pages,
            // fragments and the selection survive. For example, old [recommend, nearby] and new
            // [recommend, nearby] with a new name for nearby returns true and only retitles index
            // 1.
            old.tabName = new.tabName
            old.nearbyCode = new.nearbyCode
            binding.tabLayout.getTitleView(i)?.text = new.tabName
        }
        return true
    }

    private fun initData() {
        // Top padding is the status bar height plus the optional page_key_margin_top argument,
        // which defaults to 0.
        val i = arguments?.getInt("page_key_margin_top", 0) ?: 0
        hideSearch = arguments?.getBoolean("page_key_need_hide_search", false) ?: false
        binding.layoutContainer.setPadding(0, ScreenUtils.getStatusBarHeight(requireContext()) + i, 0, 0)

        // Must run before setupTabs, which reaches the adapter through a safe call and would do
        // nothing without it.
        initPager()

        RecommendTabCache.getTabList().let {
            if (it.isEmpty()) {
                // With an empty cache, tabs are fetched, and the tabs observer hides the loading
                // view and builds the pager.
                showLoading()
                viewModel.loadRecommendTabs()
            } else {
                var index = -1
                val tabId = RecommendTabCache.getSavedTabId()
                if (tabId.isNotEmpty()) {
                    // Keeps the last tab whose id matches the saved one; index stays -1 when none
                    // matches.
                    for ((i, tab) in it.withIndex()) {
                        if (tab.tabId == tabId) {
                            index = i
                        }
                    }
                }
                // With a saved index above 0, setupTabs selects the default tab and selectTab then
                // overrides it with the saved one; at 0 or -1 the default selection is skipped.
                setupTabs(it, index > 0)
                if (index > 0) {
                    selectTab(index)
                }
            }
        }
        // Rebinds the menu-config KVO each time a view is created, because onDestroyView unbinds
        // everything.
        refreshMenuConfig()
        UserLocationModel.refreshLocation()
        UserManager.getUserInfo()?.let {
            // Only female users trigger the beauty upgrade check; its LiveData is observed in
            // initListeners.
            if (it.isFemale) {
                BeautyUpgradeManager.check()
            }
        }
    }

    private fun initListeners() {
        binding.apply {
            layoutBottomActivity.mListener = object : RecommendActivityLayout.Listener {
                override fun onBatchGreetClick() {
                    requestBatchGreetList()
                }
            }
            ivSearch.setOnClickListener {
                UserSearchActivity.start(requireActivity())
            }
            ivFilter.setOnClickListener {
                showTabDialog()
            }
            tvDiscountTips.setOnClickListener {
                // Opens the discount tips page through the in-app web route, with the page URL
                // appended as the url query parameter.
                Router.navigate(RouterConfig.getBaseUrl() + "/web/internet?url=" + WebUrlHelper.getDiscountTipsUrl())
            }
            ivVideoZone.setOnClickListener {
                EventReportManager.report(ReportEvents.Recommend.VideoZoneClick)
                Router.navigate("/recommend/videoZone")
            }
            ivBatchGreet.setOnClickListener {
                // An explicit click shows loading and passes false; the batchGreet observer hides
                // loading when extra() is false, and handleBatchGreetList reports errors and empty
                // lists in that case.
                showLoading()
                viewModel.fetchBatchGreetList(false)
            }
        }
        viewModel.tabs.observe(viewLifecycleOwner) {
            hideLoading()
            // A null or empty result shows the error page only when the pager has no pages yet; if
            // pages are already shown, the old tabs stay.
            if (it.isNullOrEmpty()) {
                if ((tabPagerAdapter?.itemCount ?: 0) <= 0) {
                    // Retry hides the error page, shows loading and requests tabs again, and the
                    // answer returns through this observer.
                    HttpErrorHelper.showErrorPage(this) {
                        hideErrorPageView()
                        showLoading()
                        viewModel.loadRecommendTabs()
                    }
                }
            } else if (!updateTabsInPlace(it)) {
                setupTabs(it)
            }
        }
        viewModel.batchGreet.observe(viewLifecycleOwner) {
            if (!it.extra()) {
                hideLoading()
            }
            handleBatchGreetList(it)
        }
        viewModel.greetUids.observe(viewLifecycleOwner) {
            batchGreetDialog?.hideLoading()
            if (it.isError()) {
                val rsp = it.errorRsp()
                // Code 30016 opens the location prompt with the server message; any other error
                // goes to the generic handler.
                if (rsp != null && rsp.code == 30016) {
                    showEnableNearbyDialog(it.errorRsp()?.message)
                } else {
                    HttpErrorHelper.handleError(this, it.errorRsp())
                }
            } else {
                ToastUtil.show(R.string.recommend_batch_greet_success_tips)
                // The reward is read from the dialog's response before the dialog is hidden;
                // without a dialog or response it is 0, and no reward dialog appears.
                val reward = batchGreetDialog?.mResp?.freeDiamonds ?: 0
                batchGreetDialog?.hide()
                if (reward > 0) {
                    dialog = DiamondRewardDialog(requireContext(), reward) {
                        // The reward dialog's callback posts an empty EventHolder on EventBus.
                        EventBus.getDefault().post(EventHolder())
                    }.also { DialogHelper.showSafely(it) }
                }
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            hideLoading()
            HttpErrorHelper.handleError(this, it)
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // The flag decides whether the app bar is shown and scrolls together with the content.
            setAppBarScrollable(it)
        }
        BeautyUpgradeManager.getBeautyUpgradeData().observe(viewLifecycleOwner) {
            it?.let {
                if (it.needShowGuideDialog()) {
                    GifLoader.load(requireContext(), it.pic) { picture ->
                        BeautyUpgradeGuideDialog(requireContext(), picture).show()
                    }
                }
                // Clearing the value after handling keeps a recreated view's observer from showing
                // the guide again, since LiveData replays its last value.
                BeautyUpgradeManager.getBeautyUpgradeData().value = null
            }
        }
    }

    private fun initPager() {
        // On the first view: create the adapter, attach it and the page callback, and link the tab
        // strip once.
        if (tabPagerAdapter == null) {
            tabPagerAdapter = RecommendPageAdapter(this)
            binding.viewPager.setAdapter(tabPagerAdapter)
            binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
            binding.tabLayout.setViewPager(binding.viewPager)
        } else {
            // A recreated view keeps binding's pager and adapter; onDestroyView unregistered this.
            binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        }
    }

    private fun updateTopMenuVisible() {
        // Menus 6 and 5 must both be shown; a null answer counts as hidden.
        val batchGreetShow = UserMenuConfigManager.INSTANCE.isMenuShown(6) ?: false
        val fastCallPairShow = UserMenuConfigManager.INSTANCE.isMenuShown(5) ?: false
        FMLog.debug("RecommendFragment", "initTopMenuVisible batchGreetShow=$batchGreetShow, fastCallPairShow=$fastCallPairShow")
        viewModel.setLoading(batchGreetShow && fastCallPairShow)
    }

    override fun createPageConfig() =
        TitleBarConfig(rootView = binding.root).apply { setTitleBarType(0) }

    private fun refreshMenuConfig() {
        UserMenuConfigManager.INSTANCE.getConfigData().let {
            // Unbinding first keeps a single binding under the key when this runs again after the
            // view is recreated.
            kvoBinder.unbind("kvo_user_menu_config")
            kvoBinder.bind("kvo_user_menu_config", it)
            // 配置数据无效时，顶部菜单不显示
            if (it.isInvalid) {
                viewModel.setLoading(false)
            } else {
                updateTopMenuVisible()
            }
        }
    }

    private fun handleBatchGreetList(result: ApiResult<GetBatchGreetListResp, Boolean, HttpErrorRsp>) {
        // extra() is a Boolean?, and the checks below compare with == true and == false, so a null
        // extra takes neither the preload path nor the explicit-request path.
        val isPreload = result.extra()
        // Preload results are dropped while another main tab is current; explicit requests are
        // handled wherever the user is.
        if (CurrentTabHolder.getCurrentTabId() != "recommend" && isPreload == true) {
            FMLog.info("RecommendFragment", "setBatchGreetList not in recommend tab ${CurrentTabHolder.getCurrentTabId()}")
            return
        }
        if (result.hasError()) {
            // 错误处理
            if (isPreload == false) {
                HttpErrorHelper.handleError(this, result.error())
                val errorCode = result.error()?.code ?: 0
                if (ErrorHandler.canHandle(errorCode)) {
                    ErrorHandler.showErrorDialog(requireContext(), ErrorHandler.getErrorTitle(errorCode), result.error()?.message ?: "", errorCode)
                }
            }
        } else {
            val resp = result.body()
            // A null body also counts as empty here, so an explicit request with no body shows the
            // empty-list tip.
            if (resp?.userList.isNullOrEmpty() && isPreload == false) {
                ToastUtil.showMessage(R.string.batch_greet_empty_user_list_tips)
                return
            }
            if (resp == null || (resp.userList.isNullOrEmpty() && isPreload == true)) {
                // 预加载，如果数据为空，不展示dialog
                return
            }
            if (batchGreetDialog == null) {
                // Leaves without creating the dialog when the fragment is detached from its
                // activity.
                val activity = activity ?: return
                batchGreetDialog = BatchGreetListDialog(requireContext()).apply {
                    mListener = object : BatchGreetListDialog.Listener {
                        override fun onGreet(selectList: List<UserInfo>) {
                            // Greeting puts the dialog into its loading state; the greetUids
                            // observer hides it and reports the result.
                            batchGreetDialog?.showLoading()
                            viewModel.startBatchGreet(selectList)
                        }

                        override fun onClose(rewardDiamonds: Int) {
                            // Closing asks for confirmation and shows the reward amount; the
                            // overlay stays until a button is chosen.
                            showBatchGreetCloseConfirm(rewardDiamonds)
                        }
                    }
                    val decorView = activity.window.decorView.findViewById<View>(android.R.id.content)
                    if (decorView is FrameLayout) {
                        val params = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                        // Added full size over the activity content rather than shown as a window,
                        // which is why onBackPressed hides it by hand.
                        decorView.addView(this, params)
                    } else {
                        // Because apply is inline, this return leaves handleBatchGreetList itself;
                        // the assignment never happens, batchGreetDialog stays null, and the next
                        // result tries again.
                        return
                    }
                }
            }
            // An existing dialog is refilled and shown again on each result.
            batchGreetDialog?.setBatchGreetList(resp)
            batchGreetDialog?.show()
        }
    }

    fun selectTab(position: Int) {
        // Sets both the tab strip and the pager; the pager change then triggers
        // pageChangeListener.
        binding.tabLayout.setCurrentTab(position)
        binding.viewPager.currentItem = position
    }

    fun setupTabs(tabs: List<RecommendTabInfo>, selectDefaultTab: Boolean = true) {
        // Keeps every tab page alive offscreen.
        binding.viewPager.offscreenPageLimit = tabs.size
        tabPagerAdapter?.setTabs(tabs)
        binding.tabLayout.notifyDataSetChanged()
        if (selectDefaultTab) {
            var position = 0
            // The last tab flagged isDefault wins; a default at index 0 needs no call, since
            // position 0 is never passed to selectTab.
            tabs.forEachIndexed { index, it ->
                if (it.isDefault) {
                    position = index
                }
            }
            if (position > 0) selectTab(position)
        }

        // A single tab uses the unselected color for its selected text and a zero indicator
        // height, so the strip reads as a plain title.
        if (tabs.size > 1) {
            binding.tabLayout.setTextSelectColor(ResourceUtils.getColor(R.color.tab_select_text_color))
            binding.tabLayout.setIndicatorColor(ResourceUtils.getColor(R.color.tab_indicator_color))
        } else {
            binding.tabLayout.setTextSelectColor(ResourceUtils.getColor(R.color.tab_unselect_text_color))
            binding.tabLayout.setIndicatorHeight(0f)
        }
        binding.tabLayout.setTextUnselectColor(ResourceUtils.getColor(R.color.tab_unselect_text_color))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life, across view recreations, and released in
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            RecommendTabCache.clear()
            // initData must come first, because the observers set up in initListeners act on the
            // adapter that initData creates.
            initData()
            initListeners()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        FMLog.info("RecommendFragment", "onDestroyView")
        // Dismisses the reward dialog so it does not outlive the view.
        dialog?.dismiss()
        dialog = null
        // initPager registers the callback again for the next view.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        // refreshMenuConfig binds again in the next initData.
        kvoBinder.unbindAll()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecommendListFilterChangeEvent(e: TabIdHolder) {
        FMLog.debug("RecommendFragment", "onRecommendListFilterChangeEvent ${e.tabId}")
        // The event's tabId is only logged; the icon only shows whether any filter is modified.
        if (TabLayoutConfig.INSTANCE.isModified()) {
            binding.ivFilter.setImageResource(R.drawable.recommend_icon_filter_highlight)
        } else {
            binding.ivFilter.setImageResource(R.drawable.recommend_icon_filter)
        }
    }

    override fun onResume() {
        super.onResume()
        FMLog.info("RecommendFragment", "onResume $firstResume")
        if (!firstResume) {
            checkTopIconVisible(binding.viewPager.currentItem)
        }
        firstResume = false
        // Refreshed on every resume, the first one included.
        binding.layoutBottomActivity.refresh()
        Analytics.onEvent("MainRecommendShow")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the view model's tabs and current page so the next initData can restore the saved
        // tab.
        RecommendTabCache.save(viewModel.tabs.value ?: emptyList(), binding.viewPager.currentItem)
    }

    override fun onStop() {
        super.onStop()
        FMLog.info("RecommendFragment", "onStop")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTab(event: MainSwitchTabEvent) {
        FMLog.debug("RecommendFragment", "onSwitchTab=${event.tab}")
        if (event.tab == "recommend" && event.subTab.isNotNullOrEmpty()) {
            // Selects the tab whose id equals subTab; if nothing matches, the selection stays
            // unchanged.
            tabPagerAdapter?.getTabs()?.forEachIndexed { index, item ->
                if (item.tabId == event.subTab) {
                    selectTab(index)
                }
            }
        }
    }

    /**
     * The reload returns through the tabs observer, which only renames tabs when their ids are
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLocationConfigStatusChangeEvent(e: LocationConfigEvent) {
        // 变更定位权限后，需要重新请求列表
        viewModel.loadRecommendTabs()
    }

    @KvoMethodAnnotation(name = "kvo_list", sourceClass = UserMenuKVData::class)
    fun onUserMenuConfigureChange(event: KvoEvent) {
        if (event.isStickyNotify()) { // 忽略粘性通知
            FMLog.debug("RecommendFragment", "onUserMenuConfigureChange isStickyNotify")
            return
        }
        // refreshMenuConfig already applied the current state when it bound, so only later changes
        // are handled here.
        updateTopMenuVisible()
    }

    fun setAppBarScrollable(isScrollable: Boolean) {
        // layoutContent must be a child of a CoordinatorLayout, or this cast throws.
        val params = binding.layoutContent.layoutParams as CoordinatorLayout.LayoutParams
        if (isScrollable) {
            // ScrollingViewBehavior lays the content out below the app bar and scrolls the two
            // together; without it the app bar is also hidden.
            params.behavior = AppBarLayout.ScrollingViewBehavior()
        } else {
            params.behavior = null
        }
        ViewUtils.setVisible(binding.appBarLayout, isScrollable)
    }

    private fun showBatchGreetCloseConfirm(rewardDiamonds: Int) {
        val listener = object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick(dialog: Dialog) {
                dialog.dismiss()
                // Leave hides the greet overlay, and the other button resumes greeting in it.
                batchGreetDialog?.hide()
            }

            override fun onPositiveButtonClick(dialog: Dialog) {
                dialog.dismiss()
                batchGreetDialog?.continueGreet()
            }
        }
        // The reward amount is built into the message text.
        val config = CommonDialogConfig(
            "确定要离开吗？", 0, "打完招呼，可获得" + rewardDiamonds + "钻石", 0, null, false,
            "离开", 0, "搭讪领钻石", null, 0, true, true, 0, 0, 0, CONFIG_DEFAULTS_MASK, null
        )
        CommonDialog(requireContext(), config, listener, "BatchGreetCloseConfirmDialog").show()
    }

    override fun onBackPressed(useSwipeBackFinish: Boolean): Boolean {
        // While the overlay is shown, back only hides it and is consumed.
        if (batchGreetDialog?.isShown == true) {
            batchGreetDialog?.hide()
            return true
        }
        return super.onBackPressed(useSwipeBackFinish)
    }

    private fun showEnableNearbyDialog(message: String?) {
        val listener = LocationPermissionListener()
        // A null server message falls back to a fixed title text.
        CommonDialog(
            requireContext(), CommonDialogConfig(
                message ?: "今日缘分匹配次数已用完", 0,
                "开启位置信息后，可获得更多缘分匹配次数，同时会为你推荐相同位置的人，可在“隐私设置”关闭此功能。", 0, null, false,
                "取消", 0, "立即开启", null, 0, true, true, 0, 0, 0, CONFIG_DEFAULTS_MASK, null
            ), listener, "EnableNearbyDialog"
        ).show()
    }

    fun showTabDialog() {
        // Does nothing without an adapter or a tab at the current position.
        tabPagerAdapter?.getTabInfo(binding.viewPager.currentItem)?.tabId?.let {
            TabSelectDialog(requireActivity(), it).show()
        }
    }

    /**
     * Nested, not inner, so it holds no reference to the fragment; only the positive button stores
     * LOCATION_PERMISSION as 1 in PermissionStore.
     */
    class LocationPermissionListener : CommonDialog.CommonDialogListener {
        override fun onNegativeButtonClick(dialog: Dialog) {
            dialog.dismiss()
        }

        override fun onPositiveButtonClick(dialog: Dialog) {
            dialog.dismiss()
            PermissionStore.save("LOCATION_PERMISSION", "1")
        }

    }
}
