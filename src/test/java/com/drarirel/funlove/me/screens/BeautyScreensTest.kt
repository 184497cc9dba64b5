package com.drarirel.funlove.me.screens

import android.Manifest
import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.me.beauty.TeAvatarBeautyActivity
import com.drarirel.funlove.me.beauty.TeBeautyActivity
import com.drarirel.funlove.me.home.widget.MeSettingLayout
import com.tencent.effect.beautykit.TeBeautyDataManager
import com.tencent.effect.beautykit.TeBeautyManager
import com.tencent.effect.beautykit.view.opengl.view.GLImageView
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BeautyScreensTest {
    private val support = MeTestSupport()

    @After
    fun tearDown() = support.server.stop()

    @Test
    fun beautyScreensFromAvatarAuthAndTheMeTabRunWithoutAnEngineWhenTheLicenceIsRefused() {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "avatar.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        Axis.getService(IMeApiService::class.java)!!.startAvatarBeauty(host, photo.absolutePath)
        val opened = shadowOf(host).nextStartedActivityForResult
        assertEquals(1023, opened.requestCode)
        val page = Robolectric.buildActivity(TeAvatarBeautyActivity::class.java, opened.intent).setup().get()

        assertNotNull(page.findViewById<GLImageView>(R.id.mImageView)!!.bitmap)
        assertEquals(0, page.findViewById<RecyclerView>(R.id.rlvBeautyTab)!!.adapter!!.itemCount)
        assertNull(TeBeautyManager.getInUseSDKParamList())
        assertFalse(page.isFinishing)

        // Beauty settings from the me tab's beauty row: the panel stays hidden and leaving keeps
        // the saved choice.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val saved = """[{"effectName":"beauty.whiten","effectValue":30}]"""
        TeBeautyDataManager.saveCurrentBeautyParams(saved)
        MeSettingLayout(host).findViewById<View>(R.id.vBeauty)!!.performClick()
        val settingsIntent = shadowOf(app).nextStartedActivity
        val settings = Robolectric.buildActivity(TeBeautyActivity::class.java, settingsIntent).setup().get()
        assertEquals(View.GONE, settings.findViewById<View>(R.id.layoutBeauty)!!.visibility)
        settings.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        assertTrue(settings.isFinishing)
        assertEquals(saved, TeBeautyDataManager.currentBeautyParams)
    }
}
