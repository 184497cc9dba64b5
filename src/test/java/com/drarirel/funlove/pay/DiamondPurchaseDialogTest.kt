/*
 * One Robolectric test starts a call from a plain Activity for a user with no diamonds and follows
 * what happens. The call opens DiamondPurchaseActivityDialog, whose DiamondPurchaseFragment lists
 * five packages. The test picks the first package and pays through the channel tagged "2". It then
 * reads the server's private orders and diamonds maps through reflection to check that the order
 * stays NOTPAY and the balance stays 0.
 */
package com.drarirel.funlove.pay

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.call.api.ICallApiService
import com.drarirel.funlove.call.api.pojo.CreateOrAnswerCallParam
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.pay.diamondpurchase.DiamondPurchaseFragment
import com.drarirel.funlove.pay.diamondpurchasedialog.DiamondPurchaseActivityDialog
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pay.ui.PayChannelSelectDialog

@RunWith(RobolectricTestRunner::class)
class DiamondPurchaseDialogTest {

    private val support = MeTestSupport()

    @After
    fun tearDown() {
        // Only the server is stopped here.
        support.server.stop()
    }

    @Test
    fun callWithoutDiamondsOpensThePurchaseDialogAndPayingStaysUnpaid() {
        val store = support.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(support.server)
        // Unchecked cast: a wrong T fails only when the value is used, not here.
        fun <T> field(name: String): T = store.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(store) as T
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        Axis.getService(ICallApiService::class.java)!!
            .createCallParam(caller, CreateOrAnswerCallParam("chat", 100002L, "im100002", null, 0, 0, 0))
        // peek leaves the intent in place; nextStartedActivity on the next line takes it.
        waitFor { shadowOf(caller).peekNextStartedActivity() != null }

        val dialog = Robolectric.buildActivity(DiamondPurchaseActivityDialog::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val fragment = dialog.supportFragmentManager.findFragmentById(R.id.layoutContent) as DiamondPurchaseFragment
        waitFor { fragment.getDiamondGoodsList().isNotEmpty() }
        // The packages are in this order, so position 0 below is the 60 package.
        assertEquals(listOf(60, 300, 680, 1280, 3280), fragment.getDiamondGoodsList().map { it.units })

        // Picks the first package and pays with Alipay: the stand-in never confirms.
        val list = dialog.findViewById<RecyclerView>(R.id.rvGoods)!!
        // Row 0's holder exists only once the list has bound it.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.pay_recharge_button)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog() is PayChannelSelectDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layoutChannels)!!.findViewWithTag<View>("2")!!.performClick()
        val orders = field<Map<String, JsonObject>>("orders")
        // Waits until an order has a client_report entry, after which its state is read.
        waitFor { orders.values.any { it.has("client_report") } }
        assertEquals("NOTPAY", orders.values.single().get("tradeState").asString)
        // A user with no entry in diamonds counts as 0.
        assertEquals(0L, field<Map<Long, Long>>("diamonds")[support.user.uid] ?: 0L)
    }
}
