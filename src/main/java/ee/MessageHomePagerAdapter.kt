package ee

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.list.ListFragmentCallbacks
import com.flyco.tablayout.SlidingTabLayout

/** The message home's pages, one fragment per tab, titled for the tab row. */
class MessageHomePagerAdapter(
    private val host: Fragment,
    private val tabs: List<MessageHomeTab>,
) : FragmentStateAdapter(host), SlidingTabLayout.TitleProvider {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment = tabs[position].create()

    override fun getPageTitle(position: Int): CharSequence = tabs[position].title

    /** The page's fragment once the pager has made it (FragmentStateAdapter tags it "f" + id). */
    fun getTabFragment(position: Int): ListFragmentCallbacks? =
        host.childFragmentManager.findFragmentByTag("f" + getItemId(position)) as? ListFragmentCallbacks

    /** True when the page took the second tap on its tab. */
    fun handleTabReselect(position: Int): Boolean = getTabFragment(position)?.handleTabReselect() ?: false
}
