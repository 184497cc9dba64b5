/*
 * Robolectric tests of UserListFragment on the recommend tab: retry after a failed load, pull-down
 * reload, the empty state, paging, reporting the rows on screen, and the beauty cards' online
 * badge. Each test edits users in a fresh BackendServer's private store by reflection, points
 * HttpMaster.baseUrl at it, and only then adds the fragment. Rows come from the adapter's data;
 * status texts are found by searching the window for a shown TextView.
 */
package com.drarirel.funlove.recommend

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import cn.com.funmeet.network.HttpMaster
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drarirel.funlove.home.R
import com.drarirel.funlove.home.api.RecommendData
import com.drarirel.funlove.recommend.UserSearchActivityTest.Companion.waitFor
import com.drarirel.funlove.recommend.list.UserListFragment
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UserListFragmentTest {
    private lateinit var server: BackendServer
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        server = BackendServer(0).also { it.start() }
        // Each test sets HttpMaster.baseUrl itself before showRecommendTab adds the fragment.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * viewType goes in as tab_view_type; 1 is the default, and the beauty card test passes 2.
     */
    private fun showRecommendTab(viewType: Int = 1) {
        val fragment = UserListFragment().apply {
            arguments = Bundle().apply {
                putString("tab_id", "recommend")
                putInt("tab_view_type", viewType)
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    /**
     * Empty while the list or its adapter is missing, so it can be polled from the start.
     */
    @Suppress("UNCHECKED_CAST")
    private fun users(): List<RecommendData> =
        (activity.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? BaseQuickAdapter<RecommendData, *>)?.data.orEmpty()

    private fun visibleText(resId: Int): TextView? {
        val text = activity.getString(resId)
        // Depth-first search from the decor view; the first shown TextView with exactly that text
        // wins, and null means none is on screen.
        fun find(v: View): TextView? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)
    }

    private fun users(server: BackendServer): Map<Long, JsonObject> {
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        @Suppress("UNCHECKED_CAST")
        return store.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(store) as Map<Long, JsonObject>
    }

    @Test
    fun failedLoadShowsRetryThatLoadsAndPullingDownReloads() {
        // The first load is made to fail against this address, so the retry text appears.
        HttpMaster.baseUrl = "http://127.0.0.1:1/"
        showRecommendTab()
        waitFor { visibleText(R.string.app_status_retry) != null }

        HttpMaster.baseUrl = server.baseUrl
        visibleText(R.string.app_status_retry)!!.performClick()
        waitFor { users().isNotEmpty() }

        val first = users().first { it.userInfo != null }.userInfo!!
        // Renamed on the server only; autoRefresh(0) pulls down with no delay, and the new name
        // must show up as the nickname.
        users(server).getValue(first.uid).addProperty("username", "新名字")
        activity.findViewById<SmartRefreshLayout>(R.id.layoutSrl)!!.autoRefresh(0)
        waitFor { users().any { it.userInfo?.nickname == "新名字" } }
    }

    @Test
    fun emptyListShowsTheEmptyState() {
        // Every user is marked deleted before the fragment loads, so the first answer is empty.
        users(server).values.forEach { it.addProperty("is_delete", 1) }
        HttpMaster.baseUrl = server.baseUrl
        showRecommendTab()
        waitFor { visibleText(com.drarirel.funlove.appbase.R.string.app_status_empty_tips) != null }
        assertEquals(0, users().size)
        assertTrue(visibleText(R.string.app_status_retry) == null)
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val newUser = store.javaClass.getDeclaredMethod("newUser", String::class.java).apply { isAccessible = true }
        // Twenty extra users with sex 1 + it % 2, so 1, 2, 1, 2 and so on.
        repeat(20) { (newUser.invoke(store, null) as JsonObject).apply { addProperty("username", "用户$it"); addProperty("sex", 1 + it % 2) } }
        val all = users(server).size
        HttpMaster.baseUrl = server.baseUrl
        showRecommendTab()
        waitFor { users().size >= 20 }
        // At least twenty arrive but fewer than all, so there is a next page to fetch.
        assertTrue(users().size < all)

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Showing the last row must bring in the rest until the list holds every user.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor { users().size == all }
    }

    @Test
    fun theUsersShownAreReportedToTheBackend() {
        val store0 = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val newUser = store0.javaClass.getDeclaredMethod("newUser", String::class.java).apply { isAccessible = true }
        repeat(12) { (newUser.invoke(store0, null) as JsonObject).apply { addProperty("username", "用户$it"); addProperty("sex", 1 + it % 2) } }
        HttpMaster.baseUrl = server.baseUrl
        showRecommendTab()
        waitFor { users().isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The rows wholly on screen, below the guide header, by the names they show.
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Only rows wholly inside the list count; their names are mapped back to uids through the
        // server's usernames.
        val shownNames = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.top >= 0 && it.bottom <= list.height }
            .mapNotNull { it.findViewById<TextView>(R.id.tvName)?.text?.toString() }
        // The last row must run past the bottom, so some rows are left out and the set checked
        // below is a real subset.
        assertTrue(shownNames.isNotEmpty() && list.getChildAt(list.childCount - 1).bottom > list.height)

        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        @Suppress("UNCHECKED_CAST")
        val events = store.javaClass.getDeclaredField("events").apply { isAccessible = true }.get(store) as List<JsonObject>
        // Both reads hold the store's monitor; the first visitUidRange event found is the one
        // checked.
        waitFor { synchronized(store) { events.any { it["path"].asString == "/api/user/visitUidRange" } } }
        val sent = synchronized(store) { events.first { it["path"].asString == "/api/user/visitUidRange" } }["params"].asJsonObject
        val shown = users(server).filter { it.value["username"].asString in shownNames }.keys.map { it.toString() }
        // Example: if three rows are wholly shown, mid[] must hold exactly those three uids as
        // strings, in any order.
        assertEquals(shown.toSet(), sent["mid[]"].asJsonArray.map { it.asString }.toSet())
    }

    @Test
    fun theBeautyCardsMarkOnlyTheOnlineUsers() {
        // One user online, the rest offline: the online ones come first in the list.
        users(server).values.forEachIndexed { i, u -> u.addProperty("online", if (i == 1) 1 else 0) }
        HttpMaster.baseUrl = server.baseUrl
        showRecommendTab(2)
        waitFor { users().isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        val online = users(server).values.associate { it["username"].asString to (it["online"].asInt == 1) }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        val shown = (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull { row ->
            row.findViewById<TextView>(R.id.tvName)?.let { it.text.toString() to row.findViewById<View>(R.id.tvOnline)!!.isShown }
        }
        // Requires both a badged and an unbadged row among those laid out.
        assertTrue(shown.any { it.second } && shown.any { !it.second })
        // The name is the failure message, so a mismatch names the row.
        shown.forEach { (name, badge) -> assertEquals(name, online.getValue(name), badge) }
    }
}
