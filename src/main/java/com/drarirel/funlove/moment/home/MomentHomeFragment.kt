package com.drarirel.funlove.moment.home

import state.showErrorLayout as showLoadError
import android.content.Intent
import android.os.Bundle
import com.drarirel.funlove.moment.notification.MomentNotificationListActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.redpoint.MainRedPointManager
import com.drarirel.funlove.appbase.biz.redpoint.MainRedPointData
import com.drarirel.funlove.moment.api.pojo.MomentTabInfo
import com.drarirel.funlove.moment.databinding.FragmentMomentHomeBinding
import com.drarirel.funlove.moment.post.MomentPostActivity
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.framework.core.fragment.BaseFragment
import textutil.StringUtils
import ui.visible
import ui.visibleOrGone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import common.PageChangeCallback
import display.ScreenUtils
import org.greenrobot.eventbus.ThreadMode
import moment2.MomentPostSuccessEvent
import app.event.MainSwitchTabEvent
import app.event.TabChangeEvent
import app.event.TabStateEvent
import app.event.UserLocationConfigStatusChangeEvent
import titlebar.TitleBarConfig
import wf.MomentHomeViewModel
import wf.MomentTabAdapter
import kvo.KvoEvent
import kvo.KvoBinder

class MomentHomeFragment : BaseFragment() {
    companion object {
        const val TAB_INDEX_RECOMMEND = 1
        const val TAB_INDEX_MOMENT = 2
    }

    private val lifecycleHelper = KvoBinder(this)

    private var tabAdapter: MomentTabAdapter? = null
    private val binding: FragmentMomentHomeBinding by lazy {
        val inflater = LayoutInflater.from(requireActivity())
        FragmentMomentHomeBinding.inflate(inflater, null, false)
    }
    private val viewModel by lazy {
        ViewModelProvider(this).get(MomentHomeViewModel::class.java)
    }

