package com.drarirel.funlove.pay

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.pay.vip.VipActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pay.ui.PayChannelSelectDialog
import router.Router
import vip.ui.VipGoodsAdapter

@RunWith(RobolectricTestRunner::class)
class VipScreenTest {

    private val support = MeTestSupport()

    @After
    fun tearDown() {
        support.server.stop()
    }

    @Test
    fun vipScreenListsThePackagesWithTheFirstPicked() {
        Router.navigate("/pay/vip")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(VipActivity::class.java, intent).setup().get()
        val goods = activity.findViewById<RecyclerView>(R.id.rvGoodsList)!!.adapter as VipGoodsAdapter
        waitFor { goods.itemCount == 3 }
        assertEquals(listOf("30天", "90天", "365天"), goods.data.map { it.name })
        assertEquals("1", goods.selectedPackage?.goodsId)
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rvPrivilege)!!.adapter!!.itemCount)
    }

    @Test
    fun buyingThePickedPackageRunsThroughThePurchaseViewModelAndStaysUnpaid() {
        Router.navigate("/pay/vip")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(VipActivity::class.java, intent).setup().get()
        val goods = activity.findViewById<RecyclerView>(R.id.rvGoodsList)!!.adapter as VipGoodsAdapter
        waitFor { goods.itemCount == 3 }

        // Pays with Alipay: the stand-in never confirms, so the order stays unpaid.
        activity.findViewById<View>(R.id.tvButtonRecharge)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog() is PayChannelSelectDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layoutChannels)!!.findViewWithTag<View>("2")!!.performClick()
        val orders = support.storeField<Map<String, JsonObject>>("orders")
        waitFor { orders.values.any { it.has("client_report") } }
        assertEquals("1", orders.values.single().get("goods_id").asString)
        assertEquals("NOTPAY", orders.values.single().get("tradeState").asString)
    }
}
