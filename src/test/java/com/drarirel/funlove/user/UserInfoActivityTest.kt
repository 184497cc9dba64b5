/*
 * Opens another user's profile page from the intent that the user service starts, with
 * MeTestSupport supplying the server, the signed-in user and access to the server's store. Each
 * test first seeds or changes the store, such as pictures, blocks, a diamond balance or a voice
 * recording. It then opens the page through openProfile, drives a view and checks both the screen
 * and what the server recorded. players hooks MediaPlayer creation so that voice playback can be
 * followed, and recordVoice gives a user a stored audio file with its duration.
 */
package com.drarirel.funlove.user

import android.view.View
import android.widget.TextView
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.info.UserInfoActivity
import com.drarirel.funlove.call.calling.startcall.StartCallActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import com.drarirel.funlove.appbase.biz.login.protocol.ServerLoginResp
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.google.gson.Gson
import user.UserManager

/** Another user's profile, opened the way the app opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest {
    /**
     * Created with the test instance; its server is stopped after every test in tearDown.
     */
    private val support = MeTestSupport()
    private val me = support.user.uid
    /**
     * The second key of the users map, so at least two seeded users are required.
     */
    private val other = support.storeField<Map<Long, JsonObject>>("users").keys.elementAt(1)

    @After
    fun tearDown() = support.server.stop()

    private fun openProfile(): UserInfoActivity {
        val app = RuntimeEnvironment.getApplication()
        // The service only starts the activity; the page is then built from the recorded intent,
        // so it gets whatever extras the service put in.
        Axis.getService(IUserApiService::class.java)!!.toUserInfoActivity(app, other, null, null)
        val page = Robolectric.buildActivity(UserInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Returns only once the page holds the other user's info, so every test sees a loaded
        // page.
        waitFor { page.getUserInfo()?.uid == other }
        return page
    }

    @Test
    fun showsTheUserLoadedFromTheBackend() {
        val page = openProfile()
        val name = support.storeField<Map<Long, JsonObject>>("users")[other]!!.get("username").asString
        // The shown nickname must equal the username field of the server's record.
        assertEquals(name, page.findViewById<TextView>(R.id.tvNickname)!!.text.toString())
    }

    @Test
    fun theMoreMenuNamesEachOfItsItems() {
        val page = openProfile()
        page.findViewById<View>(R.id.ivBtnMenu)!!.performClick()
        val menu = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // Labels are read in this order, so the assertion checks both the texts and which view
        // carries each one.
        val labels = listOf(R.id.tvItemBlack, R.id.tvItemRemarks, R.id.tvItemReport, R.id.tvItemCancel)
            .map { menu.findViewById<TextView>(it)!!.text.toString() }
        assertEquals(listOf("拉黑", "备注", "举报", page.getString(R.string.common_cancel)), labels)
    }

    @Test
    fun thePhotoWallsStripShowsATileForTheAvatarAndEachPicture() {
        // The two pictures are added before the page opens, so the load that openProfile waits for
        // already includes them.
        support.storeField<Map<Long, JsonObject>>("users")[other]!!.add("pictures", com.google.gson.JsonArray().apply {
            add(support.server.baseUrl + "files/a.jpg"); add(support.server.baseUrl + "files/b.jpg")
        })
        val page = openProfile()
        // Flattens the view tree depth-first with the root first, so every descendant can be
        // searched.
        fun all(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // single fails unless exactly one RecyclerView in the window has a PhotoAdapter.
        val strip = all(page.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().single { it.adapter is photo.PhotoAdapter }
        // Two pictures plus the avatar give three tiles, and only the first, the avatar's, is
        // expected to be selected.
        waitFor { strip.childCount == 3 }
        assertEquals(listOf(true, false, false), (0 until 3).map { strip.getChildAt(it).isSelected })
    }

    @Test
    fun followButtonFollowsAndShowsFollowed() {
        val page = openProfile()
        page.findViewById<View>(R.id.layoutUserRelationship)!!.performClick()
        // Waits on the server's follow set rather than on the screen, so the request is known to
        // have arrived.
        waitFor { support.storeField<Map<Long, Set<Long>>>("follows")[me].orEmpty().contains(other) }
        // The answer's own toast: the test ends only once the answer has arrived, so none reaches the next test.
        waitFor { ShadowToast.getTextOfLatestToast() == page.getString(R.string.user_follow_success_tips) }
        assertEquals("已关注", page.findViewById<TextView>(R.id.tvRelationship)!!.text.toString())
    }

    @Test
    fun sayHiButtonAsksTheBackendAndShowsItsRefusal() {
        // The backend lets anyone chat who has not been blocked by the user, so the button greets
        // (rather than opening the chat) only for a user who blocked me, and the backend refuses.
        support.storeField<MutableMap<Long, MutableSet<Long>>>("blocks").getOrPut(other) { mutableSetOf() }.add(me)
        val page = openProfile()
        // No toast has been shown yet, so the toast waited for below comes from the tap.
        assertNull(ShadowToast.getTextOfLatestToast())
        page.findViewById<View>(R.id.layoutBtnSayHi)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "对方暂时无法接收你的消息" }
        // The refusal leaves no greet in the store.
        assertTrue(support.storeField<List<JsonObject>>("greets").isEmpty())
    }

    @Test
    fun theBottomBarsVideoCallButtonCallsThisUser() {
        // Seeds a balance of 100 diamonds for me on the server before the page opens.
        support.storeField<MutableMap<Long, Long>>("diamonds")[me] = 100L
        val page = openProfile()
        fun all(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val bar = page.findViewById<View>(R.id.layoutBottomOperate)!!
        val label = all(bar).filterIsInstance<TextView>().single { it.text.toString() == "视频通话" }
        // The tap point is computed from the label's size, so the label must be laid out with a
        // non-zero width first.
        waitFor { label.isShown && label.width > 0 }
        // A tap on the screen where the label is drawn.
        val at = IntArray(2).also { label.getLocationInWindow(it) }
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            // A down and an up at the label's centre, both with times of 0, go through the decor
            // view, so the touch reaches whichever view sits under that point.
            page.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + label.width / 2f, at[1] + label.height / 2f, 0))
        }
        // peek leaves the intent queued; the next line takes it off to check its target.
        waitFor { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(StartCallActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        // single also requires that exactly one call was recorded.
        assertEquals(other, support.storeField<List<JsonObject>>("calls").single().get("to").asLong)
    }

    /** Gives uid a recorded voice of 6 s, kept by the backend as an uploaded file. */
    private fun recordVoice(uid: Long) {
        // Three bytes are stored under the file name that the URL below points to.
        support.storeField<MutableMap<String, ByteArray>>("files")["$uid-voice.aac"] = byteArrayOf(1, 2, 3)
        support.storeField<Map<Long, JsonObject>>("users")[uid]!!.apply {
            addProperty("audioSincere", support.server.baseUrl + "files/$uid-voice.aac")
            addProperty("audioSincereDuration", 6)
        }
    }

    /** The players the page creates, each ready at once with a 6 s voice. */
    private fun players(): List<ShadowMediaPlayer> {
        val players = mutableListOf<ShadowMediaPlayer>()
        // MediaInfo(6000, 0): every data source reports 6000 ms and prepares with no delay, so a
        // player can start at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(6000, 0) }
        // The list fills as players are created, so players() must be called before the page
        // opens.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        return players
    }

    @Test
    fun anotherUsersVoiceBadgeShowsItsSecondsAndPlaysOnATap() {
        recordVoice(other)
        val players = players()
        val page = openProfile()
        val badge = page.findViewById<View>(R.id.layoutOthersSincere)!!
        waitFor { badge.isShown }
        // 6 seconds are shown as the number followed by a double-quote mark.
        assertEquals("6\"", badge.findViewById<TextView>(R.id.tvAudioSincereDuration)!!.text.toString())

        badge.performClick()
        // singleOrNull also requires that exactly one player was created for the tap.
        waitFor { players.singleOrNull()?.state == ShadowMediaPlayer.State.STARTED }
        // While playing, the animated view is visible and the static icon hidden; the second tap
        // is expected to bring the icon back.
        assertTrue(badge.findViewById<View>(R.id.lavAnim)!!.isShown)
        assertFalse(badge.findViewById<View>(R.id.ivAnim)!!.isShown)
        badge.performClick()
        assertTrue(badge.findViewById<View>(R.id.ivAnim)!!.isShown)
    }

    @Test
    fun myOwnVoiceBadgeShowsItsSecondsAndPlaysOnATap() {
        recordVoice(me)
        val json = support.storeField<Map<Long, JsonObject>>("users")[me]!!
        // My session is refreshed from the record that now holds the voice, so the page sees the
        // voice on my own profile as well.
        UserManager.saveLoginInfo(ServerLoginResp("token-$me", 1, Gson().fromJson(json, UserInfo::class.java)))
        val players = players()
        val app = RuntimeEnvironment.getApplication()
        Axis.getService(IUserApiService::class.java)!!.toUserInfoActivity(app, me, null, null)
        // Unlike openProfile there is no wait for the loaded uid; the wait for the badge to show
        // covers the load.
        val page = Robolectric.buildActivity(UserInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val badge = page.findViewById<View>(R.id.layoutSelfSincere)!!
        waitFor { badge.isShown }
        assertEquals("6\"", badge.findViewById<TextView>(R.id.tvAudioSincereDuration)!!.text.toString())

        badge.performClick()
        waitFor { players.singleOrNull()?.state == ShadowMediaPlayer.State.STARTED }
        // On my own profile the self badge plays, while the badge shown for others stays hidden.
        assertFalse(page.findViewById<View>(R.id.layoutOthersSincere)!!.isShown)
    }
}