    override fun createTitleBarConfig(): TitleBarConfig {
        return TitleBarConfig(contentView = binding.root).apply {
            setBackgroundStyle(0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        EventBus.getDefault().register(this)
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        initView()
        initListener()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        binding.postButtonAnimation.stopAnim()
        binding.postButtonAnimation.clearAnimation()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        lifecycleHelper.unbindAll()
    }

    override fun onPause() {
        super.onPause()
        binding.postButtonAnimation.stopAnim()
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstResume) {
            binding.postButtonAnimation.startAnim()
            checkNeedShowTopIcon(binding.viewPager.currentItem)
        }
        isFirstResume = false
        viewModel.onPageResume()
    }

    private var isFirstResume = true

    private fun initView() {
        binding.slidingTabLayout.layoutParams.apply {
            this as ViewGroup.MarginLayoutParams
            topMargin = ScreenUtils.getStatusBarHeight(requireActivity())
        }
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        showLoading()
        viewModel.loadTabList()
    }

    private fun initListener() {
        lifecycleHelper.bind(MainRedPointManager.instance.getRedPointData())
        binding.notificationIcon.setOnClickListener(::onNotificationClick)
        binding.postButtonAnimation.setOnClickListener(::onPostClick)
        viewModel.getTabListData().observe(viewLifecycleOwner, ::onTabListChanged)
        viewModel.getShowPostBubbleData().observe(viewLifecycleOwner, ::onPostBubbleChanged)
    }

    //通知
    private fun onNotificationClick(view: View) {
        MomentNotificationListActivity.Launcher.start(requireActivity())
    }

    //发布
    private fun onPostClick(view: View) {
        val activity = requireActivity()
        MomentPostActivity.Launcher.start(activity)
    }

    //动态类型
    private fun onTabListChanged(list: List<MomentTabInfo>?) {
        hideLoading()
        if (list == null) {
            if ((tabAdapter?.itemCount ?: 0) <= 0) {
                showLoadError {
                    showLoading()
                    viewModel.loadTabList()
                }
            }
            return
        }
        if (updateTabTitles(list)) {
            return
        }
        tabAdapter = MomentTabAdapter(this, list)
        binding.viewPager.adapter = tabAdapter
        binding.slidingTabLayout.setViewPager(binding.viewPager)
        scrollToDefaultTabDelayed()
    }

    //气泡
    private fun onPostBubbleChanged(b1: Boolean?) {
        if (b1 == true) {
            binding.postBubbleLayout.visible()
        }
    }

    private fun scrollToDefaultTab() {
        val index = tabAdapter?.getTabIndex(5) ?: TAB_INDEX_RECOMMEND
        binding.viewPager.setCurrentItem(index, false)
    }

    private fun scrollToDefaultTabDelayed() {
        binding.viewPager.postDelayed({
            scrollToDefaultTab()
        }, 100)
    }

    private fun checkNeedShowTopIcon(position: Int) {
        tabAdapter?.getFragment(position)?.let {
            val isTop = it.isAtTop
            FMLog.info("MomentHomeFragment", "checkIsNeedShowTopIcon $isTop")
            EventBus.getDefault().post(
                TabStateEvent("moment", isTop)
            )
        }
    }

    /**
     * 动态更新 Tab 标题，只更新标题文字
     */
    private fun updateTabTitles(list: List<MomentTabInfo>): Boolean {
        val tabList = tabAdapter?.getTabList() ?: emptyList()
        if (tabList.size != list.size) {
            return false
        }
        list.forEachIndexed { index, tab ->
            val oldTab = tabList.getOrNull(index) ?: return false
            if (oldTab.tabId != tab.tabId) {
                return false
            }
            oldTab.tabTitle = tab.tabTitle
            oldTab.nearbyCode = tab.nearbyCode
            binding.slidingTabLayout.getTitleView(index)?.text = tab.tabTitle
        }
        return true
    }

    private fun selectTab(index: Int) {
        binding.slidingTabLayout.setCurrentTab(index)
        binding.viewPager.setCurrentItem(index)
    }

    //通知未读数
    @KvoMethodAnnotation(name = "kvo_moment_tab", sourceClass = MainRedPointData::class)
    fun momentTabRedPoint(event: KvoEvent) {
        val momentTabRedPoint = MainRedPointManager.instance.getRedPointData().momentTabRedPoint
        binding.unreadText.visibleOrGone(momentTabRedPoint > 0)
        binding.unreadText.text = momentTabRedPoint.toString()
    }

    private val pageChangeListener: PageChangeCallback = object : PageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            FMLog.debug("MomentHomeFragment", "onPageSelected " + position)
            checkNeedShowTopIcon(position)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentPostSuccessEvent(event: MomentPostSuccessEvent) {
        FMLog.debug("MomentHomeFragment", "onMomentLikeEvent $event")
        val index = tabAdapter?.getTabIndex(1) ?: TAB_INDEX_MOMENT
        binding.viewPager.setCurrentItem(index)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTab(event: MainSwitchTabEvent) {
        FMLog.debug("MomentHomeFragment", "onSwitchTab=${event.tab}")
        if (event.tab == "moment" && StringUtils.isNotEmpty(event.subTab)) {
            tabAdapter?.getTabList()?.forEachIndexed { index, info ->
                if (info.tabId.toString() == event.subTab) {
                    selectTab(index)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabReselect(event: TabChangeEvent) {
        if (event.tabId != "moment") {
            return
        }
        val tabAdapter = tabAdapter ?: return
        if (!tabAdapter.keepPageOnReselect(binding.viewPager.currentItem)
            && binding.viewPager.currentItem != TAB_INDEX_MOMENT
        ) {
            binding.viewPager.setCurrentItem(TAB_INDEX_MOMENT)
        }
    }

    //可能更新了NearbyCode
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLocationConfigStatusChangeEvent(event: UserLocationConfigStatusChangeEvent) {
        viewModel.loadTabList()
    }

}
