/*
 * Exercises the invite flow end to end under Robolectric. The test first edits the support store
 * so that two other users count as invited by the signed-in user. It reads the expected code
 * through a reflective call on the backend. It then walks from the me grid's invite button to the
 * invite page, the invited list and the share page, building each screen from the intent the
 * previous one started. Values that load asynchronously are polled with MeTestSupport.waitFor
 * before they are asserted, and the support's server is stopped after each test.
 */
package com.drarirel.funlove.me.screens

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.invite.ui.InvitedUserAdapter
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.home.widget.MeGridMenuLayout
import com.drarirel.funlove.me.invite.info.InviteInfoActivity
import com.drarirel.funlove.me.invite.share.InviteShareActivity
import com.drarirel.funlove.me.invite.user.InvitedUserActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InviteInfoActivityTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own support and
     * server.
     */
    private val support = MeTestSupport()

    @After
    fun tearDown() = support.server.stop()

    @Test
    fun theMeTabOpensMyCodeCountsEarningsTheInvitedListAndShareEndsAtWechatNotInstalled() {
        val me = support.user.uid
        val users = support.storeField<Map<Long, JsonObject>>("users")
        // These are the first two uids, in the map's iteration order, that are not the signed-in
        // one; with fewer than two, invited[1] below throws.
        val invited = users.keys.filter { it != me }.take(2)
        invited.forEach {
            users[it]!!.addProperty("invited_by", me)
            // Dividing by 1000 gives seconds, not milliseconds.
            users[it]!!.addProperty("invited_at", System.currentTimeMillis() / 1000)
        }
        // Only the second invited user gets sex 0, and the fourth tab is later expected to list
        // exactly this uid.
        users[invited[1]]!!.addProperty("sex", 0)
        // Long::class.java is the primitive long type, so this finds codeOf(long); passing null as
        // the receiver works only because the method is static, and the returned string is the
        // code the page must show.
        val code = Class.forName("backend.InviteRoutes").getDeclaredMethod("codeOf", Long::class.java)
            .apply { isAccessible = true }.invoke(null, me) as String
        val app = RuntimeEnvironment.getApplication()

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The grid menu needs only a context, and its button's start is read from the
        // application's shadow rather than the host's.
        MeGridMenuLayout(host).findViewById<View>(R.id.tvBtnInvite)!!.performClick()
        val page = Robolectric.buildActivity(InviteInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val codeText = page.findViewById<TextView>(R.id.inviteMInviteCode)!!
        // Waits until the code, the earnings and the friend count have all been filled in.
        MeTestSupport.waitFor {
            codeText.text.contains(code) && page.findViewById<TextView>(R.id.inviteEarningTotal)!!.text.isNotEmpty() &&
                page.findViewById<TextView>(R.id.friendTotalNum)!!.text.isNotEmpty()
        }
        // Two users were marked as invited above, so the count reads 2.
        assertEquals("2", page.findViewById<TextView>(R.id.friendTotalNum)!!.text.toString())
        assertEquals(page.getString(R.string.invite_info_total_reward_points, "200"),
            page.findViewById<TextView>(R.id.inviteEarningTotal)!!.text.toString())

        // Tapping the code row puts exactly the code on the system clipboard, which is read back
        // as item 0 of the primary clip.
        page.findViewById<View>(R.id.inviteCodeLayout)!!.performClick()
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clip.primaryClip!!.getItemAt(0).text.toString())

        // The invited users, newest first, by tab; a row opens the user's profile.
        page.findViewById<View>(R.id.inviteInfoFriendsInfoLayout)!!.performClick()
        val list = Robolectric.buildActivity(InvitedUserActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        fun rv(): RecyclerView? = list.findViewById(R.id.rv)
        MeTestSupport.waitFor { (rv()?.adapter as? InvitedUserAdapter)?.data?.size == 2 }
        // Measuring and laying out at 1080x1920 makes the list bind its rows; before a layout
        // pass, findViewHolderForAdapterPosition returns null.
        rv()!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv()!!.layout(0, 0, 1080, 1920)
        rv()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(shadowOf(list).nextStartedActivity.component!!.className.contains("UserInfo"))
        // The fourth tab lists only those who have not finished their profile.
        list.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem = 3
        // Pairs each fragment's type argument with its list adapter and picks type 4; getInt gives
        // 0 when the argument is missing, so such fragments never match, and the test expects tab
        // index 3 to hold type 4.
        fun tab4() = list.supportFragmentManager.fragments.map { it.arguments?.getInt("type") to it.view?.findViewById<RecyclerView>(R.id.rv)?.adapter }
            .firstOrNull { it.first == 4 }?.second as? InvitedUserAdapter
        MeTestSupport.waitFor { tab4()?.data?.size == 1 }
        // Only invited[1], the user given sex 0, is listed.
        assertEquals(invited[1], tab4()!!.data[0].uid)

        // The first button, labelled as the link share, opens the link share; the second the poster.
        val first = page.findViewById<TextView>(R.id.firstShareButton)!!
        assertEquals(page.getString(R.string.invite_info_invite_by_web), first.text.toString())
        assertEquals(page.getString(R.string.invite_info_invite_by_image), page.findViewById<TextView>(R.id.secondShareButton)!!.text.toString())
        first.performClick()
        // The share page is built from the intent that the invite page started on the first
        // button's click.
        val share = Robolectric.buildActivity(InviteShareActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        assertTrue(share.findViewById<View>(R.id.layoutWeb)!!.isShown)
        // Link sharing goes to WeChat, which is not installed.
        share.findViewById<View>(R.id.webShareWechat)!!.performClick()
        // The latest toast carries the not-installed text.
        assertEquals(share.getString(R.string.share_app_not_installed), ShadowToast.getTextOfLatestToast())
    }
}
