package com.drarirel.funlove.pay

import androidx.recyclerview.widget.RecyclerView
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
}
