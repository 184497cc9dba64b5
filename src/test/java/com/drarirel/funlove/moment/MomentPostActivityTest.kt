package com.drarirel.funlove.moment

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import backend.BackendServer
import callback.ResultCallback
import cn.com.funmeet.network.HttpMaster
import com.dorrolia.baseui.widget.FMTextView
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.moment.api.IMomentApiService
import com.drarirel.funlove.moment.api.pojo.MomentListResp
import com.drarirel.funlove.moment.post.MomentPostActivity
import com.drarirel.funlove.recommend.UserSearchActivityTest.Companion.login
import com.drarirel.funlove.recommend.UserSearchActivityTest.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import permission.PermissionHelper
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import com.luck.picture.lib.utils.DoubleUtils

@RunWith(RobolectricTestRunner::class)
class MomentPostActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer(0).also { it.start() }
        HttpMaster.baseUrl = server.baseUrl
        login(server, "阿杰")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun postingATextMomentReachesTheBackendAndClosesThePage() {
        val activity = Robolectric.buildActivity(MomentPostActivity::class.java).setup().get()
        val post = views(activity.window.decorView).filterIsInstance<FMTextView>().single { it.text == "发布" }
        activity.findViewById<EditText>(R.id.etContent)!!.setText("  周末去看海  ")
        assertTrue(post.isEnabled)

        post.performClick()
        waitFor { activity.isFinishing }
        var listed: MomentListResp? = null
        Axis.getService(IMomentApiService::class.java)!!
            .getMomentList(1, 0, "", 1, ResultCallback { resp, _ -> listed = resp })
        waitFor { listed != null }
        assertEquals(listOf("周末去看海"), listed!!.list.map { it.content })
    }

    @Test
    fun aPickedPictureIsUploadedAndTheListedMomentShowsIt() {
        val activity = Robolectric.buildActivity(MomentPostActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(*PermissionHelper.instance.getStoragePermissions(true))
        // The picker ignores a tap within 600 ms of the last one it took, an earlier test's too.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000L)
        activity.findViewById<View>(R.id.ivPickImage)!!.performClick()
        val picture = File.createTempFile("sea", ".jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { compressPath = picture.path }))
        activity.findViewById<EditText>(R.id.etContent)!!.setText("海边")
        views(activity.window.decorView).filterIsInstance<FMTextView>().single { it.text == "发布" }.performClick()

        waitFor { activity.isFinishing }
        var listed: MomentListResp? = null
        Axis.getService(IMomentApiService::class.java)!!
            .getMomentList(1, 0, "", 1, ResultCallback { resp, _ -> listed = resp })
        waitFor { listed != null }
        val url = listed!!.list.single().imageList.single().url
        assertTrue(url, url.startsWith(server.baseUrl + "files/"))
    }
}
