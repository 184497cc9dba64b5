/*
 * Exercises the gift service that the started app registers with Axis, against the BackendServer
 * held by MeTestSupport. The tests load the gift list into a GiftPanelLayout and read the gift
 * names back from its views. They also check that a kept list is returned without a request until
 * a refresh is asked for. Finally they run lucky-gift draws whose diamond debit and recorded event
 * are read straight from the server's private store. field() reaches that store by reflection;
 * tests write diamonds into it before a draw and read diamonds and events after.
 */
package com.drarirel.funlove.mix.gift

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.gift.GiftBackpackData
import backend.BackendServer
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import com.drarirel.funlove.appbase.biz.gift.pojo.LuckyGiftLotteryResp
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.mix.R
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.mix.api.gift.IGiftApiService
import com.drarirel.funlove.mix.gift.widget.GiftPanelLayout
import app.network.callback.ResponseCallback
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The gift service as the started app registers it, against the backend stand-in with a user signed in. */
@RunWith(RobolectricTestRunner::class)
class GiftApiServiceTest {
    private val support = MeTestSupport()
    private val service = Axis.getService(IGiftApiService::class.java)!!
    /**
     * Field initialisers run in order, so support already exists when field() reads
     * support.server. The second key of the server's users map is the receiver, and elementAt(1)
     * throws if the store holds fewer than two users.
     */
    private val other = field<Map<Long, JsonObject>>("users").keys.elementAt(1)

    @After
    fun tearDown() {
        // keptListIsServedWithoutTheBackendUntilARefreshIsAsked stops the server itself, so
        // runCatching keeps an exception from this second stop out of the test result.
        runCatching { support.server.stop() }
    }

    @Test
    fun startedAppRegistersTheGiftService() {
        assertTrue(service is GiftApiService)
    }

    @Test
    fun giftPanelShowsTheGiftListOfTheBackend() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val panel = Axis.getService(IMixApiService::class.java)!!.getGiftPanelLayout(activity) as GiftPanelLayout
        activity.setContentView(panel)
        panel.prepare(5, other, "im$other", "chat")
        panel.refreshGiftList(other, "im$other", true)
        // The adapter is only set once the list answer arrives, so the item count is read after
        // waiting for it.
        waitFor { panel.adapter != null }
        // The list arrived with the backpack page asked for; shown, page 0 lists the catalogue.
        assertEquals(2, panel.adapter!!.itemCount)
        // The panel is made visible and laid out at a fixed 1080x1920; the name views are looked
        // for only after this layout pass.
        panel.visibility = View.VISIBLE
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        panel.layout(0, 0, 1080, 1920)
        waitFor { names(panel).isNotEmpty() }
        assertEquals(listOf("玫瑰", "棒棒糖", "爱心", "香水", "跑车", "幸运星"), names(panel))
    }

    @Test
    fun keptListIsServedWithoutTheBackendUntilARefreshIsAsked() {
        var loaded: GiftBackpackData? = null
        // With the fourth argument true the list is fetched from the server, and the test waits
        // for the callback.
        service.getGiftList(1, other, null, true, false) { value, _ -> loaded = value }
        waitFor { loaded != null }
        support.server.stop()
        var kept: GiftBackpackData? = null
        // With the fourth argument false, the call answers at once from the kept list with the
        // same instance. That is why kept is checked right after the call, with no waitFor, and
        // why the server being stopped does not matter.
        service.getGiftList(1, other, null, false, false) { value, _ -> kept = value }
        assertTrue(kept === loaded)
        var error: HttpErrorRsp? = null
        // Asking for a refresh while the server is down ends in an error, yet getGiftCacheList(1)
        // still returns the six gifts from the first load.
        service.getGiftList(1, other, null, true, false) { _, e -> error = e }
        waitFor { error != null }
        assertEquals(6, service.getGiftCacheList(1).size)
    }

    @Test
    fun luckyGiftDrawDebitsTheSenderAndRecordsTheGift() {
        // The sender gets 100 diamonds, and the gift below costs 30, so a successful draw leaves
        // 100 - 30 = 70.
        field<MutableMap<Long, Long>>("diamonds")[support.user.uid] = 100L
        val callback = Outcome()
        service.luckyGiftLottery(other, luckyGift(), callback)
        waitFor { callback.done }
        assertEquals(1, callback.data!!.resultList.size)
        assertEquals(70L, field<Map<Long, Long>>("diamonds")[support.user.uid])
        // The newest event in the store records the receiver and the gift id 6 from luckyGift().
        val event = field<List<JsonObject>>("events").last()
        assertEquals(other, event.get("to").asLong)
        assertEquals(6, event.get("gift_id").asInt)
    }

    @Test
    fun luckyGiftDrawIsRefusedWithoutEnoughDiamonds() {
        // No diamonds are written for the sender here, so the draw is refused with the server's
        // message and no event of kind gift is stored.
        val callback = Outcome()
        service.luckyGiftLottery(other, luckyGift(), callback)
        waitFor { callback.done }
        assertNull(callback.data)
        assertEquals("钻石不足", callback.error!!.message)
        assertTrue(field<List<JsonObject>>("events").none { it.get("kind")?.asString == "gift" })
    }

    /** The lucky gift (category 2) as the gift list's JSON gives it. */
    private fun luckyGift() = Gson().fromJson("""{"id":6,"category_id":2,"price":30}""", GiftInfo::class.java)

    /**
     * Records whichever of onSuccess or onFail ran and sets done, which the tests poll with
     * waitFor.
     */
    private class Outcome : ResponseCallback<LuckyGiftLotteryResp> {
        var done = false
        var data: LuckyGiftLotteryResp? = null
        var error: HttpErrorRsp? = null
        override fun onSuccess(from: DataFrom?, data: LuckyGiftLotteryResp?) {
            this.data = data
            done = true
        }

        override fun onFail(from: DataFrom?, error: HttpErrorRsp?) {
            this.error = error
            done = true
        }
    }

    /**
     * Walks the view tree depth-first in child order, collecting the text of each TextView with id
     * tvName. The result therefore follows the panel's layout order, which the asserted list
     * relies on.
     */
    private fun names(view: View): List<String> = when {
        view.id == R.id.tvName && view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { names(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> field(name: String): T {
        // Reads the private store field of the server, then the named field of that store object.
        // The unchecked cast hands back whatever type the caller names.
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(support.server)
        return store.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(store) as T
    }
}
