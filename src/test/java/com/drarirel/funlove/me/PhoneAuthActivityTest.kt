package com.drarirel.funlove.me

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.me.phoneauth.PhoneAuthActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import user.UserManager

@RunWith(RobolectricTestRunner::class)
class PhoneAuthActivityTest {
    private val support = MeTestSupport()

    @After
    fun tearDown() {
        support.server.stop()
    }

    @Test
    fun aPhoneIsBoundWithTheTextedCode() {
        UserManager.currentUser()!!.updatePhone("")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Axis.getService(IMeApiService::class.java)!!.goBindPhone(host, 1, null)
        val page = Robolectric.buildActivity(PhoneAuthActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // One-click binding is not available here, so the page falls back to typing the number.
        MeTestSupport.waitFor { page.findViewById<View>(R.id.layoutInputPhone)!!.visibility == View.VISIBLE }

        page.findViewById<EditText>(R.id.etPhone)!!.setText("13900001111")
        page.findViewById<View>(R.id.tvGetCode)!!.performClick()
        val codes = support.storeField<Map<String, String>>("smsCodes")
        MeTestSupport.waitFor { codes.containsKey("13900001111") }
        page.findViewById<EditText>(R.id.etCode)!!.setText(codes["13900001111"])
        page.findViewById<View>(R.id.btnConfirm)!!.performClick()

        MeTestSupport.waitFor { page.isFinishing }
        assertEquals(support.user.uid, support.storeField<Map<String, Long>>("phones")["13900001111"])
        assertEquals("13900001111", UserManager.currentUser()!!.phone)
    }
}
