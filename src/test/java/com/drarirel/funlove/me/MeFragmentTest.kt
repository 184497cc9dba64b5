package com.drarirel.funlove.me

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.drarirel.funlove.me.home.MeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {
    private val support = MeTestSupport()

    @After
    fun tearDown() {
        support.server.stop()
    }

    @Test
    fun meTabShowsTheSignedInUsersNickname() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MeFragment()).commitNow()
        MeTestSupport.waitFor { activity.findViewById<TextView>(R.id.tvNickname)?.text?.isNotEmpty() == true }

        assertEquals(support.user.nickname, activity.findViewById<TextView>(R.id.tvNickname)!!.text.toString())
    }
}
