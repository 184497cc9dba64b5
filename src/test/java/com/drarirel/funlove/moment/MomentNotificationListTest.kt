/*
 * Checks that a comment one user leaves on another user's moment appears in the author's
 * notification list. The steps depend on their order. 阿杰 posts a moment, then 小雨 comments on it
 * using the posted id, so the comment cannot be made before posted is set. Then 阿杰 logs in again
 * before MomentNotificationListActivity is built, so that the list is loaded as the author.
 */
package com.drarirel.funlove.moment

import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import callback.ResultCallback
import cn.com.funmeet.network.HttpMaster
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.moment.api.IMomentApiService
import com.drarirel.funlove.moment.api.pojo.Moment
import com.drarirel.funlove.moment.api.pojo.MomentComment
import com.drarirel.funlove.moment.api.pojo.MomentPostData
import com.drarirel.funlove.moment.notification.MomentNotificationListActivity
import com.drarirel.funlove.recommend.UserSearchActivityTest.Companion.login
import com.drarirel.funlove.recommend.UserSearchActivityTest.Companion.waitFor
import momentnotification.MomentNotificationAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MomentNotificationListTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer(0).also { it.start() }
        // The base URL is set before any service call, so every request in the test goes to this
        // server.
        HttpMaster.baseUrl = server.baseUrl
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun notificationListShowsCommentsOnMyMoments() {
        val service = Axis.getService(IMomentApiService::class.java)!!
        login(server, "阿杰")
        var posted: Moment? = null
        service.postMoment(MomentPostData(content = "周末去海边"), ResultCallback { m, _ -> posted = m })
        waitFor { posted != null }
        login(server, "小雨")
        var comment: MomentComment? = null
        service.postComment(posted!!.id, 0, "好羡慕", ResultCallback { c, _ -> comment = c })
        waitFor { comment != null }

        login(server, "阿杰")
        val activity = Robolectric.buildActivity(MomentNotificationListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvList)!!
        val adapter = list.adapter as MomentNotificationAdapter
        // The list fills once the server answers, so it is polled before single(), which fails if
        // the author has any number of notices other than one.
        waitFor { adapter.data.isNotEmpty() }
        val notice = adapter.data.single()
        assertEquals(listOf("小雨", "好羡慕", "周末去海边"),
            listOf(notice.user?.nickname, notice.content, notice.moment?.content))
    }
}
