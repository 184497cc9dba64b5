/*
 * Tests the moment tab fragment, whose class name comes from momentFragmentName() and which is
 * created by reflection inside a bare FragmentActivity. Its ViewPager2 holds four pages. The tests
 * read the moments shown on the current page through the page's MomentListAdapter instances. One
 * test then pulls to refresh; another inspects one row's poster, text, pictures and like button,
 * reading the like count back from the server through getMomentInfo. Moments posted before the
 * fragment is added are what it loads first.
 */
package com.drarirel.funlove.moment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import callback.ResultCallback
import cn.com.funmeet.network.HttpMaster
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.moment.api.IMomentApiService
import com.drarirel.funlove.moment.api.pojo.Moment
import com.drarirel.funlove.moment.api.pojo.MomentPostData
import com.drarirel.funlove.moment.api.pojo.MomentPostMediaItem
import com.drarirel.funlove.moment.api.ui.vh.layout.MomentImageLayout
import com.drarirel.funlove.moment.api.ui.vh.layout.MomentVHImageLayout
import com.drarirel.funlove.recommend.UserSearchActivityTest.Companion.login
import com.drarirel.funlove.recommend.UserSearchActivityTest.Companion.waitFor
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import moment.list.MomentListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MomentTabTest {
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

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Blocks until the post's callback delivers the created moment.
     */
    private fun post(service: IMomentApiService, content: String) {
        var posted: Moment? = null
        service.postMoment(MomentPostData(content = content), ResultCallback { m, _ -> posted = m })
        waitFor { posted != null }
    }

    /** The view of the page the pager shows now (its neighbours may be attached beside it). */
    private fun currentPage(pager: ViewPager2): View? =
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView

    /**
     * Gathers the content of every moment held by a MomentListAdapter on the current page, in
     * adapter order. The result is empty while the page is unbound.
     */
    private fun shownContents(pager: ViewPager2): List<String> =
        currentPage(pager)?.let { page -> views(page).filterIsInstance<RecyclerView>() }.orEmpty()
            .flatMap { (it.adapter as? MomentListAdapter)?.data ?: emptyList() }.map { it.content }

    @Test
    fun momentTabListsPostedMomentsAndPullToRefreshReloads() {
        val service = Axis.getService(IMomentApiService::class.java)!!
        assertTrue(service is MomentApiService)
        post(service, "今天去爬山了")

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // newInstance needs a public no-argument constructor on the fragment class.
        val page = Class.forName(service.momentFragmentName()).newInstance() as Fragment
        // commitNow adds the fragment at once, so its ViewPager2 can be found right after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val root: View = activity.findViewById(android.R.id.content)!!
        val pager = views(root).filterIsInstance<ViewPager2>().single()
        waitFor { (pager.adapter?.itemCount ?: 0) == 4 }
        waitFor { shownContents(pager) == listOf("今天去爬山了") }

        // The second post is not shown until the refresh. After it, the newer moment is expected
        // first.
        post(service, "晚上吃火锅")
        views(currentPage(pager)!!).filterIsInstance<SmartRefreshLayout>().single().autoRefresh()
        waitFor { shownContents(pager) == listOf("晚上吃火锅", "今天去爬山了") }
    }

    /**
     * Each call sends a new request, so the waitFor loops that use it poll the server until the
     * count changes.
     */
    private fun likeNumOnBackend(service: IMomentApiService, id: Long): Int {
        var m: Moment? = null
        service.getMomentInfo(id, "", ResultCallback { r, _ -> m = r })
        waitFor { m != null }
        return m!!.likeNum
    }

    @Test
    fun rowShowsPosterTextPicturesAndLikesOnBackend() {
        val service = Axis.getService(IMomentApiService::class.java)!!
        // 小雨 posts and 阿杰 views, so the row shows someone else's moment, and the say-hi button is
        // expected to be visible.
        login(server, "小雨")
        // Eight lines, "第1行" to "第8行", make the text long enough that the expand/collapse toggle
        // shows once the row is measured at 1080 px wide with no height limit.
        val text = (1..8).joinToString("\n") { "第${it}行" }
        val pictures = mutableListOf(MomentPostMediaItem(imgUrl = "${server.baseUrl}a.png"), MomentPostMediaItem(imgUrl = "${server.baseUrl}b.png"))
        var posted: Moment? = null
        service.postMoment(MomentPostData(content = text, imgList = pictures), ResultCallback { m, _ -> posted = m })
        waitFor { posted != null }
        login(server, "阿杰")

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Class.forName(service.momentFragmentName()).newInstance() as Fragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val root: View = activity.findViewById(android.R.id.content)!!
        val pager = views(root).filterIsInstance<ViewPager2>().single()
        waitFor { (pager.adapter?.itemCount ?: 0) == 4 }
        fun row() = currentPage(pager)?.let { views(it) }?.filterIsInstance<MomentVHImageLayout>()?.firstOrNull()
        waitFor { row() != null }
        val row = row()!!
        val top = row.topInfoLayout.binding
        assertEquals("小雨", top.tvNickname.text.toString())
        assertEquals(View.VISIBLE, top.layoutBtnSayHi.visibility)
        assertEquals(View.VISIBLE, top.layoutAgeGender.visibility)
        assertEquals(2, views(row).filterIsInstance<MomentImageLayout>().single().childCount)
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tvExpandCollapse)!!.visibility)

        // The first tap on the like item raises the server's count to 1 and the row's own count to
        // "1". The second tap brings the server back to 0.
        row.menuLayout.binding.layoutItem.performClick()
        waitFor { likeNumOnBackend(service, posted!!.id) == 1 }
        assertEquals("1", row.menuLayout.binding.tvLikeNum.text.toString())
        row.menuLayout.binding.layoutItem.performClick()
        waitFor { likeNumOnBackend(service, posted!!.id) == 0 }
    }
}
