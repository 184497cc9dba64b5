/*
 * Robolectric tests of the points log: it lists the server's points records and filters them by
 * type, and a late answer for the all-types list must not overwrite the rows of a filter picked in
 * the meantime. Records are added by calling the store's private change method through reflection.
 * The second test routes the app through HoldingProxy so the all-types request can be held back
 * while the filtered one answers first.
 */
package com.drarirel.funlove.pay

import android.view.View
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.funmeet.network.HttpMaster
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.me.pointstask.view.PointsTaskCenterActivity
import com.drarirel.funlove.pay.pointshistory.PointsLogActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pointslog.PointsLogAdapter

@RunWith(RobolectricTestRunner::class)
class PointsLogTest {

    private val support = MeTestSupport()

    /**
     * Set only by the test that needs a slow answer; tearDown stops it first so a held request is
     * not left parked on the latch.
     */
    private var proxy: HoldingProxy? = null

    @After
    fun tearDown() {
        proxy?.stop()
        support.server.stop()
    }

    @Test
    fun pointsLogListsTheServersRecordsAndFiltersByType() {
        val store = support.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(support.server)
        val change = store.javaClass.getDeclaredMethod("change", String::class.java, Long::class.java, Long::class.java, String::class.java)
            .apply { isAccessible = true }
        change.invoke(store, "points", support.user.uid, 100L, "礼物收入")
        change.invoke(store, "points", support.user.uid, -40L, "兑换钻石")
        // The diamond record is not a points record, so the log below shows two rows.
        change.invoke(store, "diamond", support.user.uid, 60L, "充值")

        // The me tab's points entry opens the task centre, whose points details open the log.
        val center = Robolectric.buildActivity(PointsTaskCenterActivity::class.java, support.startFromMeTab(R.id.layoutIntegral)).setup().get()
        center.findViewById<View>(R.id.txtPointsDetails)!!.performClick()
        val activity = Robolectric.buildActivity(PointsLogActivity::class.java, shadowOf(center).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mRv)!!
        val adapter = list.adapter as PointsLogAdapter
        waitFor { adapter.data.size == 2 }
        // The record added second is listed first.
        assertEquals(listOf("兑换钻石", "礼物收入"), adapter.data.map { it.title })
        assertEquals(listOf(-40f, 100f), adapter.data.map { it.units })

        // The filter offers the points log's own types after "all"; picking "支出" keeps the spending only.
        activity.findViewById<View>(R.id.tvEndTitle)!!.performClick()
        val types = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { types.adapter!!.itemCount == 4 }
        // Laid out by hand so the filter rows have view holders to read and tap.
        types.measure(0, 0)
        types.layout(0, 0, 1000, 1000)
        assertEquals(listOf("全部", "收入", "支出", "提现"), (0 until 4).map { (types.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString() })
        // Position 2 is the "支出" entry, so only the -40 record stays.
        types.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { adapter.data.size == 1 }
        assertEquals(-40f, adapter.data.single().units)
    }

    @Test
    fun theAllListAnsweredAfterAnotherFilterWasPickedKeepsThatFiltersRows() {
        val store = support.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(support.server)
        val change = store.javaClass.getDeclaredMethod("change", String::class.java, Long::class.java, Long::class.java, String::class.java)
            .apply { isAccessible = true }
        change.invoke(store, "points", support.user.uid, 100L, "礼物收入")
        change.invoke(store, "points", support.user.uid, -40L, "兑换钻石")

        // The list of all types is slow to come; meanwhile the user picks "支出", which answers first.
        proxy = HoldingProxy(support.server.baseUrl) { path, form -> path == "/api/message/dotLog" && "type=-1" in form }
        // Set before the activity is built, so its first requests already go through the proxy.
        HttpMaster.baseUrl = proxy!!.baseUrl
        val activity = Robolectric.buildActivity(PointsLogActivity::class.java).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.mRv)!!.adapter as PointsLogAdapter
        activity.findViewById<View>(R.id.tvEndTitle)!!.performClick()
        val types = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { types.adapter!!.itemCount == 4 }
        types.measure(0, 0)
        types.layout(0, 0, 1000, 1000)
        types.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { adapter.data.size == 1 }

        // The late answer for "全部" leaves the spending listed under "支出".
        proxy!!.release()
        // answered turns true only after the held reply has been written back to the app.
        waitFor { proxy!!.answered }
        // Twenty-five rounds of idling the main looper with short sleeps give the late reply time
        // to be handled before the check.
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("兑换钻石"), adapter.data.map { it.title })
    }
}
