/*
 * Stores two picture URLs for the signed-in user on the test server, then opens the photo preview
 * through photoPreview at index 1. The test checks both edit buttons against the server's user
 * record. The avatar button must make the shown photo, urls[1], the avatar, and the delete button
 * must remove that same photo, leaving only urls[0].
 */
package com.drarirel.funlove.user.photopreview

import android.view.View
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.api.IUserApiService
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import user.UserManager

/** One's own photos previewed in edit mode: one made the avatar, one deleted, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserPhotoPreviewActivityTest {
    private val support = MeTestSupport()
    /**
     * A getter, so each read fetches the user's current JsonObject from the server's store.
     */
    private val me get() = support.storeField<Map<Long, JsonObject>>("users")[support.user.uid]!!

    @After
    fun tearDown() = support.server.stop()

    @Test
    fun setsTheShownPhotoAsAvatarAndDeletesIt() {
        val urls = listOf(support.server.baseUrl + "files/a.jpg", support.server.baseUrl + "files/b.jpg")
        me.add("pictures", JsonArray().apply { urls.forEach { add(it) } })
        // The preview is started from this host activity, so its intent is read from the host's
        // started activities.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Start index 1 makes b.jpg the shown photo, which both later checks expect.
        Axis.getService(IUserApiService::class.java)!!.photoPreview(host, urls.map { MediaPreviewInfo(it) }, 1,
            support.user.uid, UserManager.getUserInfo(), true, false)
        val page = Robolectric.buildActivity(UserPhotoPreviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        page.findViewById<View>(R.id.tvBtnUpdateAvatar)!!.performClick()
        waitFor { me.get("avatar").asString == urls[1] }
        page.findViewById<View>(R.id.tvBtnDelete)!!.performClick()
        waitFor { me.getAsJsonArray("pictures").map { it.asString } == listOf(urls[0]) }
    }
}
