/*
 * Checks that app start registers CallApiService for ICallApiService and that its invite-call
 * configuration comes from the backend and then takes pushed texts and counts.
 */
package com.drarirel.funlove.call

import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.call.api.GetInviteCallConfigInfoResp
import com.drarirel.funlove.call.api.ICallApiService
import com.drarirel.funlove.me.MeTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallApiServiceTest {

    private val support = MeTestSupport()

    @After
    fun tearDown() {
        // Stops the backend server that MeTestSupport started, so each test gets a fresh one.
        support.server.stop()
    }

    @Test
    fun appStartRegistersTheCallService() {
        assertTrue(Axis.getService(ICallApiService::class.java) is CallApiService)
    }

    @Test
    fun inviteCallConfigComesFromTheBackendAndTakesPushedCounts() {
        val service = Axis.getService(ICallApiService::class.java) as CallApiService
        var resp: GetInviteCallConfigInfoResp? = null
        // The reply comes back asynchronously, so the callback keeps it and waitFor polls until it
        // is set.
        service.getInviteCallConfigInfo { value, _ -> resp = value }
        MeTestSupport.waitFor { resp != null }
        assertEquals(3, resp!!.getInviteVideoFreeCount())
        assertEquals("免费邀请剩余3次", resp!!.getAudioCallContent())

        // The pushed values are the audio text, the video text, the audio count and the video
        // count, matching what the next lines read back.
        service.updateInviteCallConfigInfo("免费邀请剩余1次", "免费邀请已用完", 1, 0)
        val config = service.inviteCallConfig!!
        // The title is not among the pushed values, so the backend's title is kept alongside the
        // pushed texts and counts.
        assertEquals("邀请视频通话", config.getVideoCallTitle())
        assertEquals("免费邀请已用完", config.getVideoCallContent())
        assertEquals(1, config.getInviteAudioFreeCount())
    }
}
