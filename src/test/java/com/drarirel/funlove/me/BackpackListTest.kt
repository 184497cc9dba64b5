package com.drarirel.funlove.me

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.funlove.me.home.widget.MeSettingLayout
import com.drarirel.funlove.user.backpack.UserBackpackActivity
import com.drarirel.funlove.user.backpack.UserBackpackListFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
    fun theMeTabRowOpensTheBackpackWhoseUnusedTabListsTheUsersUnusedPackages() {
        support.storeField<MutableMap<Long, MutableList<JsonObject>>>("packages")[support.user.uid] =
            mutableListOf(item("通话卡", 1), item("旧通话卡", 3))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        MeSettingLayout(host).findViewById<View>(com.drarirel.funlove.me.R.id.vMyPackages)!!.performClick()
        val page = Robolectric.buildActivity(UserBackpackActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        MeTestSupport.waitFor { page.supportFragmentManager.fragments.any { it is UserBackpackListFragment && it.view != null } }
        val fragment = page.supportFragmentManager.fragments.first { it is UserBackpackListFragment } as UserBackpackListFragment
        val rv = fragment.requireView().findViewById<RecyclerView>(com.drarirel.funlove.user.R.id.rv)!!

        MeTestSupport.waitFor { rv.adapter!!.itemCount == 1 }
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("通话卡", row.findViewById<TextView>(com.drarirel.funlove.user.R.id.tvName)!!.text.toString())
        assertEquals("x3", row.findViewById<TextView>(com.drarirel.funlove.user.R.id.tvNum)!!.text.toString())
    }
}
