/*
 * Tests of DiamondPurchaseActivity opened from the Me tab's recharge entry. The first checks which
 * of the five goods rows shows ivSelectTag before and after a tap. The second shows a discount
 * offer through IPayApiService, taps its buy button, picks the channel tagged "2", and reads the
 * server's orders map through support to check the order's goods and state. tearDown clears the
 * offer held by the shared DiscountRechargeManager instance.
 */
package com.drarirel.funlove.pay

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.pay.api.IPayApiService
import com.drarirel.funlove.pay.diamondpurchase.DiamondPurchaseActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pay.discount.DiscountRechargeManager
import pay.ui.DiscountRechargeV2Dialog
import pay.ui.PayChannelSelectDialog

@RunWith(RobolectricTestRunner::class)
class DiamondPurchaseTest {

    private val support = MeTestSupport()

    @After
    fun tearDown() {
        // INSTANCE is shared across tests in the process, so the offer is dismissed before the
        // next test runs.
        DiscountRechargeManager.INSTANCE.dismissDiscount()
        support.stop()
    }

    @Test
    fun theMeTabsDiamondEntryListsTheGoodsAndMarksTheTappedOne() {
        val activity = support.open(DiamondPurchaseActivity::class.java, support.startFromMeTab(R.id.layoutRecharge))
        val list = activity.findViewById<RecyclerView>(R.id.rvGoods)!!
        // Five goods are expected, the same count marked() checks.
        waitFor { list.adapter!!.itemCount == 5 }
        // Measuring and laying out the list makes it create holders for all five rows, which row()
        // relies on.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        // Lists the positions whose ivSelectTag is visible; a correct screen has exactly one.
        fun marked() = (0 until 5).filter { row(it).findViewById<View>(R.id.ivSelectTag)!!.visibility == View.VISIBLE }

        // The first goods is picked to begin with.
        assertEquals(listOf(0), marked())
        assertEquals("680", row(2).findViewById<TextView>(R.id.tvUnits)!!.text.toString())
        row(2).performClick()
        // The marker moves, so row 0 is no longer marked.
        assertEquals(listOf(2), marked())
    }

    @Test
    fun theDiscountOffersBuyButtonOrdersItsGoodsLeftUnpaid() {
        val activity = support.open(DiamondPurchaseActivity::class.java, support.startFromMeTab(R.id.layoutRecharge))
        // The offer as the server pushes it.
        Axis.getService(IPayApiService::class.java)!!.showDiscountRechargeDialog(activity,
            """{"goods_id":"1","diamod_num":60,"original_price":600,"discount_price":300,"countdown":600,"button":"立即抢购"}""")
        (ShadowDialog.getLatestDialog() as DiscountRechargeV2Dialog).binding.rechargeButton.performClick()
        waitFor { ShadowDialog.getLatestDialog() is PayChannelSelectDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layoutChannels)!!.findViewWithTag<View>("2")!!.performClick()
        val orders = support.storeField<Map<String, JsonObject>>("orders")
        waitFor { orders.values.any { it.has("client_report") } }
        // The order is made for the offer's goods, and single fails if more than one order exists.
        assertEquals("1", orders.values.single().get("goods_id").asString)
        assertEquals("NOTPAY", orders.values.single().get("tradeState").asString)
    }
}
