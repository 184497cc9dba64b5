/*
 * Tests the points task center opened from the me settings layout's welfare row. The first test
 * waits for three tabs, taps task rows by title, and checks the backend's points map and check-in
 * list. The second test resumes the page before making it visible and calls visible only
 * afterwards, checking that tasks loaded during that gap still show under the first tab. Rows are
 * matched only among attached children, so a list must have laid them out first.
 */
package com.drarirel.funlove.me.screens

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.drarirel.funlove.me.home.widget.MeSettingLayout
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.pointstask.view.PointsTaskCenterActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class PointsTaskCenterTest {
    private val support = MeTestSupport()

    @After
    fun tearDown() = support.server.stop()

    /**
     * Returns zero when the backend has no points entry for the signed-in uid.
     */
    private fun points() = support.storeField<Map<Long, Long>>("points")[support.user.uid] ?: 0L

    /**
     * Polls until an attached row shows the title, then clicks the first such row; rows not
     * attached to the list are never searched.
     */
    private fun RecyclerView.tapRowTitled(title: String) {
        MeTestSupport.waitFor {
            (0 until childCount).any { getChildAt(it).findViewById<TextView>(R.id.tvTaskTitle)?.text == title }
        }
        (0 until childCount).map { getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTaskTitle)?.text == title }.performClick()
    }

    @Test
    fun theWelfareRowOpensItTasksShowByTabAndCheckInAndClaimingPayPointsOnTheBackend() {
        // Seeds bind_code_str on the user before the page loads its tasks.
        support.storeField<Map<Long, JsonObject>>("users")[support.user.uid]!!.addProperty("bind_code_str", "K1")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MeSettingLayout(host).findViewById<View>(R.id.vWelfareCenter)!!.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PointsTaskCenterActivity::class.java.name, opened.component!!.className)
        val page = Robolectric.buildActivity(PointsTaskCenterActivity::class.java, opened).setup().get()
        // The view with the tabLayout id is a wrapper whose first child is the TabLayout.
        val tabs = page.findViewById<android.view.ViewGroup>(R.id.tabLayout)!!.getChildAt(0) as TabLayout
        MeTestSupport.waitFor { tabs.tabCount == 3 }
        assertEquals("认证奖励", tabs.getTabAt(0)!!.text)
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)!!

        tabs.getTabAt(1)!!.select()
        list.tapRowTitled("填写邀请码")
        // The invite-code task takes the balance to 30.
        MeTestSupport.waitFor { points() == 30L }

        tabs.getTabAt(2)!!.select()
        list.tapRowTitled("每日签到")
        // Check-in moves the balance from 30 to 40, so it pays 10.
        MeTestSupport.waitFor { points() == 40L }
        // LocalDate.toString gives ISO yyyy-MM-dd, and exactly one check-in, today's, must be
        // stored.
        assertEquals(listOf(LocalDate.now().toString()),
            support.storeField<Map<Long, List<String>>>("checkIns")[support.user.uid])
    }

    @Test
    fun theFirstTabListsItsTasksWhenTheTasksArriveBeforeThePageIsShown() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MeSettingLayout(host).findViewById<View>(R.id.vWelfareCenter)!!.performClick()
        // Runs the lifecycle through resume but not visible, so the window is not attached yet
        // when the tasks arrive.
        val controller = Robolectric.buildActivity(PointsTaskCenterActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).create().start().postCreate(null).resume()
        val page = controller.get()
        val tabs = page.findViewById<android.view.ViewGroup>(R.id.tabLayout)!!.getChildAt(0) as TabLayout
        MeTestSupport.waitFor { tabs.tabCount == 3 }
        // The window is attached only now, and the first tab must then list the task.
        controller.visible()

        val list = page.findViewById<RecyclerView>(R.id.recyclerView)!!
        MeTestSupport.waitFor {
            (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.tvTaskTitle)?.text == "真人认证" }
        }
    }
}
