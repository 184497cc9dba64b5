/*
 * Opens the video show page through IUserApiService.toUserInfoVideoShowActivity, builds the
 * started activity with Robolectric, and watches the GsyAppVideoView's currentState. Before each
 * open, ShadowMediaPlayer is told about a 5000 ms clip at the chosen user's video_show_url,
 * because the shadow player only plays sources it has media info for. playsAfter checks that two
 * entry calls, one with the uid alone and one with the uid and a parsed UserInfo, both reach the
 * same URL. openByUidAndPlay hands back the live ActivityController, so the lifecycle tests can
 * pause, stop, restart or destroy the page, then advance the main looper by one second before
 * reading the state.
 */
package com.drarirel.funlove.user.info

import android.os.Looper
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.appbase.widget.video.GsyAppVideoView
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.api.IUserApiService
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.concurrent.TimeUnit

/** A user's video show, opened as the curated row (by uid) and the photo wall (with the profile) open it. */
@RunWith(RobolectricTestRunner::class)
class UserInfoVideoShowActivityTest {
    private val support = MeTestSupport()
    /**
     * The server's users map, keyed by uid, read by reflection through MeTestSupport.storeField.
     */
    private val users = support.storeField<Map<Long, JsonObject>>("users")
    /**
     * This is the first user whose JSON has a video_show_url. If no user has one, first throws
     * NoSuchElementException and the test class cannot be constructed.
     */
    private val shower = users.entries.first { it.value.has("video_show_url") }

    @After
    fun tearDown() = support.server.stop()

    /**
     * Runs open, which is expected to start the page. It then builds that activity from the
     * application's next started intent, waits for currentState 2, and checks that the view
     * received the shower's URL.
     */
    private fun playsAfter(open: () -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        open()
        val page = Robolectric.buildActivity(UserInfoVideoShowActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val video = page.findViewById<GsyAppVideoView>(R.id.videoView)!!
        waitFor { video.currentState == 2 }
        assertEquals(shower.value.get("video_show_url").asString, video.videoUrl)
    }

    @Test
    fun opensFromTheCuratedRowAndThePhotoWallAndPlays() {
        val url = shower.value.get("video_show_url").asString
        // Registers the 5000 ms clip for this URL so the shadow player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(5000, 0))
        val service = Axis.getService(IUserApiService::class.java)!!
        val app = RuntimeEnvironment.getApplication()
        playsAfter { service.toUserInfoVideoShowActivity(app, shower.key, null, null) }
        val info = Gson().fromJson(shower.value, UserInfo::class.java)
        // The second route passes the profile that Gson parsed from the same JSON, together with
        // its uid.
        playsAfter { service.toUserInfoVideoShowActivity(app, info.uid, info, null) }
    }

    @Test
    fun backOutWithinASecondOfOpeningLeavesTheVideoStopped() {
        val (page, video) = openByUidAndPlay()
        page.pause().stop().destroy()
        // Advances main-looper time by one second after the page is destroyed, so any work the
        // page posted with a delay of up to one second runs before the state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals(0, video.currentState)
    }

    @Test
    fun homeWithinASecondOfOpeningKeepsTheVideoPausedUntilThePageIsBack() {
        val (page, video) = openByUidAndPlay()
        // Stops the page without destroying it. After one second the view must report 5, and
        // restart followed by resume must bring it back to 2.
        page.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals(5, video.currentState)
        page.restart().resume()
        assertEquals(2, video.currentState)
        page.pause().stop().destroy()
    }

    /**
     * Opens the page by uid only and keeps the controller rather than the activity, so callers can
     * drive the lifecycle. It returns once currentState is 2.
     */
    private fun openByUidAndPlay(): Pair<ActivityController<UserInfoVideoShowActivity>, GsyAppVideoView> {
        val url = shower.value.get("video_show_url").asString
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(5000, 0))
        val app = RuntimeEnvironment.getApplication()
        Axis.getService(IUserApiService::class.java)!!.toUserInfoVideoShowActivity(app, shower.key, null, null)
        val page = Robolectric.buildActivity(UserInfoVideoShowActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val video = page.get().findViewById<GsyAppVideoView>(R.id.videoView)!!
        waitFor { video.currentState == 2 }
        return page to video
    }
}
