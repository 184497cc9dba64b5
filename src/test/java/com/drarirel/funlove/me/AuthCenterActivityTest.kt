package com.drarirel.funlove.me

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.me.auth.AuthCenterActivity
import com.drarirel.funlove.me.idauth.IdAuthActivity
import com.drarirel.funlove.me.phoneauth.PhoneAuthActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthCenterActivityTest {
    private val support = MeTestSupport()

    @After
    fun tearDown() {
        support.server.stop()
    }

    @Test
    fun listsEachCheckWithTheUsersStateAndOpensItsPage() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Axis.getService(IMeApiService::class.java)!!.toAuthCenter(host, 1)
        val page = Robolectric.buildActivity(AuthCenterActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        fun state(item: Int) = page.findViewById<View>(item)!!.findViewById<TextView>(R.id.operation)!!.text.toString()

        // The signed-in user has passed none of the checks yet.
        MeTestSupport.waitFor { state(R.id.phoneAuthItem).isNotEmpty() }
        assertEquals("未认证", state(R.id.idAuthItem))
        assertEquals("未绑定", state(R.id.phoneAuthItem))
        assertEquals("未认证", state(R.id.avatarAuthItem))
        assertEquals("未绑定", state(R.id.bankCardItem))

        page.findViewById<View>(R.id.idAuthItem)!!.performClick()
        val idAuth = shadowOf(page).nextStartedActivity
        assertEquals(IdAuthActivity::class.java.name, idAuth.component!!.className)
        assertEquals(1, idAuth.getIntExtra("id_only", 0))
        page.findViewById<View>(R.id.phoneAuthItem)!!.performClick()
        assertEquals(PhoneAuthActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }
}
