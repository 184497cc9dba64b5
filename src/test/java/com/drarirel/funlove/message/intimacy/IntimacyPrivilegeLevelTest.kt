/*
 * Seeds twelve greetings from me to another user, opens the chat with that user and taps its
 * intimacy area to reach IntimacyPrivilegeLevelInfoActivity. It then checks the five levels, their
 * discounts, the colour split between unlocked and locked rows, and the intimacy shown. The
 * expected value of 12.0℃ rests on those twelve greetings giving an intimacy of 12. Twelve is at
 * least the thresholds 1 and 10 and below 20, so exactly the first two rows are unlocked.
 */
package com.drarirel.funlove.message.intimacy

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrolia.core.axis.Axis
import android.view.View
import com.drarirel.funlove.message.chat.ChatActivity
import app.db.UserStoreHolder
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.api.IMessageApiService
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The privilege levels page, opened from the chat's top bar by the name "privilege_info". */
@RunWith(RobolectricTestRunner::class)
class IntimacyPrivilegeLevelTest {
    private val support = MeTestSupport()

    /** The chat the test opened, closed after it so that no later test's messages reach it. */
    private var chat: org.robolectric.android.controller.ActivityController<ChatActivity>? = null

    @After
    fun tearDown() {
        // The controller is null when the test failed before building the chat.
        chat?.close()
        support.server.stop()
    }

    @Test
    fun levelsAndDiscountsComeFromTheBackendLockedAboveTheIntimacy() {
        val me = support.user.uid
        val users = support.storeField<Map<Long, JsonObject>>("users")
        val other = users.keys.first { it != me }
        val greets = support.storeField<MutableList<JsonObject>>("greets")
        // Ids 900 to 911 keep each seeded greeting distinct; every one goes from me to other.
        repeat(12) {
            greets.add(Gson().fromJson("""{"id":${900 + it},"from":$me,"to":$other,"content":"hi","moment_id":"","time":0}""", JsonObject::class.java))
        }
        // Clears cached user data so the chat loads the peer, and the intimacy, afresh.
        UserStoreHolder.clear()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        Axis.getService(IMessageApiService::class.java)!!.toChat(RuntimeEnvironment.getApplication(), other, "im$other")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, app.nextStartedActivity).setup().also { this.chat = it }.get()
        // The intimacy area is tapped only once the peer's profile has loaded into the chat.
        waitFor { chat.viewModel.userInfoData.value?.uid == other }
        chat.findViewById<View>(R.id.layoutIntimacy)!!.performClick()
        val next = app.nextStartedActivity
        val page = Robolectric.buildActivity(IntimacyPrivilegeLevelInfoActivity::class.java, next).setup().get()
        val rv = page.findViewById<RecyclerView>(R.id.rv)!!

        // The rows come from the backend after the page starts, so the test waits for all five.
        waitFor { rv.adapter!!.itemCount == 5 }
        rv.measure(0, 0)
        // The 5000-pixel height binds all five rows, so children 0 to 4 are the five levels in
        // order.
        rv.layout(0, 0, 1080, 5000)
        val rows = (0 until 5).map { rv.getChildAt(it) }
        assertEquals(listOf("亲密度1℃", "亲密度10℃", "亲密度20℃", "亲密度30℃", "亲密度50℃"),
            rows.map { it.findViewById<TextView>(R.id.tvIntimacyThreshold)!!.text.toString() })
        assertEquals(listOf("9.5折", "9.0折", "8.5折", "8.0折", "7.5折"), rows.map { it.findViewById<TextView>(R.id.tvDiscount)!!.text.toString() })
        // unlocked rows are drawn white, locked ones grey
        assertEquals(listOf(0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt(), 0xFF888888.toInt(), 0xFF888888.toInt(), 0xFF888888.toInt()),
            rows.map { it.findViewById<TextView>(R.id.tvDiscount)!!.currentTextColor })
        assertEquals("12.0℃", page.findViewById<TextView>(R.id.tvIntimacy)!!.text.toString())
    }
}
