/*
 * Opens the permission guide from its settings row with overlays allowed and checks each row's
 * status text. After battery optimisation is ignored through the shadow PowerManager, a pause and
 * resume makes the battery row show the same status text as the overlay row.
 */
package com.drarirel.funlove.me.screens

import android.content.Context
import android.os.PowerManager
import android.provider.Settings
import android.widget.TextView
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.setting.PermissionGuideActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class PermissionGuideActivityTest {
    private val support = MeTestSupport()

    @After
    fun tearDown() = support.server.stop()

    @Test
    fun eachRowShowsItsPermissionStateAndOpensTheSystemPage() {
        // Set before the page is created, so the page's first read already sees overlays allowed.
        ShadowSettings.setCanDrawOverlays(true)
        val controller = Robolectric.buildActivity(PermissionGuideActivity::class.java,
            openFromSettings(R.id.vItemPhoneSetting, PermissionGuideActivity::class.java)).setup()
        val page = controller.get()
        val go = page.getString(R.string.permission_guide_go_setting)
        assertEquals("已开启", page.findViewById<TextView>(R.id.tvFloatWindowStatus)!!.text)
        assertEquals(go, page.findViewById<TextView>(R.id.tvBatteryOptStatus)!!.text)
        assertEquals(go, page.findViewById<TextView>(R.id.tvCallStatus)!!.text)

        page.findViewById<android.view.View>(R.id.layoutBatteryOpt)!!.performClick()
        val opened = shadowOf(page).nextStartedActivity
        // The battery row's intent is the app details settings action.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)

        val power = page.getSystemService(Context.POWER_SERVICE) as PowerManager
        shadowOf(power).setIgnoringBatteryOptimizations(page.packageName, true)
        // The new battery state only has to show after this pause and resume cycle, so the page is
        // expected to re-read it when resumed.
        controller.pause().resume()
        assertEquals("已开启", page.findViewById<TextView>(R.id.tvBatteryOptStatus)!!.text)
    }
}
