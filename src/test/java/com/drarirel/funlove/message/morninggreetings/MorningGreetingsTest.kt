/*
 * Fills the backend store with 45 intimate friends and opens the morning greetings page through
 * the router, as a link opens it. It checks that the list pages in all of them, and that tapping a
 * row's greeting button either sends a greeting or shows a refusal. greet writes straight into the
 * store's greets list. It is used both before the page loads, to make each friend intimate, and
 * afterwards, to plant a morning greeting the page does not know about.
 */
package com.drarirel.funlove.message.morninggreetings

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import adapter.IntimacyUserAdapter
import backend.BackendServer
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.message.R
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import router.Router

/** The morning-greetings page, opened by its route as a link opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MorningGreetingsTest {
    private val support = MeTestSupport()
    private val me = support.user.uid

    @After
    fun tearDown() = support.server.stop()

    /**
     * Ids are 900000 plus the list's current size, so each added greeting takes the next id; time
     * is the current epoch second, which puts the greeting on the current day.
     */
    private fun greet(from: Long, to: Long, content: String) {
        val greets = support.storeField<MutableList<JsonObject>>("greets")
        greets.add(JsonObject().apply {
            addProperty("id", 900000 + greets.size)
            addProperty("from", from)
            addProperty("to", to)
            addProperty("content", content)
            addProperty("moment_id", "")
            addProperty("time", System.currentTimeMillis() / 1000)
        })
    }

    @Test
    fun intimateFriendsPageInAndAGreetingIsSentOrRefused() {
        // 45 intimate friends: more than one page of the list
        val users = support.storeField<MutableMap<Long, JsonObject>>("users")
        // Any user other than me serves as the template; it is deep-copied so that each friend
        // gets its own object with the uid, IM account and name replaced.
        val template = users.values.first { it.get("uid").asLong != me }
        // Friend uids run from 300001 to 300045.
        val friends = (1..45L).map { 300000 + it }
        friends.forEach { uid ->
            users[uid] = template.deepCopy().apply { addProperty("uid", uid); addProperty("imAccid", "im$uid"); addProperty("username", "friend$uid") }
            greet(me, uid, "hi")
        }
        // The router is opened from a bare activity; the intent it starts is then built as the
        // page.
        Router.open(Robolectric.buildActivity(Activity::class.java).setup().get(), "/message/morningGreetings", null, 0)
        val page = Robolectric.buildActivity(MorningGreetingsActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)!!
        val adapter = list.adapter as IntimacyUserAdapter

        // The first load holds 40 of the 45; the other 5 arrive only after the list is laid out
        // 200000 pixels tall, which reaches its end and loads the next page.
        waitFor { adapter.data.size == 40 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 200000)
        waitFor { adapter.data.size == 45 }
        // Compared as sets, so the order of the friends is not asserted.
        assertEquals(friends.toSet(), adapter.data.map { it.userInfo.uid }.toSet())

        // Scrolls to the position and lays out again so that the row is bound before its holder is
        // looked up.
        fun tapGreeting(position: Int) {
            list.scrollToPosition(position)
            list.layout(0, 0, 1080, 200000)
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.layoutMorningGreetings)!!.performClick()
        }
        val first = adapter.data[0].userInfo.uid
        tapGreeting(0)
        val greets = support.storeField<List<JsonObject>>("greets")
        // read under the store's lock, which the backend holds while it answers
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(support.server)
        // The stored greeting must come from me, go to the first row's friend, and carry the text
        // "早上好".
        waitFor { synchronized(store) { greets.any { it.get("from").asLong == me && it.get("to").asLong == first && it.get("content").asString == "早上好" } } }

        // a greeting sent from elsewhere since the list loaded: the backend refuses the second one
        val second = adapter.data[1].userInfo.uid
        // Plants today's "早上好" for the second friend, so the tap that follows is refused with the
        // toast checked below.
        greet(me, second, "早上好")
        tapGreeting(1)
        waitFor { ShadowToast.getTextOfLatestToast() == "今天已经向TA问候过早安了" }
    }
}
