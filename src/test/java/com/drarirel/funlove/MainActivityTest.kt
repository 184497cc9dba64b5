/*
 * These are Robolectric tests of MainActivity with a signed-in user, prepared through
 * MeTestSupport, whose server is stopped after each test. The activity is built in a property
 * initializer, so each test instance gets a fresh screen, and tearDown closes it. The tests cover
 * walking the four tabs, a message badge raised by the in-process IM, and a server notice whose
 * tap opens VipActivity. They also cover the two-step back press that sends the app home and
 * signing out back to PhoneLoginActivity.
 */
package com.drarirel.funlove

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorrolia.framework.widget.TitleBar
import com.drarirel.funlove.login.phonelogin.PhoneLoginActivity
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.pay.vip.VipActivity
import com.gxqa.ketian.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import resource.ResourceUtils
import user.UserManager

/** The main screen with a signed-in user: its tab bar, the back-press rule and signing out. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Created before the activity is built, because Kotlin runs property initializers and init
     * blocks top to bottom.
     */
    private val support = MeTestSupport()

    init {
        // Robolectric's media player plays a source only once told its length: the home tab's video shows start at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
    }
    /**
     * Declared after the init block, so the media info provider is already in place when setup()
     * runs the activity's lifecycle and the home tab starts its videos.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()

    /** Closes the screen too, so that no frame it scheduled runs into the next test's start. */
    @After
    fun tearDown() {
        controller.close()
        // Stops the support server only after the screen is closed.
        support.server.stop()
    }

    @Test
    fun tabBarShowsEachTabsPage() {
        // Four children, one for each of the tabs visited below.
        assertEquals(4, activity.binding().tabBar.childCount)
        assertEquals("recommend", activity.currentTabId())
        // "recommend" comes last, so the loop also switches back to the starting tab after
        // visiting the other three.
        for (tab in listOf("moment", "message", "me", "recommend")) {
            activity.getTabItemLayout(tab)!!.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(tab, activity.currentTabId())
            assertTrue(activity.topFragment()!!.isAdded)
            assertFalse("$tab shows a back button", backShown(activity.window.decorView))
        }
    }

    /**
     * Searches depth first through every view group. It is true if any TitleBar's back view is
     * shown, and isShown also requires every ancestor to be visible.
     */
    private fun backShown(view: View): Boolean =
        (view is TitleBar && view.backView.isShown) || (view is ViewGroup && (0 until view.childCount).any { backShown(view.getChildAt(it)) })

    @Test
    fun aMessageFromAnotherAccountShowsTheMessageTabsBadge() {
        // The conversation service starts just after the main screen.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        // This is the message tab's layout; its badge state is read through isBadgeVisible.
        val badge = activity.getTabItemLayout("message")!!
        assertFalse(badge.isBadgeVisible())
        com.netease.nimlib.sdk.InProcessIm.receive("im-peer-badge", "在吗")
        // The message is delivered asynchronously, so the test polls until the badge appears
        // instead of asserting at once.
        MeTestSupport.waitFor { badge.isBadgeVisible() }
    }

    @Test
    fun aServerNoticeShowsOnTopAndTappingItOpensItsLink() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains the starts already recorded on the application, so the nextStartedActivity read
        // after the tap is the one that tap caused.
        while (app.nextStartedActivity != null) {
        }
        // The push carries a name, content, a jumpUrl of /pay/vip and button text. The test
        // expects the name and content shown as text, and the jumpUrl opening VipActivity.
        com.netease.nimlib.sdk.InProcessIm.receiveNotification("im-server",
            """{"type":14,"appCommonPush":{"name":"会员特惠","content":"今日开通会员立减","jumpUrl":"/pay/vip","button":"去看看"}}""")
        ShadowLooper.idleMainLooper()
        var notice = shown(activity.window.decorView, "会员特惠")!!
        assertNotNull(shown(activity.window.decorView, "今日开通会员立减"))
        // Climbs from the text view to the nearest ancestor with a click listener, since the text
        // itself need not be the clickable view.
        while (!notice.hasOnClickListeners()) notice = notice.parent as View
        notice.performClick()
        assertEquals(VipActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    /**
     * Returns the first visible TextView whose text matches exactly, searching depth first, or
     * null if there is none.
     */
    private fun shown(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun firstBackShowsTheHintAndASecondWithinTwoSecondsGoesHome() {
        // The first press only shows the toast built from the formatted hint and starts nothing.
        activity.onBackPressed()
        val hint = ResourceUtils.getFormattedString(
            R.string.main_press_back_again_to_exit_tips, ResourceUtils.getString(R.string.app_name_placeholder))
        assertEquals(hint, ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        // An immediate second press starts a HOME intent instead of finishing, so the activity
        // stays alive.
        activity.onBackPressed()
        val home = shadowOf(activity).nextStartedActivity
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun signingOutReturnsToTheLoginWithTheUserCleared() {
        // The test expects the user info to be cleared, PhoneLoginActivity to be started and the
        // main screen to finish once the looper has run.
        UserManager.logout(true, false)
        ShadowLooper.idleMainLooper()
        assertNull(UserManager.getUserInfo())
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PhoneLoginActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
