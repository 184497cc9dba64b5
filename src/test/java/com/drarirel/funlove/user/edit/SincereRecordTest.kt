/*
 * Records a voice signature on the profile edit screen and follows it to the server. The recording
 * dialog fragment is opened, and a recording is started and stopped six seconds of virtual time
 * apart. The done action then uploads it. The test polls the server's record for the file URL and
 * duration, and the page for its title.
 */
package com.drarirel.funlove.user.edit

import android.Manifest
import android.view.View
import android.widget.TextView
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.appbase.widget.AudioRecordLayout
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.api.IUserApiService
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/** The voice signature: recorded on the edit screen, uploaded to the backend stand-in and saved. */
@RunWith(RobolectricTestRunner::class)
class SincereRecordTest {
    private val support = MeTestSupport()
    /**
     * A getter, so each read fetches the current record from the store.
     */
    private val me get() = support.storeField<Map<Long, JsonObject>>("users")[support.user.uid]!!

    @After
    fun tearDown() = support.server.stop()

    @Test
    fun recordsUploadsAndSavesTheVoiceSignature() {
        val app = RuntimeEnvironment.getApplication()
        // With the permission granted, recording is not stopped by a runtime permission check.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        Axis.getService(IUserApiService::class.java)!!.toUserInfoEditActivity(app)
        val page = Robolectric.buildActivity(UserInfoEditActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        page.findViewById<View>(R.id.vSincere)!!.performClick()
        // Runs the fragment transaction posted by the click, so that the fragment and its view
        // exist.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = page.supportFragmentManager.findFragmentByTag("AudioRecordDialogFragment")!!.view!!
        // Waits for the dialog to fill in its text before recording starts.
        waitFor { dialog.findViewById<TextView>(R.id.tvWord)!!.text.isNotEmpty() }

        val record = dialog.findViewById<AudioRecordLayout>(R.id.layoutRecord)!!
        record.performClick()
        // The host's recorder writes nothing, so the file gets its bytes here; 6 s pass.
        ReflectionHelpers.getField<File>(record, "file").writeBytes(byteArrayOf(7, 7, 7))
        // The virtual clock moves 6 s between start and stop, which the server is expected to
        // record as a duration of 6.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(6))
        record.performClick()
        dialog.findViewById<View>(R.id.audio_record_action_done)!!.performClick()

        // Only the prefix under files/ is checked, not the file name.
        waitFor { me.get("audioSincere")?.asString?.startsWith(support.server.baseUrl + "files/") == true }
        waitFor { me.get("audioSincereDuration").asInt == 6 }
        waitFor { page.findViewById<TextView>(R.id.txtAudioTitle)!!.text.toString() == "6秒" }
    }
}
