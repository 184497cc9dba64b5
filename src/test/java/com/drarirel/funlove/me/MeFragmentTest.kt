package com.drarirel.funlove.me

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.me.api.IMeApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.drarirel.funlove.me.feedback.FeedbackActivity
import com.drarirel.funlove.me.setting.SettingActivity
import app.menuconfig.UserMenuConfigManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        // Created by the name the me service gives, as the main screen's tabs do.
        val name = Axis.getService(IMeApiService::class.java)!!.meFragmentName()
        val fragment = activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, name)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        MeTestSupport.waitFor { activity.findViewById<TextView>(R.id.tvNickname)?.text?.isNotEmpty() == true }

        assertEquals(support.user.nickname, activity.findViewById<TextView>(R.id.tvNickname)!!.text.toString())
    }

    @Test
    fun feedbackEntryOpensTheFeedbackPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val name = Axis.getService(IMeApiService::class.java)!!.meFragmentName()
        val fragment = activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, name)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        activity.findViewById<android.view.View>(R.id.vFeedback)!!.performClick()

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(FeedbackActivity::class.java, started).setup().get()
        assertTrue(page.findViewById<android.view.View>(R.id.etContent)!!.isShown)
    }

    @Test
    fun theMenuConfigurationFromTheBackendShowsTheActiveInfoItemOfTheMeTabsSettings() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val name = Axis.getService(IMeApiService::class.java)!!.meFragmentName()
        val fragment = activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, name)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The me tab asks for the menu configuration when it has none.
        MeTestSupport.waitFor { UserMenuConfigManager.INSTANCE.getConfigData().isValid }

        activity.findViewById<android.view.View>(R.id.vSetting)!!.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(SettingActivity::class.java, started).setup().get()
        assertTrue(page.findViewById<android.view.View>(R.id.vUserActiveInfo)!!.isShown)
    }
}
