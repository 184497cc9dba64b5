/*
 * These tests check BaseActivity and BaseViewPagerActivity through small subclasses that log each
 * hook call into a list. Robolectric's setup() runs the activity through its lifecycle, after
 * which the log shows the order in which the base class called the hooks. GuardedPage and
 * OtherNamesPage cover two sets of hook names and two title bar configurations. TabsPage injects
 * two tabs and records every tab change.
 */
package com.dorrolia

import android.os.Bundle
import android.widget.TextView
import com.dorrolia.framework.core.activity.BaseActivity
import com.dorrolia.framework.core.fragment.BaseFragment
import com.dorrolia.framework.core.viewpager.BaseViewPagerActivity
import com.dorrolia.framework.widget.tab.TabItemData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig

@RunWith(RobolectricTestRunner::class)
class FrameworkTest {

    /**
     * keepOpen is what onInterceptBack returns. While it is true, a back request is stopped and
     * the page stays open; once it is false, the back request finishes the page.
     */
    class GuardedPage : BaseActivity() {
        val calls = mutableListOf<String>()
        var keepOpen = true

        /**
         * Wraps a plain TextView as the content and sets "Title", which the test then reads from
         * the common action bar.
         */
        override fun createTitleBarConfig() =
            TitleBarConfig(contentView = TextView(this)).apply { setTitleItem(TitleBarItemConfig("Title")) }

        override fun initView(savedInstanceState: Bundle?) { calls += "view" }
        override fun initData() { calls += "data" }
        override fun initListener() { calls += "listener" }
        override fun onInterceptBack(fromBackKey: Boolean): Boolean {
            calls += "back:$fromBackKey"
            return keepOpen
        }
    }

    /** A page naming its hooks as some first-commit pages do. */
    class OtherNamesPage : BaseActivity() {
        val calls = mutableListOf<String>()

        /**
         * lazy builds the view on first use, after the Activity is attached, rather than during
         * construction, when the Activity has no usable context yet.
         */
        val content by lazy { TextView(this) }

        /**
         * This page passes its view as root instead of contentView; the test then checks that the
         * view ended up inside the window's view tree.
         */
        override fun createPageConfig() = TitleBarConfig(root = content)

        override fun initViews(savedInstanceState: Bundle?) { calls += "views" }
        override fun loadData() { calls += "data" }
        override fun initListener() { calls += "listener" }
        override fun onBackIntercept(fromBackKey: Boolean): Boolean {
            calls += "back:$fromBackKey"
            return true
        }
    }

    class TabFragment : BaseFragment()

    class TabsPage : BaseViewPagerActivity() {
        val changes = mutableListOf<String>()
        override fun tabHome() = "tabs"
        override fun loadTabs() {
            val name = TabFragment::class.java.name
            // Both tabs host the same fragment class. "b" is marked selected, so the page is
            // expected to start on it even though "a" comes first.
            injectTabs(listOf(
                TabItemData("a", android.R.drawable.star_on, "A", android.R.color.black, name, 10, 10),
                TabItemData("b", android.R.drawable.star_on, "B", android.R.color.black, name, 10, 10, isSelected = true)
            ))
        }
        /**
         * Every switch is appended here, including the initial selection, so the list starts with
         * "b".
         */
        override fun onCurrentTabChangedTo(newTabId: String) { changes += newTabId }
    }

    @Test
    fun pageRunsItsHooksInOrderAndItsBackButtonAsksTheInterceptFirst() {
        val page = Robolectric.buildActivity(GuardedPage::class.java).setup().get()
        assertEquals(listOf("view", "data", "listener"), page.calls)
        assertEquals("Title", page.getCommonActionBar()!!.titleView.text.toString())
        // The first click comes while keepOpen is true, so the intercept returns true and the page
        // must not be finishing.
        page.getCommonActionBar()!!.backView.performClick()
        assertFalse(page.isFinishing)
        page.keepOpen = false
        page.getCommonActionBar()!!.backView.performClick()
        // A tap on the title bar's back view reaches the intercept with fromBackKey false.
        assertEquals("back:false", page.calls.last())
        assertTrue(page.isFinishing)
    }

    @Test
    fun hooksUnderTheirOtherNamesRunOnceInOrder() {
        val page = Robolectric.buildActivity(OtherNamesPage::class.java).setup().get()
        assertEquals(listOf("views", "data", "listener"), page.calls)
        // The root view of the content being the decor view shows that the root config's view was
        // placed into the window.
        assertTrue(page.content.rootView === page.window.decorView)
        @Suppress("DEPRECATION")
        page.onBackPressed()
        assertEquals("back:true", page.calls.last())
        assertFalse(page.isFinishing)
    }

    @Test
    fun tabsStartOnTheSelectedTabAndATapSwitchesToItsFragment() {
        val page = Robolectric.buildActivity(TabsPage::class.java).setup().get()
        assertEquals("b", page.currentTabId())
        page.getTabItemLayout("a")!!.performClick()
        ShadowLooper.idleMainLooper()
        // The list holds "b" from the start and then "a" from the tap, so the initial selection is
        // reported as a change too.
        assertEquals(listOf("b", "a"), page.changes)
        // "a" is first in the injected list, so switching to it moves the pager to index 0.
        assertEquals(0, page.binding().viewPager.currentItem)
        assertTrue(page.topFragment() is TabFragment)
        // The page name is expected to be the value that tabHome returns.
        assertEquals("tabs", page.getPageName())
    }
}
