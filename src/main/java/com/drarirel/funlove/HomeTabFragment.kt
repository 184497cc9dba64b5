/*
 * Hosts a two-page home screen in which a ViewPager2 drives a TabLayout: page 0 is a video-show
 * list and page 1 is a fragment whose class name comes from the recommend service. onViewCreated
 * calls setupPager, which registers this fragment with EventBus and the page callback, builds the
 * adapter, attaches the tab titles, applies the stored default page and styles the tabs;
 * onDestroyView undoes both registrations. Each page selection posts bus events and recomputes the
 * search icon, tab colors, the red-package drawable on tab 0 and the newcomer-strategy button. Bus
 * subscribers let other code switch pages or toggle the hot tip.
 */
package com.drarirel.funlove

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.drarirel.funlove.appbase.service.ICommonApiService
import com.drarirel.funlove.databinding.FragmentHomeTabBinding
import com.drarirel.funlove.home.api.IRecommendApiService
import com.drarirel.funlove.user.videoshow.VideoShowListFragment
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.fragment.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.gxqa.ketian.R
import app.event.HomeTabSelectedEvent
import app.event.SelectedHomeTabEvent
import app.event.TabStateEvent
import app.event.VideoShowHotTipsEvent
import event.HomeTabInputEnableEvent
import event.VideoShowHotTipsShowEvent
import app.videoshow.VideoShowRewardManager
import app.config.manager.PageIndexManager
import contextutil.ContextUtils
import config.UrlConfig
import viewutil.NumberFormatUtil
import ui.adjustTopPadding
import ui.isTipsShown
import ui.refreshLayout
import ui.setVisible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import textutil.StringUtils
import common.PageChangeCallback
import hometab.HomeTabItem
import display.DensityUtils
import resource.ResourceUtils
import user.UserManager
import page.FragmentLoader
import titlebar.TitleBarConfig
import tabstyle.TabStyleBuilder
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页的tab容器
 */
