/*
 * A lazily loaded fragment that shows two relationship pages in a pager, with a tab bar kept in
 * sync in both directions and a count badge driven by the new-fans red-point data. initData builds
 * the adapter, applies any pager state stashed earlier, wires both listeners, binds the red-point
 * events and jumps to a pending tab. onSaveInstanceState writes the pager state and current tab,
 * and onViewStateRestored stashes them, so they take effect only if initData runs afterwards. The
 * event binding made in initData is released in onDestroyView.
 */
package com.drarirel.funlove.user.relationship

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.redpoint.MainRedPointManager
import com.drarirel.funlove.appbase.biz.redpoint.MainRedPointData
import com.drarirel.funlove.user.databinding.FragmentRelationshipBinding
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.framework.core.fragment.LazyFragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import common.PageChangeCallback
import mj.RelationshipPagerAdapter
import app.list.ListFragmentCallbacks
import titlebar.TitleBarConfig
import kvo.KvoEvent
import kvo.KvoBinder
import java.util.ArrayList

class RelationshipFragment : LazyFragment(), ListFragmentCallbacks {

    companion object {
        private const val TAB_INDEX_KEY = "tab_index"
        private const val ADAPTER_SAVE_STATE_KEY = "adapter_save_state"
    }

    /**
     * Inflated on first access with no parent, so the activity must already be attached or
     * requireActivity throws.
     */
    private val binding: FragmentRelationshipBinding by lazy {
        FragmentRelationshipBinding.inflate(
            LayoutInflater.from(requireActivity()),
            null,
            false
        )
    }

    private val viewModel by lazy {
        ViewModelProvider(this)[RelationshipViewModel::class.java]
    }
    private var pagerAdapter: RelationshipPagerAdapter? = null
    private var savedAdapterState: Parcelable? = null
    /**
     * -1 means no tab to restore; initData only jumps for values above 0.
     */
    private var pendingTabIndex: Int = -1
    private val eventBinder = KvoBinder(this)

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops red-point events from reaching a fragment whose view is gone.
        eventBinder.unbind()
    }


    override fun initData() {
        // page types shown as tabs; type 2 carries the new fans badge
        val tabList = listOf<Int>(
            1,
            2
        )
        pagerAdapter = RelationshipPagerAdapter(this, tabList).apply {
            // Pager state is applied before the adapter is attached to the pager, then cleared so
            // a later initData does not apply it again.
            savedAdapterState?.let { restoreState(it) }
            savedAdapterState = null
        }
        binding.vp.apply {
            adapter = pagerAdapter
        }
        viewModel.checkIsExamine()
        binding.vp.registerOnPageChangeCallback(object : PageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                FMLog.debug(
                    "RelationshipActivity",
                    "onPageSelected $position, new fans num ${MainRedPointManager.redPointData.newFansNum}"
                )
                binding.tabLayout.currentTab = position
                // With newFansNum 3 and page 1 selected, tabList[1] is 2, so the adapter is told
                // that tab was selected.
                if (tabList[position] == 2 && MainRedPointManager.redPointData.newFansNum > 0) {
                    pagerAdapter?.notifyTabSelected(position)
                }
            }
        })
        // Titles come from the adapter; TabItem reports 0 for both icons.
        binding.tabLayout.setTabData(ArrayList(pagerAdapter!!.getTabTitles().map { TabItem(it) }))
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vp.setCurrentItem(position)
            }

            override fun onTabReselect(position: Int) {

            }

        })

        observeFansCount()

        // A restored index of 1 calls setCurrentItem(1), which fires onPageSelected and moves the
        // tab bar to match.
        if (pendingTabIndex > 0) {
            binding.vp.setCurrentItem(pendingTabIndex)
            pendingTabIndex = -1
        }
    }

    override fun isLazyLoad(): Boolean {
        return true
    }

    @KvoMethodAnnotation(
        name = "kvo_new_fans_num",
        sourceClass = MainRedPointData::class
    )
    /**
     * A null value counts as 0, so a zero or missing count hides the badge and a positive count
     * shows it.
     */
    private fun updateNewFansNum(event: KvoEvent) {
        val num = event.value as Int? ?: 0
        if (num > 0) {
            binding.tabLayout.showMsg(2, num)
        } else {
            binding.tabLayout.hideMsg(2)
        }
    }

    private fun observeFansCount() {
        with(eventBinder) {
            bind(MainRedPointManager.redPointData)
        }
    }

    override fun refresh() {
        super<ListFragmentCallbacks>.refresh()
    }

    override fun handleBackPress(): Boolean {
        // Returns false until the adapter exists; otherwise the page currently shown decides.
        return pagerAdapter?.canHandleBackAt(binding.vp.currentItem) ?: false
    }

    class TabItem(private val title: String) : CustomTabEntity {
        override fun getTabTitle(): String = title
        override fun getTabSelectedIcon(): Int = 0
        override fun getTabUnselectedIcon(): Int = 0
    }

    override fun getTitleBarConfig(): TitleBarConfig? {
        return TitleBarConfig(contentView = binding.root)
            .apply { setTitleBarStyle(0) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        FMLog.debug("RelationshipActivity", "onSaveInstanceState")
        // Nothing is saved before initData creates the adapter.
        pagerAdapter?.let {
            val pagerState = it.saveState()
            outState.putParcelable(ADAPTER_SAVE_STATE_KEY, pagerState)
            outState.putInt(TAB_INDEX_KEY, binding.vp.currentItem)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        FMLog.debug("RelationshipActivity", "onViewStateRestored")
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // The tab index is only read when pager state was saved with it, since both are
            // written together.
            val pagerState = it.getParcelable<Parcelable>(ADAPTER_SAVE_STATE_KEY)
            if (pagerState != null) {
                savedAdapterState = pagerState
                pendingTabIndex = it.getInt(TAB_INDEX_KEY, 0)
                FMLog.info(
                    "RelationshipActivity",
                    "onViewStateRestored has cache index=${pendingTabIndex}"
                )
            }
        }
    }
}
