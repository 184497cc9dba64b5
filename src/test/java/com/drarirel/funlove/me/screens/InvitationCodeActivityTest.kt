package com.drarirel.funlove.me.screens

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.drarirel.funlove.me.home.widget.MeSettingLayout
import android.widget.EditText
import android.widget.TextView
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.invitationcode.InvitationCodeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import user.UserManager

@RunWith(RobolectricTestRunner::class)
class InvitationCodeActivityTest {
    private val support = MeTestSupport()

    @After
    fun tearDown() = support.server.stop()

    private fun completeButton(page: InvitationCodeActivity): TextView {
        val label = page.getString(R.string.avatar_invitation_complete)
        fun find(v: android.view.View): TextView? = when {
            v is TextView && v.text.toString() == label -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(page.window.decorView)!!
    }

    @Test
    fun theMeTabRowOpensItAnEmptyCodeIsRefusedAndAnInvitersCodeIsStoredOnTheBackend() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        MeSettingLayout(host).findViewById<View>(R.id.vInviteCode)!!.performClick()
        val opened = shadowOf(host).nextStartedActivity
        val page = Robolectric.buildActivity(InvitationCodeActivity::class.java, opened).setup().get()
        val edit = page.findViewById<EditText>(R.id.editText)!!

        edit.setText("   ")
        completeButton(page).performClick()
        assertEquals(page.getString(R.string.avatar_invitation_fill_code_no_empty), ShadowToast.getTextOfLatestToast())

        val users = support.storeField<Map<Long, com.google.gson.JsonObject>>("users")
        val inviter = users.keys.first { it != support.user.uid }
        val code = Class.forName("backend.InviteRoutes").getDeclaredMethod("codeOf", Long::class.java)
            .apply { isAccessible = true }.invoke(null, inviter) as String
        edit.setText(" $code ")
        completeButton(page).performClick()

        MeTestSupport.waitFor { page.isFinishing }
        assertEquals(code, users[support.user.uid]!!.get("bind_code_str").asString)
        assertEquals(code, UserManager.getUserInfo()!!.bindCode)
        assertTrue(users[support.user.uid]!!.get("invited_by").asLong == inviter)
    }
}
