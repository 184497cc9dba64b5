/*
 * Drives MomentPostActivity against a BackendServer, logging in as 阿杰 in setUp. Each test finds
 * the publish button by its text, posts text, pictures or a video, waits for the page to finish,
 * then reads the moment list back through IMomentApiService. A picker launch is checked by reading
 * the current selectorConfig from SelectorProviders. It is then answered by calling that config's
 * onResultCallListener directly, so no picker screen runs. Before each picker tap, DoubleUtils'
 * private static lastClickTime is set to -1000 so the tap is not dropped as too soon after an
 * earlier one.
 */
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import permission.PermissionHelper
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorProviders
import androidx.recyclerview.widget.RecyclerView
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

    /**
     * Flattens the tree depth-first: the root first, then each child's subtree in child order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun postingATextMomentReachesTheBackendAndClosesThePage() {
        val activity = Robolectric.buildActivity(MomentPostActivity::class.java).setup().get()
        // single() fails if no FMTextView, or more than one, carries the publish text.
        val post = views(activity.window.decorView).filterIsInstance<FMTextView>().single { it.text == "发布" }
        // The text is padded with spaces, and the list below shows it without them, so the content
        // is trimmed somewhere between input and storage.
        activity.findViewById<EditText>(R.id.etContent)!!.setText("  周末去看海  ")
        assertTrue(post.isEnabled)

        post.performClick()
        // Finishing the page marks the end of a successful post; after that the moment list is
        // read back.
        waitFor { activity.isFinishing }
        var listed: MomentListResp? = null
        Axis.getService(IMomentApiService::class.java)!!
            .getMomentList(1, 0, "", 1, ResultCallback { resp, _ -> listed = resp })
        waitFor { listed != null }
        assertEquals(listOf("周末去看海"), listed!!.list.map { it.content })
    }

    @Test
    fun aMomentWithoutTextOrMediaCannotBePosted() {
        val page = Robolectric.buildActivity(MomentPostActivity::class.java).setup()
        val post = views(page.get().window.decorView).filterIsInstance<FMTextView>().single { it.text == "发布" }
        val input = page.get().findViewById<EditText>(R.id.etContent)!!
        input.setText("周末去看海")
        assertTrue(post.isEnabled)

        // Only the add tile is left in the media grid.
        input.setText("  ")
        // Text made only of spaces counts as empty, and with no picked media the button turns off.
        assertFalse(post.isEnabled)
        // The controller is taken through pause, stop and destroy so this activity does not stay
        // alive once the test ends.
        page.pause().stop().destroy()
    }

    @Test
    fun aPickedPictureIsUploadedAndTheListedMomentShowsIt() {
        val activity = Robolectric.buildActivity(MomentPostActivity::class.java).setup().get()
        // Storage permissions are granted before the tap so that picking goes ahead to the picker
        // config instead of asking for permission.
        shadowOf(activity.application).grantPermissions(*PermissionHelper.instance.getStoragePermissions(true))
        // The picker ignores a tap within 600 ms of the last one it took, an earlier test's too.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000L)
        activity.findViewById<View>(R.id.ivPickImage)!!.performClick()
        // Up to nine pictures, compressed (the grid and the upload read compressPath).
        var request = SelectorProviders.getInstance().selectorConfig
        assertTrue(request.chooseMode == SelectMimeType.ofImage() && request.maxSelectNum == 9 && request.compressFileEngine != null)
        fun picture(name: String) = LocalMedia().apply {
            mimeType = "image/jpeg"
            // Each picture is a real temporary file of three bytes, named by compressPath, so the
            // upload has a file to read.
            compressPath = File.createTempFile(name, ".jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) }.path
        }
        val first = picture("sea")
        // Answering with one picture acts as if the user picked it in the picker.
        request.onResultCallListener.onResult(arrayListOf(first))

        // The grid's add cell picks more: the picture already there comes preselected, and the
        // picker's answer (it and a new one) fills the grid.
        val grid = activity.findViewById<RecyclerView>(R.id.rvMedia)!!
        // The grid shows the picked picture plus the add cell, so 2 children; after the second
        // pick it is 3.
        waitFor { grid.childCount == 2 }
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000L)
        (0 until grid.childCount).map { grid.getChildAt(it) }.single { it.findViewById<View>(R.id.ivBtnAdd)!!.isShown }.performClick()
        request = SelectorProviders.getInstance().selectorConfig
        assertEquals(listOf(first), request.selectedResult)
        // The answer repeats the first picture and adds one more, and the grid then has 3 cells
        // rather than 4. So the answer replaces the grid's pictures instead of being appended to
        // them.
        request.onResultCallListener.onResult(arrayListOf(first, picture("sky")))
        waitFor { grid.childCount == 3 }
        activity.findViewById<EditText>(R.id.etContent)!!.setText("海边")
        views(activity.window.decorView).filterIsInstance<FMTextView>().single { it.text == "发布" }.performClick()

        waitFor { activity.isFinishing }
        var listed: MomentListResp? = null
        Axis.getService(IMomentApiService::class.java)!!
            .getMomentList(1, 0, "", 1, ResultCallback { resp, _ -> listed = resp })
        waitFor { listed != null }
        val urls = listed!!.list.single().imageList.map { it.url }
        // Both picture URLs must point under the server's files/ path, which shows the local files
        // were uploaded rather than sent as paths. urls.toString() is the failure message.
        assertTrue(urls.toString(), urls.size == 2 && urls.all { it.startsWith(server.baseUrl + "files/") })
    }

    @Test
    fun aVideoIsPickedWithinItsLimitsAndShowsInTheGrid() {
        val activity = Robolectric.buildActivity(MomentPostActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(*PermissionHelper.instance.getStoragePermissions(true))
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000L)
        activity.findViewById<View>(R.id.ivPickVideo)!!.performClick()
        // One video of at most 40 MB; one recorded stops at 30 seconds.
        val request = SelectorProviders.getInstance().selectorConfig
        assertTrue(request.chooseMode == SelectMimeType.ofVideo() && request.maxSelectNum == 1)
        assertEquals(30, request.recordVideoMaxSecond)
        assertEquals(40L * 1024 * 1024, request.selectMaxFileSize)
        val video = File.createTempFile("waves", ".mp4").apply { writeBytes(byteArrayOf(1, 2)) }
        // A video is answered through path rather than compressPath.
        request.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { mimeType = "video/mp4"; path = video.path }))

        val grid = activity.findViewById<RecyclerView>(R.id.rvMedia)!!
        // A shown ivBtnPlay marks the grid cell that holds the picked video.
        waitFor { (0 until grid.childCount).any { grid.getChildAt(it).findViewById<View>(R.id.ivBtnPlay)!!.isShown } }
    }
}
