package com.drarirel.funlove.me

import android.view.ViewGroup
import com.drarirel.funlove.appbase.widget.LabelSwitchLayout
import com.drarirel.funlove.me.setting.PrivacySettingActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrivacySettingActivityTest {
    private val support = MeTestSupport()

    @After
    fun tearDown() = support.server.stop()

    @Test
    fun theHideBusyCallSwitchIsSavedOnTheServer() {
        val page = Robolectric.buildActivity(PrivacySettingActivity::class.java).setup().get()
        val row = page.findViewById<LabelSwitchLayout>(R.id.layoutHideBusyCall)!!

        (row as ViewGroup).getChildAt(1).performClick()

        val settings = support.storeField<Map<Long, Map<String, String>>>("settings")
        MeTestSupport.waitFor { settings[support.user.uid]?.get("HIDE_BUSY_CALL") == "1" }
    }
}
