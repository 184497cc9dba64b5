package wf

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.drarirel.funlove.moment.api.pojo.MomentTabInfo
import com.drarirel.funlove.moment.list.MomentListFragment
import com.flyco.tablayout.SlidingTabLayout

/** One MomentListFragment page per moment tab, titled with the tab's title. */
class MomentTabAdapter(fragment: Fragment, private val tabList: List<MomentTabInfo>) :
    FragmentStateAdapter(fragment), SlidingTabLayout.TitleProvider {

    private val fragments = HashMap<Int, MomentListFragment>()

    override fun getItemCount(): Int = tabList.size

    override fun createFragment(position: Int): Fragment {
        val tab = tabList[position]
        return MomentListFragment().apply {
            arguments = Bundle().apply {
                putInt("tab_id", tab.tabId)
                putString("nearby_code", tab.nearbyCode)
            }
        }.also { fragments[position] = it }
    }

    override fun getPageTitle(position: Int): CharSequence? = tabList.getOrNull(position)?.tabTitle

    fun getTabList(): List<MomentTabInfo> = tabList

    /** The page of the tab with tabId; null when there is no such tab. */
    fun getTabIndex(tabId: Int): Int? = tabList.indexOfFirst { it.tabId == tabId }.takeIf { it >= 0 }

    fun getFragment(position: Int): MomentListFragment? = fragments[position]

    /** Lets the page at position take the reselect (scroll to top or refresh); true if it did. */
    fun keepPageOnReselect(position: Int): Boolean = getFragment(position)?.handleBackPress() ?: false
}
