package com.drarirel.funlove.user.edit

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.api.IUserApiService
import com.google.gson.JsonObject
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.After
import com.drarirel.funlove.user.photopreview.UserPhotoPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import user.UserManager
import java.io.File

/** The album and avatar of the profile edit screen: pictures uploaded to the backend stand-in, then one deleted. */
@RunWith(RobolectricTestRunner::class)
class UserInfoPhotoEditTest {
    private val support = MeTestSupport()
    private val me get() = support.storeField<Map<Long, JsonObject>>("users")[support.user.uid]!!

    @After
    fun tearDown() = support.server.stop()

    /** Taps the dialog's button that opens the picker; the picker ignores a tap within 600 ms of its last one. */
    private fun openPicker(button: Int) {
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000L)
        ShadowDialog.getLatestDialog().findViewById<View>(button)!!.performClick()
    }

    private fun pick(vararg media: LocalMedia) =
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(*media))

    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2400)
    }

    @Test
    fun addsPicturesSetsTheAvatarAndDeletesAPicture() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        // A man's avatar goes straight to the upload (a woman's first passes the beauty camera).
        me.addProperty("sex", 2)
        UserManager.getUserInfo()!!.sex = 2
        Axis.getService(IUserApiService::class.java)!!.toUserInfoEditActivity(app)
        val page = Robolectric.buildActivity(UserInfoEditActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        // The avatar: album, the cropped picture, uploaded and made the avatar.
        page.findViewById<View>(R.id.rivAvatar)!!.performClick()
        openPicker(R.id.txtAlbum)
        // An avatar is one picture, cropped (the page reads cutPath).
        SelectorProviders.getInstance().selectorConfig.let { assertTrue(it.cropFileEngine != null && it.maxSelectNum == 1) }
        val face = File.createTempFile("face", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        pick(LocalMedia().apply { cutPath = face.path })
        waitFor { me.get("avatar").asString.startsWith(support.server.baseUrl + "files/") }

        // Two pictures added from the album screen.
        page.findViewById<RecyclerView>(R.id.mRv)!!.laidOut().getChildAt(0).performClick()
        val album = Robolectric.buildActivity(UserInfoPhotoEditActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val grid = album.findViewById<RecyclerView>(R.id.mRv)!!
        grid.laidOut().getChildAt(0).performClick()
        openPicker(R.id.tvBtnAlbum)
        // Album pictures: several, not cropped, compressed (the page reads compressPath).
        SelectorProviders.getInstance().selectorConfig.let { assertTrue(it.cropFileEngine == null && it.compressFileEngine != null && it.maxSelectNum > 1) }
        val pictures = (1..2).map { File.createTempFile("photo$it", ".jpg").apply { writeBytes(byteArrayOf(it.toByte())) } }
        pick(*pictures.map { p -> LocalMedia().apply { compressPath = p.path } }.toTypedArray())
        waitFor { me.getAsJsonArray("pictures").size() == 2 }
        waitFor { grid.laidOut().childCount == 3 }

        // A photo opens in the preview's edit mode.
        grid.getChildAt(0).performClick()
        val preview = shadowOf(album).nextStartedActivity
        assertEquals(UserPhotoPreviewActivity::class.java.name, preview.component!!.className)

        // The first one deleted.
        val first = me.getAsJsonArray("pictures")[0].asString
        grid.getChildAt(0).findViewById<View>(R.id.ivDelete)!!.performClick()
        waitFor { me.getAsJsonArray("pictures").size() == 1 }
        assertTrue(me.getAsJsonArray("pictures").none { it.asString == first })
        waitFor { grid.laidOut().childCount == 2 }
        assertEquals(2, page.findViewById<RecyclerView>(R.id.mRv)!!.laidOut().childCount)
    }
}
