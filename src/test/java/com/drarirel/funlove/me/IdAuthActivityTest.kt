package com.drarirel.funlove.me

import android.app.Activity
import android.widget.EditText
import android.view.View
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.me.idauth.IdAuthActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IdAuthActivityTest {
    private val support = MeTestSupport()

    @After
    fun tearDown() {
        support.server.stop()
    }

    @Test
    fun aShortIdNumberIsRefusedAndAFullOneIsSentToTheServer() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Axis.getService(IMeApiService::class.java)!!.toIdAuth(host, 1)
        val page = Robolectric.buildActivity(IdAuthActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val name = page.findViewById<EditText>(R.id.etName)!!
        val idNo = page.findViewById<EditText>(R.id.etIdNo)!!
        val next = page.findViewById<View>(R.id.btnNext)!!

        name.setText("张三")
        idNo.setText("11010119900307")
        next.performClick()
        assertEquals(page.getString(R.string.id_auth_wrong_id_no_warn), ShadowToast.getTextOfLatestToast())

        idNo.setText("110101199003072316")
        next.performClick()
        // The stand-in has no real-name service and refuses the check with its message.
        MeTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "实名认证服务不可用" }
    }
}
