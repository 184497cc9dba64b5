/*
 * Starts its own BackendServer, points HttpMaster at it and signs in the first stored user with a
 * token registered in the server's token map. It then works the IMixApiService that Axis resolves:
 * the report reasons dialog, that dialog's show check, ReportViewModel's submit path with a
 * failing picture upload, and the gift panel. waitFor polls while draining the main looper for up
 * to ten seconds. field reads the server's private store by reflection, so tests can see what the
 * server received.
 */
package com.drarirel.funlove.mix

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.gift.GiftBackpackData
import app.report.ReportReasonDialog
import app.report.ReportViewModel
import backend.BackendServer
import cn.com.funmeet.network.HttpMaster
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.appbase.biz.login.protocol.ServerLoginResp
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.mix.api.report.ReportCategoryItemData
import com.google.gson.Gson
import com.google.gson.JsonObject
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
import org.robolectric.shadows.ShadowDialog
import result.BaseResponse
import user.UserManager

/** The mix service as the started app registers it, against the backend stand-in with a user signed in. */
@RunWith(RobolectricTestRunner::class)
class MixApiServiceTest {
    /**
     * Port 0 lets the system pick a free port, which baseUrl reflects once the server has started.
     */
    private val server = BackendServer(0)
    private var other = 0L
    private lateinit var service: IMixApiService
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        server.start()
        HttpMaster.baseUrl = server.baseUrl
        val users = field<Map<Long, JsonObject>>("users")
        val me = users.keys.first()
        other = users.keys.elementAt(1)
        // The token is registered on the server and saved in UserManager with the same user, so
        // requests are accepted as that user.
        field<MutableMap<String, Long>>("tokens")["token-$me"] = me
        UserManager.saveLoginInfo(ServerLoginResp("token-$me", 1, Gson().fromJson(users[me], UserInfo::class.java)))
        service = Axis.getService(IMixApiService::class.java)!!
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun startedAppRegistersTheMixService() {
        assertTrue(service is MixApiService)
    }

    @Test
    fun reportDialogListsTheBackendReasonsAndSubmitsTheTappedOne() {
        // The last lambda is asked before the dialog shows; returning true lets it show.
        service.showReportListDialog(activity, "chat", other, "msg-1") { true }
        waitFor { ShadowDialog.getLatestDialog() is ReportReasonDialog }
        val dialog = ShadowDialog.getLatestDialog() as ReportReasonDialog
        val list = dialog.binding.reasonList
        // Measuring exactly 1080x1920 binds the reason rows as children.
        layOut(list)
        assertEquals(5, list.adapter!!.itemCount)
        assertEquals("色情低俗", list.getChildAt(0).findViewById<TextView>(R.id.tvReason)!!.text.toString())

        // Tapping the second row submits that reason and closes the dialog; the stored params
        // carry the category name and the reported uid as a string.
        list.getChildAt(1).performClick()
        waitFor { !dialog.isShowing }
        val params = field<List<JsonObject>>("reports").last().getAsJsonObject("params")
        assertEquals("欺诈骗钱", params.get("category").asString)
        assertEquals(other.toString(), params.get("compliant_user_id").asString)
    }

    @Test
    fun reportDialogIsDroppedWhenTheCallerCanNoLongerShowIt() {
        var asked = false
        // Returning false drops the dialog; waiting on asked makes sure the check ran before the
        // assertion.
        service.showReportListDialog(activity, "chat", other, "msg-1") { asked = true; false }
        waitFor { asked }
        assertFalse(ShadowDialog.getLatestDialog() is ReportReasonDialog)
    }

    @Test
    fun reportWithPicturesIsNotSubmittedWhenAnUploadFails() {
        val model = ReportViewModel(activity.application)
        var result: BaseResponse<Void>? = null
        model.result.observeForever { result = it }
        val category = Gson().fromJson("""{"id":"3","name":"辱骂骚扰"}""", ReportCategoryItemData::class.java)
        // The picture path names no file this test creates, so its upload fails; the result must
        // be a failure and no report may be stored.
        model.submitReport("chat", category, null, other, "msg-1", "骂人", "", listOf("/sdcard/a.jpg"))
        waitFor { result != null }
        assertFalse(result!!.isSuccess)
        assertTrue(field<List<JsonObject>>("reports").isEmpty())
    }

    @Test
    fun giftPanelShowsTheGiftsOfTheBackendList() {
        val panel = service.getGiftPanelLayout(activity)
        activity.setContentView(panel.getLayout())
        val json = """{"gift_list":[{"id":1,"name":"玫瑰","price":10},{"id":2,"name":"跑车","price":520}]}"""
        // The gift list is handed to the panel directly, then posted work is drained and the panel
        // laid out so the gift views exist.
        panel.showGiftList(Gson().fromJson(json, GiftBackpackData::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        layOut(panel.getLayout())
        val names = mutableListOf<String>()
        collectNames(panel.getLayout(), names)
        assertEquals(listOf("玫瑰", "跑车"), names)
        assertEquals(View.VISIBLE, panel.getLayout().visibility)
    }

    /**
     * Depth-first walk that collects the text of every tvName TextView in child order.
     */
    private fun collectNames(view: View, out: MutableList<String>) {
        if (view.id == R.id.tvName && view is TextView) out.add(view.text.toString())
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collectNames(view.getChildAt(i), out)
    }

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns as soon as done holds; otherwise after ten seconds the final assertTrue fails the
     * test. The 10 ms sleeps let server threads progress between looper drains.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> field(name: String): T {
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        return store.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(store) as T
    }
}
