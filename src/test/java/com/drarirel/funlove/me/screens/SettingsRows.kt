package com.drarirel.funlove.me.screens

import android.app.Activity
import android.content.Intent
import android.view.View
import com.drarirel.funlove.me.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Taps a row of the settings screen and answers the intent of the screen it opened. */
fun openFromSettings(rowId: Int, expected: Class<out Activity>): Intent {
    val settings = Robolectric.buildActivity(SettingActivity::class.java).setup()
    settings.get().findViewById<View>(rowId)!!.performClick()
    val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    settings.close()
    assertEquals(expected.name, opened.component!!.className)
    return opened
}
