package com.dorrolia.framework.core.viewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorrolia.framework.core.activity.BaseActivity
import com.dorrolia.framework.core.fragment.BaseFragment
import com.dorrolia.framework.ui.databinding.ActivityBaseViewPagerBinding
import com.dorrolia.framework.widget.TitleBar
import com.dorrolia.framework.widget.tab.TabItemData
import com.dorrolia.framework.widget.tab.TabItemLayout
import titlebar.TitleBarConfig

/**
 * A page of tabs: a pager of fragments over a tab bar. The page gives its tabs in loadTabs (through
 * injectTabs); a tap on a tab shows its fragment. Paging by swipe is off: only the tabs switch.
 */
abstract class BaseViewPagerActivity : BaseActivity() {

    private val binding by lazy {
        ActivityBaseViewPagerBinding.inflate(LayoutInflater.from(this), null, false)
    }
    private val tabs = mutableListOf<TabItemData>()
    private val tabLayouts = mutableListOf<TabItemLayout>()
    private var currentIndex = -1
    private var initialTab: String? = null

    fun binding(): ActivityBaseViewPagerBinding = binding

    /** The page's name, also its getPageName. */
    abstract fun tabHome(): String

    /** Gives the tabs, through injectTabs. */
    abstract fun loadTabs()

    override fun getPageName(): String? = tabHome()

    final override fun createTitleBarConfig(): TitleBarConfig {
        return TitleBarConfig(contentView = binding.root).also { customTitleBarConfig(it) }
    }

    /** Lets the page adjust its frame's config. */
    open fun customTitleBarConfig(configure: TitleBarConfig) {}

    /** Lets the page adjust its title bar, when the frame shows one. */
    open fun customTitleBar(titleBar: TitleBar) {}

    override fun initView(savedInstanceState: Bundle?) {
        getCommonActionBar()?.let { customTitleBar(it) }
        binding.viewPager.isUserInputEnabled = false
        loadTabs()
    }

    /**
     * Puts up the tabs and their fragments, and shows the initial tab (setInitialTab), else the
     * tab marked selected, else the first.
     */
    fun injectTabs(items: List<TabItemData>) {
        tabs.clear()
        tabs.addAll(items)
        tabLayouts.clear()
        binding.tabBar.removeAllViews()
        for (item in items) {
            val layout = TabItemLayout(this)
            layout.bind(item)
            layout.setOnClickListener { onTabItemClicked(layout, item.tabId) }
            binding.tabBar.addView(layout, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            tabLayouts.add(layout)
        }
        binding.viewPager.offscreenPageLimit = maxOf(1, items.size)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment =
                supportFragmentManager.fragmentFactory.instantiate(classLoader, tabs[position].fragmentClassName)
        }
        currentIndex = -1
        val initial = tabs.indexOfFirst { it.tabId == initialTab }.takeIf { it >= 0 }
            ?: tabs.indexOfFirst { it.isSelected }.takeIf { it >= 0 } ?: 0
        selectTab(initial)
    }

    /** A tap on a tab: shows it. */
    open fun onTabItemClicked(item: TabItemLayout, tabId: String) {
        selectTab(tabs.indexOfFirst { it.tabId == tabId })
    }

    /** A tab was selected (also when it was already the current one). */
    open fun onTabSelected(item: TabItemLayout, tabId: String) {}

    /** The current tab changed to newTabId. */
    open fun onCurrentTabChangedTo(newTabId: String) {}

    private fun selectTab(index: Int) {
        if (index !in tabs.indices) return
        val changed = index != currentIndex
        currentIndex = index
        tabLayouts.forEachIndexed { i, layout -> layout.isSelected = i == index }
        binding.viewPager.setCurrentItem(index, false)
        onTabSelected(tabLayouts[index], tabs[index].tabId)
        if (changed) onCurrentTabChangedTo(tabs[index].tabId)
    }

    /** Shows the tab with this id; before the tabs are put up, it becomes the initial tab. */
    fun setInitialTab(tabId: String?) {
        initialTab = tabId
        val index = tabs.indexOfFirst { it.tabId == tabId }
        if (index >= 0) selectTab(index)
    }

    fun currentTabId(): String? = tabs.getOrNull(currentIndex)?.tabId

    fun getTabData(tabId: String): TabItemData? = tabs.firstOrNull { it.tabId == tabId }

    fun getTabItemLayout(tabId: String): TabItemLayout? =
        tabLayouts.getOrNull(tabs.indexOfFirst { it.tabId == tabId })

    /** The fragment of the current tab, when it is a BaseFragment. */
    fun topFragment(): BaseFragment? {
        val adapter = binding.viewPager.adapter ?: return null
        if (currentIndex !in tabs.indices) return null
        return supportFragmentManager.findFragmentByTag("f" + adapter.getItemId(currentIndex)) as? BaseFragment
    }
}
