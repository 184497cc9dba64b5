/*
 * Drives the user search screen under Robolectric against a local BackendServer, whose base URL is
 * written into HttpMaster before each test so that the screen's requests reach it. One test checks
 * that a blank query only raises a toast and that a nickname query fills the adapter with exactly
 * one match. The other checks that a non-search editor action neither closes the page nor clears
 * the input. The companion's waitFor lets answers from other threads land on the main looper. Its
 * login reaches into the server's private store by reflection to register a token for a seeded
 * user and saves that session in UserManager.
 */
package com.drarirel.funlove.recommend

import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import cn.com.funmeet.network.HttpMaster
import com.drarirel.funlove.home.R
import com.drarirel.funlove.home.api.RecommendData
import com.drarirel.funlove.recommend.search.UserSearchActivity
import com.chad.library.adapter.base.BaseQuickAdapter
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserSearchActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // A new server is started for every test and stopped in tearDown, and its baseUrl is read
        // only after start.
        server = BackendServer(0).also { it.start() }
        HttpMaster.baseUrl = server.baseUrl
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun searchFindsUsersByNicknameAndRefusesAnEmptyQuery() {
        val activity = Robolectric.buildActivity(UserSearchActivity::class.java).setup().get()
        val input = activity.findViewById<android.widget.EditText>(R.id.etInput)!!
        val list = activity.findViewById<RecyclerView>(R.id.rv)!!

        // Three spaces: the expected toast shows that a query of only whitespace is treated as
        // empty rather than sent.
        input.setText("   ")
        activity.findViewById<android.view.View>(R.id.tvSearch)!!.performClick()
        assertEquals(activity.getString(R.string.user_search_empty_input_tips), ShadowToast.getTextOfLatestToast())

        input.setText("小雨")
        activity.findViewById<android.view.View>(R.id.tvSearch)!!.performClick()
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter!! as BaseQuickAdapter<RecommendData, *>
        waitFor { adapter.data.isNotEmpty() }
        // single() also fails if more than one user comes back, so the query must match just the
        // one seeded nickname.
        assertEquals("小雨", adapter.data.single().userInfo?.nickname)
    }

    @Test
    fun aKeyboardActionOtherThanSearchLeavesThePageOpen() {
        val controller = Robolectric.buildActivity(UserSearchActivity::class.java).setup()
        val input = controller.get().findViewById<android.widget.EditText>(R.id.etInput)!!
        input.setText("小雨")
        // A keyboard's done key sends its action with no key event.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertFalse(controller.get().isFinishing)
        assertEquals("小雨", input.text.toString())
        controller.pause().stop().destroy()
    }

    companion object {
        /** Signs in as the seeded user of this nickname: a token the backend knows, kept by the app's session. */
        fun login(server: BackendServer, nickname: String) {
            // Reads the server's private store field by reflection; the nested field helper does
            // the same for the store's own maps, and its cast to T is unchecked.
            val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
            fun <T> field(name: String): T = store.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(store) as T
            val users: Map<Long, com.google.gson.JsonObject> = field("users")
            // first throws NoSuchElementException when no seeded user has that username.
            val (uid, json) = users.entries.first { it.value.get("username").asString == nickname }
            // The token is registered under the same string that is then saved in the session, so
            // requests carrying it resolve to this uid.
            field<MutableMap<String, Long>>("tokens")["token-$uid"] = uid
            val info = com.google.gson.Gson().fromJson(json, com.drarirel.funlove.appbase.biz.user.pojo.UserInfo::class.java)
            user.UserManager.saveLoginInfo(com.drarirel.funlove.appbase.biz.login.protocol.ServerLoginResp("token-$uid", 1, info))
        }

        /** Runs the main looper until condition holds, while the backend answers on other threads. */
        fun waitFor(condition: () -> Boolean) {
            // With a 5000 ms budget and a 20 ms sleep per round, the loop runs at most about 250
            // rounds; the final assert checks the condition once more, so a success after the last
            // round still passes.
            val deadline = System.currentTimeMillis() + 5000
            while (!condition() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue("condition not met in time", condition())
        }
    }
}