class HomeTabFragment : BaseFragment() {
    /**
     * Inflated lazily with no parent, so the same tree serves as rootView in createTitleBarConfig
     * and as the pager host; first access needs an attached activity.
     */
    private val binding: FragmentHomeTabBinding by lazy {
        FragmentHomeTabBinding.inflate(
            LayoutInflater.from(requireActivity()), null, false
        )
    }
    private val viewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }
    /**
     * Positions here match pager positions; getItemCount and the tab mediator both read this list.
     */
    private val tabs = listOf(HomeTabItem(0, "视频秀"), HomeTabItem(1, "交友"))
    /**
     * Filled by createFragment, keyed by position; a later creation for the same position replaces
     * the entry.
     */
    private val fragments = mutableMapOf<Int, Fragment>()

    override fun createTitleBarConfig(): TitleBarConfig {
        return TitleBarConfig(rootView = binding.root).apply {
            setTitleBarType(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager(savedInstanceState)
        bindListeners()
        viewModel.startCheckVideoShow()
        binding.ivTabSearch.setNeedVisible(true)
    }

    override fun onResume() {
        super.onResume()
        binding.viewPager.post {
            VideoShowRewardManager.INSTANCE.checkAddVideoReward()
        }
    }

    override fun onDestroyView() {
        // Mirrors the registrations made in setupPager, so that subscribers and the page callback
        // stop running once the view is gone.
        EventBus.getDefault().unregister(this)
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroyView()
    }

    private fun setupPager(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this@HomeTabFragment)
        // Top padding is adjusted only while the fragment is added and has a context.
        context?.takeIf { isAdded }?.let {
            binding.llTop.adjustTopPadding()
        }

        val pager = binding.viewPager
        pager.registerOnPageChangeCallback(pageChangeListener)
        pager.adapter = object : FragmentStateAdapter(this@HomeTabFragment) {
            override fun createFragment(position: Int): Fragment {
                // Position 0 is always the video list, and any other position loads the recommend
                // fragment by name.
                return if (position == 0)
                    VideoShowListFragment()
                else {
                    val fragmentName = Axis.getService(IRecommendApiService::class.java)?.recommendFragmentName()
                    val fragment = FragmentLoader.load(fragmentName) as BaseFragment
                    // The recommend page is told to offset its content by the tab bar height and
                    // to hide its own search, because this container shows one.
                    val bundle = Bundle().apply {
                        putInt(
                            "page_key_margin_top",
                            pager.resources.getDimension(R.dimen.home_tab_height).toInt()
                        )
                        putBoolean("page_key_need_hide_search", true)
                    }
                    fragment.arguments = bundle
                    fragment
                }.also {
                    fragments[position] = it
                }
            }

            override fun getItemCount() = tabs.size
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabs[position].title
            // Clears the long-press tooltip on tabs, only on API levels above 26.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                tab.view.tooltipText = ""
            }
        }.attach()
        // Applied only on fresh creation, so a restored pager keeps its own position. A stored
        // index of 0 selects page 0, while a missing index or 2 falls back to page 1.
        if (savedInstanceState == null) {
            val defaultIndex = PageIndexManager.INSTANCE.getUserHomeSelectedIndex()?.toInt()
            val index = if (defaultIndex == null || defaultIndex >= tabs.size) 1 else defaultIndex
            FMLog.info(TAG, "page default index:$index")
            binding.viewPager.setCurrentItem(index, false)
        }
        // Created by reflection, so TabStyleBuilder needs a public no-argument constructor. Tabs
        // are bold in both states, with 18 sp text when unselected and 22 sp when selected.
        val text = TabStyleBuilder::class.java.newInstance()
        text.attach(binding.tabLayout)
        text.setBold(true)
            .setSelectedBold(true)
            .setTextSize(18f)
            .setSelectedTextSize(22f)
            .build()

        // Posted so the refresh runs after the tabs have been laid out.
        binding.tabLayout.post {
            binding.tabLayout.refreshLayout()
        }
        updateNewcomerStrategyVisibility()
    }

    private val pageChangeListener = object : PageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            FMLog.info(TAG, "onPageSelected,position=$position")
            EventBus.getDefault().post(HomeTabSelectedEvent(position))
            updateNewcomerStrategyVisibility()
            binding.ivTabSearch.setImageResource(
                if (position == 0) {
                    R.drawable.ic_home_tab_user_search_white
                } else {
                    R.drawable.ic_home_tab_user_search_black
                }
            )
            // Posted so the colors are applied after the tab layout has handled the current
            // selection.
            binding.tabLayout.post {
                applyTabColors(position)
            }
            // On page 0, the hot-tip check must come before posting VideoShowHotTipsEvent(false).
            // When this is posted from the main thread, onVideoShowHotTipsEvent runs at once and
            // hides the tip.
            if (position == 0) {
                EventBus.getDefault().post(TabStateEvent("recommend", true))
                if (binding.ivVideShowHot.isTipsShown()) {
                    EventBus.getDefault().post(VideoShowHotTipsShowEvent())
                }
                EventBus.getDefault().post(VideoShowHotTipsEvent(false))
            }
        }
    }

    /**
     * Page 0 uses white text over the video, with unselected tabs at 70% white; page 1 uses the
     * main text color for both states. Only tabs whose custom view is a TextView change. Tab 0
     * gets the red-package drawable only while page 1 is shown and the reward value is exactly
     * false; otherwise the drawable is cleared.
     */
    private fun applyTabColors(position: Int) {
        val unselectedColor =
            if (position == 0) ResourceUtils.getColor(R.color.white_70) else ResourceUtils.getColor(
                R.color.app_main_txt_color
            )
        val selectedColor =
            if (position == 0) Color.WHITE else ResourceUtils.getColor(R.color.app_main_txt_color)
        val tabCount = binding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tabTextView = binding.tabLayout.getTabAt(i)
                ?.customView as? TextView
            tabTextView?.let {
                if (position == 1 && i == 0 && VideoShowRewardManager.rewardLiveData.value == false) {
                    NumberFormatUtil.setCompoundDrawable(
                        tabTextView,
                        R.drawable.ic_me_top_red_package,
                        DensityUtils.dp(20f),
                        DensityUtils.dp(20f)
                    )
                } else {
                    it.setCompoundDrawablesRelative(null, null, null, null)
                }
                // Every tab first gets the unselected color, and then the tab at the selected
                // index is overridden.
                it.setTextColor(unselectedColor)
                if (i == position) {
                    it.setTextColor(selectedColor)
                }
            }
        }
    }

    private fun bindListeners() {
        binding.ivNewcomerStrategy.setOnClickListener {
            // The click is ignored when no context is available.
            ContextUtils.getContext(this@HomeTabFragment)?.let {
                Axis.getService(ICommonApiService::class.java)?.openUrl(
                    it,
                    url = UrlConfig.baseUrl() + UserManager.getUserInfo()?.newStrategyUrl
                )
            }
        }
        // The observer is tied to the view lifecycle, so it stops with onDestroyView.
        VideoShowRewardManager.rewardLiveData.observe(viewLifecycleOwner) { isReceive ->
            updateRedPackageIcon(isReceive)
        }
        binding.ivTabSearch.setOnClickListener {
            Axis.getService(IRecommendApiService::class.java)?.toUserSearch(requireActivity())
        }
    }

    /**
     * Changes tab 0 only while page 1 is current, and a null value leaves the drawable unchanged.
     * On page 0, applyTabColors clears it instead. The drawable and its 20 dp size match
     * applyTabColors.
     */
    private fun updateRedPackageIcon(isReceive: Boolean?) {
        if (binding.viewPager.currentItem == 1 && isReceive != null) {
            val tabTextView =
                binding.tabLayout.getTabAt(0)?.customView as? TextView
            tabTextView?.let {
                if (isReceive == true) {
                    tabTextView.setCompoundDrawablesRelative(null, null, null, null)
                } else {
                    NumberFormatUtil.setCompoundDrawable(
                        tabTextView,
                        R.drawable.ic_me_top_red_package,
                        DensityUtils.dp(20f),
                        DensityUtils.dp(20f)
                    )
                }
            }
        }
    }

    /**
     * The button shows only on page 1, and only for a female user with a non-empty strategy URL.
     * It is recomputed at setup and on each page selection.
     */
    private fun updateNewcomerStrategyVisibility() {
        val isShow =
            binding.viewPager.currentItem == 1 && StringUtils.isNotEmpty(UserManager.getUserInfo()?.newStrategyUrl) && UserManager.getUserInfo()?.isFemale == true
        binding.ivNewcomerStrategy.setVisible(isShow)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoShowHotTipsEvent(event: VideoShowHotTipsEvent) {
        FMLog.info(TAG, "onVideoShowHotTipsEvent,event=$event")
        // The tip stays hidden on page 0 even when the event asks to show it.
        binding.ivVideShowHot.setVisible(event.show && binding.viewPager.currentItem == 1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeTabInputEnableEvent(event: HomeTabInputEnableEvent) {
        FMLog.info(TAG, "onHomeTabInputEnableEvent,event=${event}")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectedHomeTabEvent(event: SelectedHomeTabEvent) {
        // Switches without animation; when the position changes, pageChangeListener runs its usual
        // updates.
        binding.viewPager.setCurrentItem(event.position, false)
    }

    companion object {
        private const val TAG = "HomeTabFragment"
    }
}
