/*
 * Robolectric tests of the diamond log page, with MeTestSupport supplying the backend server and a
 * logged-in user. Log rows are added by reflection: a private change method on the server's store
 * is called with a log name such as "diamond" or "points", the user id, a signed amount and a
 * title. Filters are picked from the type list that tvEndTitle opens, and the rows are read from
 * the PointsLogAdapter of mRv. One test puts a HoldingProxy between the page and the server to
 * hold back one request and control the order of replies.
 */
package com.drarirel.funlove.pay

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.funmeet.network.HttpMaster
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.pay.diamondhistory.DiamondLogActivity
import com.drarirel.funlove.pay.diamondpurchase.DiamondPurchaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pointslog.PointsLogAdapter

@RunWith(RobolectricTestRunner::class)
class DiamondLogTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own support and server.
     */
    private val support = MeTestSupport()

    /**
     * Set only by the test that needs delayed replies, hence the null-safe stop in tearDown.
     */
    private var proxy: HoldingProxy? = null

    @After
    fun tearDown() {
        support.stop()
        proxy?.stop()
    }

    @Test
    fun diamondHistoryFromThePurchaseScreenRetriesShowsEmptyAndFiltersTheServersLog() {
        val purchase = support.open(DiamondPurchaseActivity::class.java, support.startFromMeTab(R.id.layoutRecharge))
        purchase.getCommonActionBar()!!.endTextView.performClick()
        // The start is recorded on the application's shadow, and the intent must target
        // DiamondLogActivity.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DiamondLogActivity::class.java.name, intent.component!!.className)

        // The server can't be reached: the error view's retry loads the (still empty) log.
        HttpMaster.baseUrl = "http://127.0.0.1:9/"
        // Built while HttpMaster points to an address with no server, so its first load fails and
        // the retry text appears.
        val activity = Robolectric.buildActivity(DiamondLogActivity::class.java, intent).setup().get()
        waitFor { activity.textView("点击重试") != null }
        // The real server is restored before the retry tap, so the retry's request succeeds and
        // returns the still-empty log.
        HttpMaster.baseUrl = support.server.baseUrl
        activity.textView("点击重试")!!.performClick()
        waitFor { activity.textView("暂无数据")?.isShown == true }

        // The store is a private field, so access is forced before it is read.
        val store = support.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(support.server)
        val change = store.javaClass.getDeclaredMethod("change", String::class.java, Long::class.java, Long::class.java, String::class.java)
            .apply { isAccessible = true }
        // Worked numbers: +100 and then -30 to the diamond log leave a balance of 70, which is
        // checked below. The +50 goes to the points log and must not appear in the diamond log.
        change.invoke(store, "diamond", support.user.uid, 100L, "积分兑换")
        change.invoke(store, "diamond", support.user.uid, -30L, "视频通话")
        change.invoke(store, "points", support.user.uid, 50L, "礼物收入")

        // The diamond log's own filters; "消费" lists the spending of the diamond log only.
        activity.findViewById<View>(R.id.tvEndTitle)!!.performClick()
        val types = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { types.adapter!!.itemCount == 3 }
        // Measuring and laying out the list makes it create view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        types.measure(0, 0)
        types.layout(0, 0, 1000, 1000)
        assertEquals(listOf("全部", "获得", "消费"), (0 until 3).map { (types.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString() })
        // Position 2 is the third filter, "消费".
        types.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val adapter = activity.findViewById<RecyclerView>(R.id.mRv)!!.adapter as PointsLogAdapter
        waitFor { adapter.data.size == 1 }
        assertEquals("视频通话", adapter.data.single().title)
        // The amount is the signed -30. currentUnits is the balance after that row: 100 - 30 = 70.
        assertEquals(-30f, adapter.data.single().units)
        assertEquals(70f, adapter.data.single().currentUnits)
    }

    @Test
    fun anEmptyDiamondLogKeepsItsOwnBackOnScreenAndItClosesThePage() {
        // Built with no intent and without support.open; its first load still ends on the empty
        // view.
        val activity = Robolectric.buildActivity(DiamondLogActivity::class.java).setup().get()
        waitFor { activity.textView("暂无数据")?.isShown == true }
        // The page has no frame bar: its own back stays drawn above the empty view, and a tap there closes it.
        val back = activity.findViewById<View>(R.id.ivBack)!!
        // The tap point is the centre of ivBack in window coordinates. topViewAt has to return
        // ivBack itself there, so no view drawn above it takes the tap.
        val at = IntArray(2).also { back.getLocationInWindow(it) }
        val tapped = topViewAt(activity.window.decorView, at[0] + back.width / 2, at[1] + back.height / 2)
        assertSame(back, tapped)
        tapped!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theRowsOfAnotherFilterReplaceTheEmptyView() {
        val activity = support.open(DiamondLogActivity::class.java)
        waitFor { activity.textView("暂无数据")?.isShown == true }
        val store = support.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(support.server)
        store.javaClass.getDeclaredMethod("change", String::class.java, Long::class.java, Long::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "diamond", support.user.uid, 100L, "积分兑换")

        // "获得" lists the new row, and the empty view of the empty log goes away.
        activity.findViewById<View>(R.id.tvEndTitle)!!.performClick()
        val types = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { types.adapter!!.itemCount == 3 }
        types.measure(0, 0)
        types.layout(0, 0, 1000, 1000)
        // Position 1 is the "获得" filter, which lists the +100 row.
        types.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val adapter = activity.findViewById<RecyclerView>(R.id.mRv)!!.adapter as PointsLogAdapter
        waitFor { adapter.data.size == 1 }
        assertEquals("积分兑换", adapter.data.single().title)
        // This also holds when the empty view has left the tree entirely, since a null lookup does
        // not compare equal to true.
        assertFalse(activity.textView("暂无数据")?.isShown == true)
    }

    @Test
    fun theFirstListAnsweredAfterAnotherFilterWasPickedKeepsThatFiltersRows() {
        val store = support.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(support.server)
        val change = store.javaClass.getDeclaredMethod("change", String::class.java, Long::class.java, Long::class.java, String::class.java)
            .apply { isAccessible = true }
        change.invoke(store, "diamond", support.user.uid, 100L, "积分兑换")
        change.invoke(store, "diamond", support.user.uid, -30L, "视频通话")

        // The page's first list is slow to come; meanwhile the user picks "消费", which answers first.
        proxy = HoldingProxy(support.server.baseUrl) { path, form -> path == "/api/message/coinLog" && "type=0" in form }
        HttpMaster.baseUrl = proxy!!.baseUrl
        val activity = support.open(DiamondLogActivity::class.java)
        val adapter = activity.findViewById<RecyclerView>(R.id.mRv)!!.adapter as PointsLogAdapter
        activity.findViewById<View>(R.id.tvEndTitle)!!.performClick()
        val types = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { types.adapter!!.itemCount == 3 }
        types.measure(0, 0)
        types.layout(0, 0, 1000, 1000)
        types.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // One row means the "消费" filter's reply has been shown while the first list is still held.
        waitFor { adapter.data.size == 1 }

        // The late first list leaves the spending listed under "消费".
        proxy!!.release()
        // release lets the held request through, and answered becomes true once its reply has gone
        // back to the page.
        waitFor { proxy!!.answered }
        // Twenty-five rounds of idling with 20 ms sleeps, about half a second, give the late
        // reply's callbacks time to reach and run on the main looper.
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The late first list must not replace the rows of the filter picked after it.
        assertEquals(listOf("视频通话"), adapter.data.map { it.title })
    }

    /** The view drawn uppermost at (x, y) in the window, which a tap there meets first. */
    private fun topViewAt(view: View, x: Int, y: Int): View? {
        val rect = Rect()
        // Returns null for a view that is not shown, has no visible area, or does not contain the
        // point.
        if (!view.isShown || !view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) return null
        // Children are tried from last to first because later children draw over earlier ones. The
        // first hit wins; with no hit, the group itself is returned.
        return (view as? ViewGroup)?.let { g -> (g.childCount - 1 downTo 0).firstNotNullOfOrNull { topViewAt(g.getChildAt(it), x, y) } } ?: view
    }

    private fun Activity.textView(text: String): TextView? = find(window.decorView, text)

    /**
     * Depth-first search for an exact text match, returning the first TextView found, or null.
     */
    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
