package com.drarirel.funlove.me

import android.view.View
import app.event.LoginEvent
import com.drarirel.funlove.me.beauty.TeBeautyActivity
import com.drarirel.funlove.me.setting.PrivacySettingActivity
import com.drarirel.funlove.me.setting.SettingActivity
import com.drarirel.funlove.user.black.BlackUserListActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import router.Router
import user.UserManager

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val support = MeTestSupport()
    private val events = mutableListOf<LoginEvent>()

    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        events += event
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        support.server.stop()
    }

    @Test
    fun theMePagesSettingsEntryOpensItItsPrivacyItemItsPageAndItsSignOutEndsTheSession() {
        Router.navigate("/setting/home")
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, next.component!!.className)
        val page = Robolectric.buildActivity(SettingActivity::class.java, next).setup().get()
        EventBus.getDefault().register(this)

        page.findViewById<View>(R.id.vItemPrivacySetting)!!.performClick()
        assertEquals(PrivacySettingActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        page.findViewById<View>(R.id.vItemBeauty)!!.performClick()
        assertEquals(TeBeautyActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)

        page.findViewById<View>(R.id.tvBtnLogout)!!.performClick()
        // The confirm button of the sign-out dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvNegativeButton)!!.performClick()

        MeTestSupport.waitFor { UserManager.currentUser() == null }
        assertEquals(2, events.single().eventType)
        assertFalse(support.tokens().containsKey("token-${support.user.uid}"))
    }

    @Test
    fun theBlockListItemOpensItsScreenByNameAndATagLinkCarriesAnIntType() {
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        page.findViewById<View>(R.id.vItemBlackList)!!.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(BlackUserListActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(BlackUserListActivity::class.java, next).setup()

        // The profile editor's tag rows open the tag editor by this link; it reads getIntExtra("type").
        Router.navigate("/user/userTagEdit?type=1")
        assertEquals(1, shadowOf(app).nextStartedActivity.getIntExtra("type", 2))
        // A moment notice's link; the moment detail reads getLongExtra("moment_id").
        Router.navigate("/moment/info?moment_id=15")
        assertEquals(15L, shadowOf(app).nextStartedActivity.getLongExtra("moment_id", -1))
    }
}
