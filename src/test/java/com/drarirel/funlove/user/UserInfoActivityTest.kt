package com.drarirel.funlove.user

import android.view.View
import android.widget.TextView
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.info.UserInfoActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Another user's profile, opened the way the app opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest {
    private val support = MeTestSupport()
    private val me = support.user.uid
    private val other = support.storeField<Map<Long, JsonObject>>("users").keys.elementAt(1)

    @After
    fun tearDown() = support.server.stop()

    private fun openProfile(): UserInfoActivity {
        val app = RuntimeEnvironment.getApplication()
        Axis.getService(IUserApiService::class.java)!!.toUserInfoActivity(app, other, null, null)
        val page = Robolectric.buildActivity(UserInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { page.getUserInfo()?.uid == other }
        return page
    }

    @Test
    fun showsTheUserLoadedFromTheBackend() {
        val page = openProfile()
        val name = support.storeField<Map<Long, JsonObject>>("users")[other]!!.get("username").asString
        assertEquals(name, page.findViewById<TextView>(R.id.tvNickname)!!.text.toString())
    }

    @Test
    fun followButtonFollowsAndShowsFollowed() {
        val page = openProfile()
        page.findViewById<View>(R.id.layoutUserRelationship)!!.performClick()
        waitFor { support.storeField<Map<Long, Set<Long>>>("follows")[me].orEmpty().contains(other) }
        assertEquals("已关注", page.findViewById<TextView>(R.id.tvRelationship)!!.text.toString())
    }

    @Test
    fun sayHiButtonGreetsThroughTheBackend() {
        val page = openProfile()
        val b = page.findViewById<View>(R.id.layoutBtnSayHi)!!
        System.err.println("DBG btn=" + b + " vis=" + b.isShown + " priv=" + page.getUserInfo()?.canPrivateChat + " sex=" + page.getUserInfo()?.sex + " me=" + user.UserManager.getCurrentUser()?.sex)
        b.performClick()
        Thread.sleep(1500); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        System.err.println("DBG toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " greets=" + support.storeField<List<JsonObject>>("greets"))
        waitFor {
            support.storeField<List<JsonObject>>("greets").any { it.get("from").asLong == me && it.get("to").asLong == other }
        }
    }
}
