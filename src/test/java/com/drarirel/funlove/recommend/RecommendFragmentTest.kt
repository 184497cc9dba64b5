/*
 * Robolectric tests of the home tab's recommend list, its batch greeting and the video zone, each
 * run against a fresh BackendServer that the app is pointed at through HttpMaster.baseUrl. The
 * fragment is added to a plain FragmentActivity, and the lists are read through their
 * BaseQuickAdapter data. The greeting test reads the server's greets list from its private store
 * by reflection.
 */
package com.drarirel.funlove.recommend

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import cn.com.funmeet.network.HttpMaster
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drarirel.funlove.home.R
import com.drarirel.funlove.home.api.RecommendData
import com.drarirel.funlove.recommend.UserSearchActivityTest.Companion.waitFor
import com.drarirel.funlove.recommend.home.activity.VideoZoneActivity
import android.view.ViewGroup
import com.drarirel.funlove.recommend.UserSearchActivityTest.Companion.login
import com.drarirel.funlove.recommend.home.multigreet.BatchGreetListDialog
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecommendFragmentTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer(0).also { it.start() }
        // Set before any screen is built, so their first requests already reach this server.
        HttpMaster.baseUrl = server.baseUrl
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun homeTabListsRecommendedUsersFromTheBackend() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its views can be looked up right after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, RecommendFragment()).commitNow()

        var list: RecyclerView? = null
        // The list is looked up inside the wait because the view or its adapter may not be there
        // yet.
        waitFor {
            list = activity.findViewById(R.id.recyclerView)
            @Suppress("UNCHECKED_CAST")
            (list?.adapter as? BaseQuickAdapter<RecommendData, *>)?.data?.isNotEmpty() == true
        }
        @Suppress("UNCHECKED_CAST")
        val users = (list!!.adapter as BaseQuickAdapter<RecommendData, *>).data
        assertTrue(users.all { it.userInfo?.nickname?.isNotEmpty() == true })
    }

    @Test
    fun multiGreetShowsTheBackendListAndGreetsTheChosenUsersThroughTheUserService() {
        login(server, "阿杰")
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        @Suppress("UNCHECKED_CAST")
        val greets = store.javaClass.getDeclaredField("greets").apply { isAccessible = true }.get(store) as List<JsonObject>
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, RecommendFragment()).commitNow()

        activity.findViewById<android.view.View>(R.id.ivBatchGreet)!!.performClick()
        var dialog: BatchGreetListDialog? = null
        waitFor {
            // The greet list is a view added under the content root, not a dialog window, so it is
            // searched for among the root's children.
            dialog = (activity.findViewById<ViewGroup>(android.R.id.content)!!.let { root ->
                (0 until root.childCount).map { root.getChildAt(it) }.firstOrNull { it is BatchGreetListDialog }
            }) as BatchGreetListDialog?
            dialog?.isShown == true
        }
        val chosen = dialog!!.selectedUsers().map { it.uid }
        assertTrue(chosen.isNotEmpty())
        dialog!!.continueGreet()
        waitFor { greets.isNotEmpty() }
        // Every chosen uid, and only those, must show up as a recipient; duplicates collapse in
        // the sets.
        assertEquals(chosen.toSet(), greets.map { it.get("to").asLong }.toSet())
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.recommend_batch_greet_success_tips) }
    }

    @Test
    fun videoZoneListsTheVideoUsers() {
        val activity = Robolectric.buildActivity(VideoZoneActivity::class.java).setup().get()
        var list: RecyclerView? = null
        waitFor {
            list = activity.findViewById(R.id.recyclerView)
            @Suppress("UNCHECKED_CAST")
            (list?.adapter as? BaseQuickAdapter<RecommendData, *>)?.data?.isNotEmpty() == true
        }
        @Suppress("UNCHECKED_CAST")
        val users = (list!!.adapter as BaseQuickAdapter<RecommendData, *>).data
        // The video zone's one tab lists the users with a video show, as video zone cards (type 6);
        // the discount module may sit above them.
        val cards = users.filter { it.viewType != 4 }
        // At least one card must remain, so an empty zone fails.
        assertTrue(cards.isNotEmpty() && cards.all { it.viewType == 6 && it.userInfo?.isVideoShow == true })
    }
}
