/*
 * Robolectric tests of the points exchange screen: buying diamonds with points, and the withdraw
 * checks. Points go in through the server store's private change method and balances are read back
 * from the store. open starts the screen the way the points task centre does, then lays out the
 * page's list so rows can be tapped by position. A new support server backs each test and is
 * stopped after it.
 */
package com.drarirel.funlove.pay

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.pay.api.IPayApiService
import com.drarirel.funlove.pay.pointsexchange.PointsExchangeActivity
import com.drarirel.funlove.pay.pointsexchange.PointsExchangeDiamondFragment
import com.drarirel.funlove.pay.pointsexchange.PointsExchangeFragment
import com.google.gson.JsonObject
import androidx.fragment.app.Fragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PointsExchangeTest {

    private val support = MeTestSupport()
    private val store = support.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(support.server)

    @After
    fun tearDown() {
        support.server.stop()
    }

    /**
     * Long::class.java is the primitive long here, which the reflective lookup must match exactly.
     */
    private fun addPoints(points: Long) {
        store.javaClass.getDeclaredMethod("change", String::class.java, Long::class.java, Long::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "points", support.user.uid, points, "礼物收入")
    }

    /** Opens the screen as the points task centre does, on page tab, and waits for that page's goods. */
    private fun open(tab: Int): Pair<PointsExchangeActivity, Fragment> {
        // A blank activity serves as the context whose next started intent is read back.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        Axis.getService(IPayApiService::class.java)!!.toPointsExchangeActivity(caller, tab)
        val activity = Robolectric.buildActivity(PointsExchangeActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // Tab 0 gives the withdraw page, any other tab the diamond page.
        val type = if (tab == 0) PointsExchangeFragment::class.java else PointsExchangeDiamondFragment::class.java
        // Ready once a page of that type lists exactly three goods.
        waitFor { activity.supportFragmentManager.fragments.any { type.isInstance(it) && it.view?.findViewById<RecyclerView>(R.id.mRv)?.adapter?.itemCount == 3 } }
        val page = activity.supportFragmentManager.fragments.first { type.isInstance(it) }
        val list = page.v<RecyclerView>(R.id.mRv)
        // Without this layout the list makes no row holders, and pick would find none.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        return activity to page
    }

    private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById<T>(id)!!

    private fun Fragment.pick(position: Int) =
        v<RecyclerView>(R.id.mRv).findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun pointsBuyDiamondsOnTheServerUntilTooFewAreLeft() {
        addPoints(600)
        val (activity, page) = open(1)
        waitFor { activity.findViewById<TextView>(R.id.tvPoints)!!.text.toString() == "600" }

        // 500 points for 50 diamonds and 5 given.
        page.pick(1)
        page.v<View>(R.id.tvBtnConfirm).performClick()
        // Worked: 600 held minus 500 leaves 100, and the diamonds become 50 plus 5 given.
        waitFor { activity.findViewById<TextView>(R.id.tvPoints)!!.text.toString() == "100" }
        assertEquals(100L, support.storeField<Map<Long, Long>>("points")[support.user.uid])
        assertEquals(55L, support.storeField<Map<Long, Long>>("diamonds")[support.user.uid])

        // The same again: the server refuses, and the page shows why.
        page.v<View>(R.id.tvBtnConfirm).performClick()
        // 100 is under the 500 the same package needs, so the server refuses and the diamonds stay
        // at 55.
        waitFor { ShadowToast.getTextOfLatestToast() == "积分不足" }
        assertEquals(55L, support.storeField<Map<Long, Long>>("diamonds")[support.user.uid])
    }

    @Test
    fun withdrawPassesTheAgreementRealNameAndBalanceChecksAndEndsAtAlipaysRefusal() {
        addPoints(5000)
        val (activity, page) = open(0)
        val confirm = page.v<View>(R.id.tvBtnConfirm)
        waitFor { page.v<View>(R.id.layoutAgreement).isShown }

        confirm.performClick()
        // Read right after the tap with no wait, so the agreement check answers on the tap itself.
        assertEquals("请同意《提现服务协议》", ShadowToast.getTextOfLatestToast())
        page.v<CheckBox>(R.id.cbAgreement).isChecked = true

        confirm.performClick()
        // Once this dialog is dismissed, the user record gets idAuth 1 so the next confirm goes
        // past this step.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        support.storeField<Map<Long, JsonObject>>("users")[support.user.uid]!!.addProperty("idAuth", 1)

        // 10000 points is more than the 5000 held.
        page.pick(2)
        confirm.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "积分不足" }

        page.pick(0)
        confirm.performClick()
        // Package 0 fits within the 5000 held, so a dialog follows whose positive button leads to
        // the Alipay refusal.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvPositiveButton)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositiveButton)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "支付宝授权失败，请稍后重试" }
        // A missing settings map or key counts as empty here.
        assertEquals("", support.storeField<Map<Long, Map<String, String>>>("settings")[support.user.uid]?.get("ali_user_id") ?: "")
        assertEquals(5000L, support.storeField<Map<Long, Long>>("points")[support.user.uid])
    }
}
