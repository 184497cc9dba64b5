/*
 * Robolectric tests of the pay service: one checks that the registry returns PayApiService, the
 * other drives the diamond purchase screen from the service's start call through package and
 * channel choice to order polling. Orders and diamond balances are read by reflection from the
 * private store of the support server, so the checks look at server state rather than at the
 * screen.
 */
package com.drarirel.funlove.pay

import android.os.Looper
import android.view.View
import app.dialog.CommonDialog
import app.network.callback.ResponseCallback
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.respon.HttpErrorRsp
import androidx.recyclerview.widget.RecyclerView
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.pay.api.IPayApiService
import com.drarirel.funlove.pay.api.pojo.PayUnifiedRespV2
import com.drarirel.funlove.pay.diamondpurchase.DiamondPurchaseActivity
import com.drarirel.funlove.pay.diamondpurchase.DiamondPurchaseFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pay.ui.PayChannelSelectDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PayApiServiceTest {

    @Test
    fun appStartRegistersThePayService() {
        // Nothing in this test registers the service, so it must already be in place when the test
        // body starts.
        assertTrue(Axis.getService(IPayApiService::class.java) is PayApiService)
    }

    @Test
    fun purchaseScreenListsThePackagesAndPayingLeavesTheOrderUnpaid() {
        val support = MeTestSupport()
        val store = support.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(support.server)
        // Reads a private store field by name with an unchecked cast; a wrong T fails only where
        // the value is used.
        fun <T> field(name: String): T = store.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(store) as T
        val uid = support.user.uid
        // May be null if the user has no entry; the equality checks below accept that.
        val diamondsBefore = field<Map<Long, Long>>("diamonds")[uid]

        val app = RuntimeEnvironment.getApplication()
        Axis.getService(IPayApiService::class.java)!!.toDiamondPurchaseActivity(app, "me", null, null)
        // Built from the intent the service call just started, so whatever extras it put there
        // reach the screen.
        val activity = Robolectric.buildActivity(DiamondPurchaseActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.pay_purchase_content) as DiamondPurchaseFragment
        waitFor { fragment.getDiamondGoodsList().isNotEmpty() }
        assertEquals(listOf(60, 300, 680, 1280, 3280), fragment.getDiamondGoodsList().map { it.units })

        // Picks the second package, pays with Alipay (the stand-in never confirms a payment).
        val list = activity.findViewById<RecyclerView>(R.id.rvGoods)!!
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<View>(R.id.pay_recharge_button)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog() is PayChannelSelectDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layoutChannels)!!.findViewWithTag<View>("2")!!.performClick()
        val orders = field<Map<String, JsonObject>>("orders")
        // An order counts as placed once it has client_report; single() below also requires that
        // exactly one was made.
        waitFor { orders.values.any { it.has("client_report") } }

        val order = orders.values.single()
        assertEquals("2", order.get("goods_id").asString)
        assertEquals("NOTPAY", order.get("tradeState").asString)
        assertEquals(diamondsBefore, field<Map<Long, Long>>("diamonds")[uid])

        // "Paid" on the confirmation: the polling finds no paid order and gives up with its dialog.
        var unpaid: PayUnifiedRespV2? = null
        // Only used to get a reply for the polling; onFail is empty, so a failed call leaves
        // unpaid null.
        Axis.getService(IPayApiService::class.java)!!.payUnifiedOrder("1", 2, "me", "", 0, "", object : ResponseCallback<PayUnifiedRespV2> {
            override fun onSuccess(from: DataFrom?, resp: PayUnifiedRespV2?) {
                unpaid = resp
            }

            override fun onFail(from: DataFrom?, rsp: HttpErrorRsp?) {}
        })
        waitFor { unpaid != null }
        activity.startOrderPolling(unpaid!!)
        // Each round advances the main looper one second and lets background replies land, about
        // ten seconds of polling in all.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(100)
        }
        assertTrue(ShadowDialog.getLatestDialog() is CommonDialog)
        assertNull(activity.viewModel.getPayOrder().value)
        assertEquals(diamondsBefore, field<Map<Long, Long>>("diamonds")[uid])
    }
}
