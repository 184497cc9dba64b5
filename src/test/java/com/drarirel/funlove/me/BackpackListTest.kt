package com.drarirel.funlove.me

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.funlove.user.backpack.UserBackpackListFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackpackListTest {
    private val support = MeTestSupport()

    @After
    fun tearDown() = support.server.stop()

    private fun item(name: String, status: Int) = JsonObject().apply {
        addProperty("name", name); addProperty("desc", "$name 说明"); addProperty("num", 3)
        addProperty("status", status); addProperty("expire_time", "2027-01-01")
    }

    @Test
    fun theUnusedTabListsTheUsersUnusedPackages() {
        support.storeField<MutableMap<Long, MutableList<JsonObject>>>("packages")[support.user.uid] =
            mutableListOf(item("通话卡", 1), item("旧通话卡", 3))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = UserBackpackListFragment().apply { arguments = Bundle().apply { putInt("tab_type", 1) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val rv = fragment.requireView().findViewById<RecyclerView>(com.drarirel.funlove.user.R.id.rv)!!

        MeTestSupport.waitFor { rv.adapter!!.itemCount == 1 }
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("通话卡", row.findViewById<TextView>(com.drarirel.funlove.user.R.id.tvName)!!.text.toString())
        assertEquals("x3", row.findViewById<TextView>(com.drarirel.funlove.user.R.id.tvNum)!!.text.toString())
    }
}
