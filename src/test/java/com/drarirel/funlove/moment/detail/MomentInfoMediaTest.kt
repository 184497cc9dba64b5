/*
 * Tests the moment detail screen MomentInfoV2Activity against a BackendServer. It covers picture
 * paging, likes, follows, saying hi, the comments sheet with paging, emoji, delete and replies,
 * and video playback with report and delete. Detail is opened in one of two ways. One is from a
 * notification list activity through toMomentInfo, replaying the intent it started. The other is
 * from MainActivity's moment tab by tapping the moment's row. Every ActivityController built is
 * added to opened and closed in tearDown. store() reads the server's private maps so that likes,
 * follows, comments, reports and moments are checked on the server side.
 */
package com.drarirel.funlove.moment.detail

import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import callback.ResultCallback
import cn.com.funmeet.network.HttpMaster
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.moment.R
import com.drarirel.funlove.moment.api.IMomentApiService
import com.drarirel.funlove.moment.api.pojo.Moment
import com.drarirel.funlove.moment.api.pojo.MomentComment
import com.drarirel.funlove.moment.api.pojo.MomentPostData
import com.drarirel.funlove.moment.api.pojo.MomentPostMediaItem
import com.drarirel.funlove.moment.notification.MomentNotificationListActivity
import com.drarirel.funlove.moment.widget.MomentMediaCommentsLayout
import com.drarirel.funlove.moment.widget.MomentMediaImageLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BottomMenuDialogData
import moment.ui.MomentCommentAdapter
import com.drarirel.funlove.recommend.UserSearchActivityTest.Companion.login
import com.drarirel.funlove.recommend.UserSearchActivityTest.Companion.waitFor
import moment.ui.MediaPreviewAdapter
import moment.ui.MomentMediaAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import xyz.doikki.videoplayer.player.VideoView
import app.report.ReportReasonDialog
import com.drarirel.funlove.MainActivity
import com.drarirel.funlove.moment.databinding.LayoutMomentCommentBinding
import moment.list.MomentListAdapter
import moment.ui.MomentCommentViewHolder
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MomentInfoMediaTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer(0).also { it.start() }
        HttpMaster.baseUrl = server.baseUrl
    }

    /** The screens a test opened, closed after it so that none of their frames or events reach the next. */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        // Closing in reverse order shuts the last screen first, for example a detail before the
        // list that started it.
        opened.asReversed().forEach { it.close() }
        server.stop()
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun <T> store(name: String): T {
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        @Suppress("UNCHECKED_CAST")
        return store.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(store) as T
    }

    /**
     * Each picture name is appended to the server's base URL, and the call returns only once the
     * created moment has come back.
     */
    private fun post(service: IMomentApiService, content: String, vararg pictures: String): Moment {
        var posted: Moment? = null
        val items = pictures.map { MomentPostMediaItem(imgUrl = "${server.baseUrl}$it") }.toMutableList()
        service.postMoment(MomentPostData(content = content, imgList = items), ResultCallback { m, _ -> posted = m })
        waitFor { posted != null }
        return posted!!
    }

    @Test
    fun pictureMomentPagesLikesFollowsSaysHiAndShowsMoreMoments() {
        val service = Axis.getService(IMomentApiService::class.java)!!
        login(server, "小雨")
        // Three moments by 小雨: two with pictures and one text only. The opened detail should page
        // to the other picture moment but skip the text one.
        val earlier = post(service, "昨天的晚霞", "c.png")
        post(service, "只有文字")
        val moment = post(service, "海边两张", "a.png", "b.png")
        login(server, "阿杰")
        val from = Robolectric.buildActivity(MomentNotificationListActivity::class.java).setup().also { opened.add(it) }.get()
        // toMomentInfo starts the detail from `from`. The intent it started is replayed into
        // buildActivity, so the detail gets the same extras.
        service.toMomentInfo(from, moment.id, moment, false, false, 0, false, false, "")
        val activity = Robolectric.buildActivity(MomentInfoV2Activity::class.java, shadowOf(from).nextStartedActivity).setup().also { opened.add(it) }.get()
        val root = activity.window.decorView
        fun pager() = views(root).filterIsInstance<ViewPager2>().firstOrNull { it.adapter is MomentMediaAdapter }
        waitFor { (pager()?.adapter as? MomentMediaAdapter)?.data?.size == 2 }
        // the opened moment first, then further picture moments (not the text one)
        assertEquals(listOf(moment.id, earlier.id), (pager()!!.adapter as MomentMediaAdapter).data.map { it.id })

        waitFor { views(root).filterIsInstance<MomentMediaImageLayout>().any { it.isShown } }
        val page = views(root).filterIsInstance<MomentMediaImageLayout>().first { it.isShown }
        val photos = page.mediaBinding.vpPhotos
        assertEquals(2, photos.adapter!!.itemCount)
        // The indicator reads current page + 1 over the page count, so it shows "1/2" at first and
        // "2/2" after moving to index 1.
        assertEquals("1/2", page.mediaBinding.txtPhotosIndicator.text.toString())
        photos.setCurrentItem(1, false)
        waitFor { page.mediaBinding.txtPhotosIndicator.text.toString() == "2/2" }

        // momentLikes maps a moment id to the set of users who liked it; one double tap on a photo
        // should add one liker.
        val likes = store<Map<Long, Set<Long>>>("momentLikes")
        (photos.adapter as MediaPreviewAdapter).doubleTapCallback!!.invoke()
        waitFor { likes[moment.id]?.size == 1 }

        val author = moment.uid
        // follows maps each user to the set of users they follow. The first tap adds the author;
        // the second asks for confirmation, and its positive button removes the author again.
        val follows = store<Map<Long, Set<Long>>>("follows")
        page.findViewById<View>(R.id.ivFollow)!!.performClick()
        waitFor { follows.values.any { author in it } }
        page.findViewById<View>(R.id.ivFollow)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositiveButton)!!.performClick()
        waitFor { follows.values.none { author in it } }

        // say hi: this user may be messaged already, so the chat with the author opens
        page.findViewById<View>(R.id.txtSayHi)!!.performClick()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        // The started intent carries the author's id under "uid"; the default of 0 would fail the
        // assertion.
        assertEquals(author, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getLongExtra("uid", 0))
    }
    /**
     * Same route as in the picture test: a notification list starts the detail, and the intent it
     * started is replayed to build it.
     */
    private fun openDetail(service: IMomentApiService, moment: Moment): MomentInfoV2Activity {
        val from = Robolectric.buildActivity(MomentNotificationListActivity::class.java).setup().also { opened.add(it) }.get()
        service.toMomentInfo(from, moment.id, moment, false, false, 0, false, false, "")
        return Robolectric.buildActivity(MomentInfoV2Activity::class.java, shadowOf(from).nextStartedActivity).setup().also { opened.add(it) }.get()
    }

    /** The app's start: the moment tab, the row of [moment] on screen tapped, its detail. */
    private fun openFromMomentTab(moment: Moment): MomentInfoV2Activity {
        // Every media source gets a 10 s duration with no preparation delay, so any video the main
        // screen plays can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened.add(it) }.get()
        // Tapping the moment tab item switches MainActivity to the moment page.
        main.getTabItemLayout("moment")!!.performClick()
        // Adapter positions count header rows before the data, so the moment's data index is
        // offset by headerLayoutCount. For example, with one header, data index 0 is adapter
        // position 1. The result is null until that row is bound on a shown list.
        fun row() = views(main.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }.firstNotNullOfOrNull { list ->
            val adapter = list.adapter as? MomentListAdapter ?: return@firstNotNullOfOrNull null
            val index = adapter.data.indexOfFirst { it.id == moment.id }
            if (index < 0) null else list.findViewHolderForAdapterPosition(index + adapter.headerLayoutCount)
        }
        // the moment page opens on its recommended tab, which lists every moment
        waitFor { row() != null }
        row()!!.itemView.performClick()
        return Robolectric.buildActivity(MomentInfoV2Activity::class.java, shadowOf(main).nextStartedActivity).setup().also { opened.add(it) }.get()
    }

    /** The comments sheet of the detail's first page, opened by its comment count. */
    private fun openCommentsSheet(root: View): MomentMediaCommentsLayout {
        // The comments sheet is opened by tapping txtComments on the first shown image page;
        // single() expects exactly one sheet in the tree.
        waitFor { views(root).filterIsInstance<MomentMediaImageLayout>().any { it.isShown } }
        views(root).filterIsInstance<MomentMediaImageLayout>().first { it.isShown }.findViewById<View>(R.id.txtComments)!!.performClick()
        return views(root).filterIsInstance<MomentMediaCommentsLayout>().single()
    }

    @Test
    fun commentsSheetPagesPostsWithEmojiRefusesEmptyAndDeletesOwnComment() {
        val service = Axis.getService(IMomentApiService::class.java)!!
        login(server, "小雨")
        val moment = post(service, "看评论", "a.png")
        // 21 comments: the sheet's first page holds 20, so one is left for the load-more below.
        for (i in 1..21) {
            var c: MomentComment? = null
            service.postComment(moment.id, 0, "评论$i", ResultCallback { r, _ -> c = r })
            waitFor { c != null }
        }
        login(server, "阿杰")
        val activity = openFromMomentTab(moment)
        val root = activity.window.decorView
        val sheet = openCommentsSheet(root)
        val count = views(root).filterIsInstance<MomentMediaImageLayout>().first { it.isShown }.findViewById<TextView>(R.id.txtComments)!!
        assertEquals("21", count.text.toString())
        val adapter = views(sheet).filterIsInstance<RecyclerView>().single().adapter as MomentCommentAdapter
        waitFor { adapter.data.size == 20 }
        // Forcing load-more fetches the next page, which adds the 21st comment.
        adapter.loadMoreModule.loadMoreToLoading()
        waitFor { adapter.data.size == 21 }

        val comments = store<Map<Long, Any>>("comments")
        sheet.findViewById<View>(R.id.llCommentsInput)!!.performClick()
        val input = views(root).filterIsInstance<MomentCommentInputLayout>().single()
        // Send is first tapped with the input untouched, before the blank-text case.
        input.vb.sendText.performClick()
        // spaces only: the backend refuses it, and the input stays usable
        input.vb.commentInput.setText("   ")
        input.vb.sendText.performClick()
        // The blank comment is refused with a toast, and the send button must still be enabled
        // afterwards.
        waitFor { ShadowToast.getTextOfLatestToast() == "请输入评论内容" }
        assertTrue(input.vb.sendText.isEnabled)
        input.vb.commentInput.setText("好美")
        // Putting the cursor at the end of the two characters makes the emoji go after them,
        // giving the expected content "好美" plus the emoji's text.
        input.vb.commentInput.setSelection(2)
        input.vb.emojiIcon.performClick()
        val emoji = views(input.vb.emojiKeyboard).filterIsInstance<TextView>().first()
        emoji.performClick()
        input.vb.sendText.performClick()
        // The new comment is expected at position 0. The store grows from 21 to 22, and the count
        // label follows.
        waitFor { adapter.data.firstOrNull()?.content == "好美" + emoji.text }
        assertEquals(22, comments.size)
        assertEquals("22", count.text.toString())

        val list = views(sheet).filterIsInstance<RecyclerView>().single()
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        val menu = ShadowDialog.getLatestDialog()
        // In the long-press menu, the entry whose BottomMenuDialogData tag has dialogId 2 is the
        // one tapped to delete. The confirmation dialog that follows is accepted.
        views(menu.window!!.decorView).first { (it.tag as? BottomMenuDialogData)?.dialogId == 2 }.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositiveButton)!!.performClick()
        // After the delete, both the store and the sheet are back to 21 comments, and the count
        // label drops to match.
        waitFor { comments.size == 21 && adapter.data.none { it.content.startsWith("好美") } }
        assertEquals("21", count.text.toString())
    }

    @Test
    fun replyNamesTheCommentsAuthorInTheSheetAndAfterReopening() {
        val service = Axis.getService(IMomentApiService::class.java)!!
        login(server, "小雨")
        val moment = post(service, "海边日落", "a.png")
        var c: MomentComment? = null
        service.postComment(moment.id, 0, "风好大", ResultCallback { r, _ -> c = r })
        waitFor { c != null }
        login(server, "阿杰")
        val root = openFromMomentTab(moment).window.decorView
        val sheet = openCommentsSheet(root)
        val list = views(sheet).filterIsInstance<RecyclerView>().single()
        // Returns the bound view holder of the comment with that content, or null if the comment
        // is not in the data yet or its row is not bound.
        fun row(content: String) = (list.adapter as MomentCommentAdapter).data.indexOfFirst { it.content == content }
            .takeIf { it >= 0 }?.let { list.findViewHolderForAdapterPosition(it) as? MomentCommentViewHolder }
        waitFor { row("风好大") != null }
        // A plain comment, not a reply, keeps replyText hidden.
        assertEquals(View.GONE, row("风好大")!!.layout.vb.replyText.visibility)

        // tapping the comment answers it
        row("风好大")!!.itemView.performClick()
        val input = views(root).filterIsInstance<MomentCommentInputLayout>().single()
        // Tapping a comment makes the next send a reply to it, and the input hint names the
        // comment's author.
        assertEquals("回复 小雨", input.vb.commentInput.hint.toString())
        input.vb.commentInput.setText("戴帽子")
        input.vb.sendText.performClick()
        waitFor { row("戴帽子") != null }
        fun assertReply(vb: LayoutMomentCommentBinding) {
            assertEquals("阿杰", vb.nicknameText.text.toString())
            assertEquals(View.VISIBLE, vb.replyText.visibility)
            assertEquals("回复", vb.replyText.text.toString())
            assertEquals("小雨", vb.replyNicknameText.text.toString())
        }
        assertReply(row("戴帽子")!!.layout.vb)
        // The reply counts as a comment, so the count label reads 2.
        assertEquals("2", views(root).filterIsInstance<MomentMediaImageLayout>().first { it.isShown }.findViewById<TextView>(R.id.txtComments)!!.text.toString())

        // reopened, the detail lists the reply beside the comment, still naming whom it answers
        val again = openCommentsSheet(openFromMomentTab(moment).window.decorView)
        val list2 = views(again).filterIsInstance<RecyclerView>().single()
        // Position 1 must be bound as well before its view holder is read.
        waitFor { (list2.adapter as MomentCommentAdapter).data.size == 2 && list2.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf("风好大", "戴帽子"), (list2.adapter as MomentCommentAdapter).data.map { it.content })
        assertReply((list2.findViewHolderForAdapterPosition(1) as MomentCommentViewHolder).layout.vb)
    }
    @Test
    fun videoMomentPlaysAndMoreReportsOthersAndDeletesOwn() {
        val service = Axis.getService(IMomentApiService::class.java)!!
        login(server, "小雨")
        var video: Moment? = null
        // The video's URL is set apart from the MomentPostData constructor arguments, with a 15 s
        // duration and a 720x1280 size.
        val data = MomentPostData(content = "视频", video = MomentPostMediaItem(videoDuration = 15000, videoWidth = 720, videoHeight = 1280))
            .apply { videoUrl = "${server.baseUrl}v.mp4" }
        service.postMoment(data, ResultCallback { m, _ -> video = m })
        waitFor { video != null }
        assertEquals(Moment.TYPE_VIDEO, video!!.type)
        // The video's URL is registered with ShadowMediaPlayer with a 15 s duration, so the player
        // on the detail screen can prepare it and start playing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video!!.videoList[0].url), ShadowMediaPlayer.MediaInfo(15000, 0))

        // someone else's video: it plays, and "more" reports it
        login(server, "阿杰")
        var activity = openDetail(service, video!!)
        waitFor { views(activity.window.decorView).filterIsInstance<VideoView>().any { it.isPlaying } }
        activity.findViewById<View>(R.id.ivMore)!!.performClick()
        // In the "more" menu for someone else's moment, the entry with dialogId 3 leads to a
        // ReportReasonDialog. Tapping its first reason stores a report on the server.
        ShadowDialog.getLatestDialog().let { menu -> views(menu.window!!.decorView).first { (it.tag as? BottomMenuDialogData)?.dialogId == 3 }.performClick() }
        waitFor { ShadowDialog.getLatestDialog() is ReportReasonDialog }
        val reasons = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<RecyclerView>().single()
        waitFor { reasons.findViewHolderForAdapterPosition(0) != null }
        reasons.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val reports = store<List<Any>>("reports")
        waitFor { reports.isNotEmpty() }

        // one's own: "more" deletes it
        login(server, "小雨")
        // Reopened as the author, the test only waits for the VideoView to exist, not for
        // playback, before using "more".
        activity = openDetail(service, video!!)
        waitFor { views(activity.window.decorView).filterIsInstance<VideoView>().isNotEmpty() }
        activity.findViewById<View>(R.id.ivMore)!!.performClick()
        // For one's own moment, the entry with dialogId 2 deletes it once confirmed, and the
        // moment's id leaves the server's moments map.
        ShadowDialog.getLatestDialog().let { menu -> views(menu.window!!.decorView).first { (it.tag as? BottomMenuDialogData)?.dialogId == 2 }.performClick() }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositiveButton)!!.performClick()
        val moments = store<Map<Long, Any>>("moments")
        waitFor { video!!.id !in moments }
    }
}
