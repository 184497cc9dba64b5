/*
 * Builds one FollowersFansFragment per entry of tabs, passing the entry as "tab_id", and titles
 * each tab from its id. A page that already exists is found again through the fragment manager by
 * FragmentStateAdapter's "f" + item id tag, so the host can ask it to reload.
 */
package mj

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.relationship.FollowersFansFragment
import com.flyco.tablayout.SlidingTabLayout
import resource.ResourceUtils

/** The follow (type 1) and fans (type 2) pages, one FollowersFansFragment each. */
class RelationshipPagerAdapter private constructor(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabs: List<Int>,
) : FragmentStateAdapter(fragmentManager, lifecycle), SlidingTabLayout.TitleProvider {

    /**
     * The manager must be the one hosting the pages, or pageAt will find nothing.
     */
    constructor(activity: FragmentActivity, tabs: List<Int>) :
        this(activity.supportFragmentManager, activity.lifecycle, tabs)

    constructor(fragment: Fragment, tabs: List<Int>) :
        this(fragment.childFragmentManager, fragment.lifecycle, tabs)

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment = FollowersFansFragment().apply {
        arguments = android.os.Bundle().apply { putInt("tab_id", tabs[position]) }
    }

    override fun getPageTitle(position: Int): CharSequence = getTabTitles()[position]

    /**
     * Any id other than 2 gets the follow title, so [1, 2] gives follow, then fans.
     */
    fun getTabTitles(): List<String> = tabs.map {
        ResourceUtils.getString(if (it == 2) R.string.relationship_tab_fans else R.string.relationship_tab_follow)
    }

    /**
     * The result is null while the page has not been created or when it is not a
     * FollowersFansFragment.
     */
    private fun pageAt(position: Int): FollowersFansFragment? =
        fragmentManager.findFragmentByTag("f" + getItemId(position)) as? FollowersFansFragment

    /** The fans page was opened while new fans were pending: it loads again. */
    fun notifyTabSelected(position: Int) {
        // Nothing happens if the page at that position does not exist yet.
        pageAt(position)?.doRefresh()
    }

    /** Pages take no back presses. */
    fun canHandleBackAt(position: Int): Boolean = false
}
