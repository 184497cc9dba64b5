package com.drarirel.funlove.pay

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.pay.diamondpurchase.DiamondPurchaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiamondPurchaseTest {

    private val support = MeTestSupport()

    @After
    fun tearDown() {
        support.server.stop()
    }

    @Test
    fun theMeTabsDiamondEntryListsTheGoodsAndMarksTheTappedOne() {
        val activity = Robolectric.buildActivity(DiamondPurchaseActivity::class.java, support.startFromMeTab(R.id.layoutRecharge)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvGoods)!!
        waitFor { list.adapter!!.itemCount == 5 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        fun marked() = (0 until 5).filter { row(it).findViewById<View>(R.id.ivSelectTag)!!.visibility == View.VISIBLE }

        // The first goods is picked to begin with.
        assertEquals(listOf(0), marked())
        assertEquals("680", row(2).findViewById<TextView>(R.id.tvUnits)!!.text.toString())
        row(2).performClick()
        assertEquals(listOf(2), marked())
    }
}
