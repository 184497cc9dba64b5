package com.drarirel.funlove.me.screens

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.me.beauty.TeAvatarBeautyActivity
import com.tencent.effect.beautykit.TeBeautyManager
import com.tencent.effect.beautykit.view.opengl.view.GLImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
    fun photoBeautyFromAvatarAuthShowsThePhotoAndNoPanelWhenTheLicenceIsRefused() {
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
    }
}
