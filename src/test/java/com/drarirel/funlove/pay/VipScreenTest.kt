/*
 * Robolectric tests of the VIP screen opened from the me tab: its three packages, ordering the
 * tapped package, and the agreement prompt shown when the box is unticked. Orders are read from
 * the support server's store, and each purchase ends in payWithAlipay, which picks the channel and
 * returns the single order the server then holds.
 */
package com.drarirel.funlove.pay

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.CommonDialog
import com.google.gson.JsonObject
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.pay.vip.VipActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pay.ui.PayChannelSelectDialog
import vip.ui.VipGoodsAdapter

@RunWith(RobolectricTestRunner::class)
class VipScreenTest {

    private val support = MeTestSupport()

    @After
    fun tearDown() {
        support.server.stop()
    }

    /** The VIP page as the me tab's VIP entry opens it, once its packages are listed. */
    private fun open(): VipActivity {
        val activity = Robolectric.buildActivity(VipActivity::class.java, support.startFromMeTab(R.id.layoutOpenVIP)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvGoodsList)!!
        // Ready once three packages are listed; the layout after it gives the rows view holders to
        // tap.
        waitFor { list.adapter!!.itemCount == 3 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        return activity
    }

    /** Pays with Alipay in the channel dialog: the stand-in never confirms, so the order stays unpaid. */
    private fun payWithAlipay(): JsonObject {
        waitFor { ShadowDialog.getLatestDialog() is PayChannelSelectDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layoutChannels)!!.findViewWithTag<View>("2")!!.performClick()
        // An order counts as placed once it carries client_report; single() fails if there are
        // none or several.
        val orders = support.storeField<Map<String, JsonObject>>("orders")
        waitFor { orders.values.any { it.has("client_report") } }
        return orders.values.single()
    }

    @Test
    fun vipScreenListsThePackagesWithTheFirstPicked() {
        val activity = open()
        val goods = activity.findViewById<RecyclerView>(R.id.rvGoodsList)!!.adapter as VipGoodsAdapter
        assertEquals(listOf("30天", "90天", "365天"), goods.data.map { it.name })
        // With no tap yet, the first package, goods id 101, is the selected one.
        assertEquals("101", goods.selectedPackage?.goodsId)
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rvPrivilege)!!.adapter!!.itemCount)
    }

    @Test
    fun theTappedPackageIsOrderedAtItsOwnPriceAndStaysUnpaid() {
        val activity = open()
        val row = activity.findViewById<RecyclerView>(R.id.rvGoodsList)!!.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("90天", row.findViewById<TextView>(R.id.tvName)!!.text.toString())
        row.performClick()
        // The selection shows on the row's own tips view.
        assertTrue(row.findViewById<View>(R.id.tvBottomTips)!!.isSelected)

        activity.findViewById<View>(R.id.tvButtonRecharge)!!.performClick()
        val order = payWithAlipay()
        assertEquals("102", order.get("goods_id").asString)
        // Goods id and price come from the tapped second package, and a VIP order carries no
        // diamonds.
        assertEquals(78, order.get("amount").asInt)
        assertEquals(0, order.get("total_diamond").asInt)
        assertEquals("NOTPAY", order.get("tradeState").asString)
    }

    @Test
    fun withTheAgreementUntickedTheButtonAsksWithTheAgreementAndAgreeingTicksItAndBuys() {
        val activity = open()
        val agreement = activity.findViewById<CheckBox>(R.id.cbAgreement)!!
        activity.findViewById<View>(R.id.cbAgreementRange)!!.performClick()
        // After the tap on the range the box is off, which is the state the recharge button must
        // catch.
        assertFalse(agreement.isChecked)

        activity.findViewById<View>(R.id.tvButtonRecharge)!!.performClick()
        // The prompt is up straight after the tap, with no wait.
        val dialog = ShadowDialog.getLatestDialog() as CommonDialog
        assertTrue(dialog.isShowing)
        assertEquals("会员服务开通说明", dialog.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        val message = dialog.findViewById<TextView>(R.id.tvMessage)!!.text as Spanned
        // The message must hold exactly one clickable span, and it must cover the agreement title.
        val link = message.getSpans(0, message.length, ClickableSpan::class.java).single()
        assertEquals("《会员服务协议》", message.subSequence(message.getSpanStart(link), message.getSpanEnd(link)).toString())
        assertTrue(message.endsWith("，若您同意以上条款，请点击“同意并继续”，并开始接受我们提供的服务。"))

        dialog.findViewById<View>(R.id.tvPositiveButton)!!.performClick()
        // Agreeing ticks the box and goes on to buy the still-selected first package.
        assertTrue(agreement.isChecked)
        assertEquals("101", payWithAlipay().get("goods_id").asString)
    }
}
