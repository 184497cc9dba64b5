/*
 * Robolectric tests drive the moment detail screen against a fresh BackendServer for each test,
 * with HttpMaster pointed at it. Each test logs in one user to post a moment, switches to a second
 * user, and then opens MomentInfoV2Activity. It opens the page from the intent that a notification
 * list activity records as started. Callbacks from the IMomentApiService write into local vars
 * that waitFor polls. The checks walk the window's view tree through views, and some also ask the
 * backend again to confirm what the screen shows.
 */
package com.drarirel.funlove.moment.detail

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import callback.ResultCallback
import cn.com.funmeet.network.HttpMaster
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.moment.api.IMomentApiService
import com.drarirel.funlove.moment.api.pojo.Moment
import com.drarirel.funlove.moment.api.pojo.MomentComment
import com.drarirel.funlove.moment.api.pojo.MomentPostData
import com.drarirel.funlove.moment.api.ui.vh.layout.MomentMenuLayout
import com.drarirel.funlove.moment.notification.MomentNotificationListActivity
import com.drarirel.funlove.recommend.UserSearchActivityTest.Companion.login
import com.drarirel.funlove.recommend.UserSearchActivityTest.Companion.waitFor
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import moment.ui.MomentCommentAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MomentInfoV2ActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // The server is started before its baseUrl is read, so every request this test class makes
        // through HttpMaster reaches this server.
        server = BackendServer(0).also { it.start() }
        HttpMaster.baseUrl = server.baseUrl
    }

    @After
    fun tearDown() {
        // Stopping the server after each test means the next setUp starts an empty one, so tests
        // share no moments, comments or likes.
        server.stop()
    }

    /**
     * Builds a depth-first, pre-order list with the root first; a non-ViewGroup yields only
     * itself. For example, a FrameLayout holding a TextView and a LinearLayout with an ImageView
     * gives [frame, text, linear, image].
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun detailShowsMomentAndCommentsAndPostsNewComment() {
        val service = Axis.getService(IMomentApiService::class.java)!!
        // The moment is posted by one user and commented on by another, so the comment's author
        // differs from the moment's author.
        login(server, "阿杰")
        var posted: Moment? = null
        service.postMoment(MomentPostData(content = "周末去海边"), ResultCallback { m, _ -> posted = m })
        // The callback only stores the result, so the test polls until it has been written.
        waitFor { posted != null }
        login(server, "小雨")
        var comment: MomentComment? = null
        service.postComment(posted!!.id, 0, "好羡慕", ResultCallback { c, _ -> comment = c })
        waitFor { comment != null }

        val from = Robolectric.buildActivity(MomentNotificationListActivity::class.java).setup().get()
        // Robolectric records a started activity but does not launch it, so the intent is taken
        // from the source's shadow and built by hand on the next lines.
        service.toMomentInfo(from, posted!!.id, posted, false, false, 0, false, false, "")
        val intent = shadowOf(from).nextStartedActivity
        val activity = Robolectric.buildActivity(MomentInfoV2Activity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // Searches again on every call, returning null until a RecyclerView with a
        // MomentCommentAdapter exists, so waitFor can poll it.
        fun adapter() = views(root).filterIsInstance<RecyclerView>().firstNotNullOfOrNull { it.adapter as? MomentCommentAdapter }
        waitFor { adapter()?.data?.isNotEmpty() == true }
        // The moment's text sits in the adapter's header layout, not in its data, which holds only
        // comments.
        assertTrue(views(adapter()!!.headerLayout!!).filterIsInstance<TextView>().any { it.text.toString() == "周末去海边" })
        assertEquals(listOf("好羡慕"), adapter()!!.data.map { it.content })

        // The comment's row on screen: its like button likes it, on screen and at the backend.
        val list = views(root).filterIsInstance<RecyclerView>().first { it.adapter is MomentCommentAdapter }
        // Only shown TextViews count, so a hidden copy of the text does not match. The result is
        // null until the row is attached to the list.
        fun commentRow() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { r -> views(r).any { it is TextView && it.isShown && it.text.toString() == "好羡慕" } }
        waitFor { commentRow() != null }
        commentRow()!!.findViewById<View>(com.drarirel.funlove.moment.R.id.ivLike)!!.performClick()
        // Read right after the click, so the count has to change on screen before any backend
        // reply is awaited.
        assertEquals("1", commentRow()!!.findViewById<TextView>(com.drarirel.funlove.moment.R.id.tvLikeNum)!!.text.toString())
        var liked: List<Int>? = null
        // The list is requested again on every poll, because the like reaches the backend later. A
        // value of listOf(1) also means exactly one comment exists.
        waitFor {
            service.getMomentCommentList(posted!!.id, 1, ResultCallback { r, _ -> liked = r?.list?.map { it.likeNum } })
            liked == listOf(1)
        }

        // single fails the test if no visible input, or more than one, is found.
        val input = views(root).filterIsInstance<MomentCommentInputLayout>().single { it.isShown }
        input.vb.commentInput.setText("一起去吧")
        input.vb.sendText.performClick()
        waitFor { adapter()!!.data.size == 2 }
        // The new comment is expected first, ahead of the older one.
        assertEquals(listOf("一起去吧", "好羡慕"), adapter()!!.data.map { it.content })
        var backendList: List<String>? = null
        service.getMomentCommentList(posted!!.id, 1, ResultCallback { r, _ -> backendList = r?.list?.map { it.content } })
        waitFor { backendList != null }
        // Compared as sets because the backend's order is not what is checked here.
        assertEquals(setOf("一起去吧", "好羡慕"), backendList!!.toSet())
    }

    @Test
    fun leavingATextMomentOpenedForACommentBeforeItsInputFocusesKeepsTheAppRunning() {
        val service = Axis.getService(IMomentApiService::class.java)!!
        login(server, "阿杰")
        var posted: Moment? = null
        service.postMoment(MomentPostData(content = "今天下雨了"), ResultCallback { m, _ -> posted = m })
        waitFor { posted != null }
        login(server, "小雨")

        val from = Robolectric.buildActivity(MomentNotificationListActivity::class.java).setup()
        // comment = true opens the page set up for writing a comment, the case whose delayed focus
        // is tested below.
        MomentInfoV2Activity.launch(from.get(), posted!!.id, posted, comment = true)
        val page = Robolectric.buildActivity(MomentInfoV2Activity::class.java, shadowOf(from.get()).nextStartedActivity).setup()
        val root = page.get().window.decorView
        waitFor { views(root).filterIsInstance<MomentCommentInputLayout>().any { it.isShown } }
        // Back before the half second after which the comment input takes the focus.
        page.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        from.pause().stop().destroy()
    }

    @Test
    fun pullToRefreshOnATextMomentShowsNewCommentsAndKeepsTheOneBeingTyped() {
        val service = Axis.getService(IMomentApiService::class.java)!!
        login(server, "阿杰")
        var posted: Moment? = null
        service.postMoment(MomentPostData(content = "周末去海边"), ResultCallback { m, _ -> posted = m })
        waitFor { posted != null }
        login(server, "小雨")

        val from = Robolectric.buildActivity(MomentNotificationListActivity::class.java).setup().get()
        MomentInfoV2Activity.launch(from, posted!!.id, posted)
        val root = Robolectric.buildActivity(MomentInfoV2Activity::class.java, shadowOf(from).nextStartedActivity).setup().get().window.decorView
        fun adapter() = views(root).filterIsInstance<RecyclerView>().firstNotNullOfOrNull { it.adapter as? MomentCommentAdapter }
        // Returns an empty list while the adapter or its header is missing.
        fun header() = adapter()?.headerLayout?.let { views(it) }.orEmpty()
        fun input() = views(root).filterIsInstance<MomentCommentInputLayout>().single { it.isShown }.vb.commentInput
        waitFor { header().any { it is TextView && it.text.toString() == "周末去海边" } }
        // The text is typed before the refresh, so the final assertion shows whether the refresh
        // keeps it.
        input().setText("我也想去")

        var comment: MomentComment? = null
        // The comment is added at the backend while the page is open, so only a refresh can bring
        // it onto the screen.
        service.postComment(posted!!.id, 0, "好羡慕", ResultCallback { c, _ -> comment = c })
        waitFor { comment != null }
        views(root).filterIsInstance<SmartRefreshLayout>().single { it.isShown }.autoRefresh()
        waitFor {
            // A missing tvCommentNum makes the chain give the string "null", so the wait keeps
            // going until the header shows 1 and the list holds the new comment.
            header().filterIsInstance<MomentMenuLayout>().singleOrNull()?.binding?.tvCommentNum?.text.toString() == "1" &&
                adapter()?.data?.map { it.content } == listOf("好羡慕")
        }
        // Runs any posted main-thread work left from the refresh before the typed text is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("我也想去", input().text.toString())
    }
}
