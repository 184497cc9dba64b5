/*
 * Opens a chat through the message service's toChat, follows the top bar's more button into
 * ChatSettingActivity and works each row of that page. After each action it reads the server's
 * private store through MeTestSupport.storeField to confirm the action reached it. The first test
 * runs profile, remark set and cleared, history delete, block and unblock, report, and unfollow in
 * one flow on the same chat and settings page. The second test picks the written report reason and
 * submits text with one picture. Every ChatActivity controller is recorded in chats so that
 * tearDown can close it before the server stops.
 */
package com.drarirel.funlove.message.chat

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.funlove.mix.report.ReportOthersActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import permission.PermissionHelper
import java.io.File
import java.time.Duration
import android.widget.EditText
import android.widget.TextView
import app.report.ReportReasonDialog
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.message.api.IMessageApiService
import com.netease.nimlib.sdk.InProcessIm
import app.db.UserStoreHolder
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.message.R
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.edit.contentedit.UserInfoContentEditActivity
import com.drarirel.funlove.user.info.UserInfoActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The chat settings page, opened from the chat's top bar, against the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ChatSettingTest {
    private val support = MeTestSupport()
    private val me = support.user.uid
    /**
     * The first stored user whose uid differs from the signed-in one; the store must hold at least
     * two users.
     */
    private val other = support.storeField<Map<Long, JsonObject>>("users").keys.first { it != me }
    /**
     * The shadow application yields each activity a click started, through nextStartedActivity,
     * and grants permissions.
     */
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    /** The chats a test opened, closed after it so that no later test's messages reach them. */
    private val chats = mutableListOf<org.robolectric.android.controller.ActivityController<ChatActivity>>()

    @After
    fun tearDown() {
        chats.forEach { it.close() }
        support.server.stop()
    }

    /**
     * Taps the remark row, builds the edit page from the intent it started, types the text and
     * presses the view labelled with the user module's common_confirm string. It returns only once
     * the edit page is finishing; an empty text is how a test clears the remark.
     */
    private fun editRemark(page: ChatSettingActivity, text: String) {
        page.findViewById<View>(R.id.layoutRemarkName)!!.performClick()
        val edit = Robolectric.buildActivity(UserInfoContentEditActivity::class.java, app.nextStartedActivity).setup().get()
        edit.findViewById<EditText>(com.drarirel.funlove.user.R.id.etContentInput)!!.setText(text)
        val confirm = ArrayList<View>()
        edit.window.decorView.findViewsWithText(confirm, edit.getString(com.drarirel.funlove.user.R.string.common_confirm), View.FIND_VIEWS_WITH_TEXT)
        confirm.first().performClick()
        waitFor { edit.isFinishing }
    }

    private fun confirmLatestDialog() {
        // Presses the positive button of the most recently shown dialog, so it must come right
        // after the click that opened that dialog; delete, block and unfollow each confirm this
        // way.
        ShadowDialog.getLatestDialog().findViewById<View>(com.drarirel.funlove.appbase.R.id.tvPositiveButton)!!.performClick()
    }

    @Test
    fun profileRemarkHistoryBlockReportAndUnfollowFromTheChatsTopBar() {
        val follows = support.storeField<MutableMap<Long, MutableSet<Long>>>("follows")
        // Starts with me following other, so the follow row reads as unfollow and the last step
        // can undo it.
        follows[me] = mutableSetOf(other)
        // Cleared so that no cached user data from an earlier test is reused when the chat and
        // settings page load the peer.
        UserStoreHolder.clear()
        InProcessIm.reset()
        // One earlier message from the peer's IM account "im" plus uid, so the chat opens with
        // exactly one row, which the delete step later removes.
        InProcessIm.receive("im$other", "hello from before")
        Axis.getService(IMessageApiService::class.java)!!.toChat(RuntimeEnvironment.getApplication(), other, "im$other")
        // toChat only starts an intent; the chat activity is built from it here.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, app.nextStartedActivity).setup().also { chats.add(it) }.get()
        fun messages() = chat.binding.layoutChatContent.getMessageListView().getMessageAdapter().data
        // Waits for both the peer's profile and the stored message before going on, since later
        // steps read both.
        waitFor { chat.viewModel.userInfoData.value?.uid == other && messages().size == 1 }
        chat.findViewById<View>(R.id.ivMore)!!.performClick()
        val page = Robolectric.buildActivity(ChatSettingActivity::class.java, app.nextStartedActivity).setup().get()
        val info = page.userInfo!!
        val remark = page.findViewById<TextView>(R.id.txtRemarkName)!!

        page.findViewById<View>(R.id.layoutInfo)!!.performClick()
        val profile = app.nextStartedActivity
        // The profile page must be UserInfoActivity opened for other's uid; a missing extra would
        // read as 0 and fail.
        assertEquals(UserInfoActivity::class.java.name, profile.component!!.className)
        assertEquals(other, profile.getLongExtra("uid", 0))

        val remarks = support.storeField<Map<Long, Map<Long, String>>>("remarks")
        val title = chat.findViewById<TextView>(R.id.tvTargetName)!!
        editRemark(page, "Buddy")
        // The new remark must reach both the settings label and the chat's title, and be stored
        // under my uid for other.
        waitFor { remark.text.toString() == "Buddy" && title.text.toString() == "Buddy" }
        assertEquals("Buddy", remarks[me]!![other])
        // the name the conversation list and the chat's top bar show
        val users = Axis.getService(IUserApiService::class.java)!!
        assertEquals("Buddy", users.getUserRemark(other, info.nickname))
        editRemark(page, "")
        // Clearing shows the unset text on the settings page, puts the nickname back in the title
        // and removes the stored entry.
        waitFor { remark.text.toString() == "未设置" && title.text.toString() == info.nickname }
        assertEquals(null, remarks[me]!![other])
        assertEquals(info.nickname, users.getUserRemark(other, info.nickname))

        page.findViewById<View>(R.id.layoutDelete)!!.performClick()
        confirmLatestDialog()
        // Deleting history empties the chat's list, whose only message was the one received at the
        // start.
        waitFor { messages().isEmpty() }

        val blocks = support.storeField<MutableMap<Long, MutableSet<Long>>>("blocks")
        // The block row toggles: the first tap and confirmation add other to my block set and set
        // blacked, and the second removes both.
        page.findViewById<View>(R.id.layoutBlack)!!.performClick()
        confirmLatestDialog()
        waitFor { blocks[me].orEmpty().contains(other) && page.userInfo!!.blacked }
        page.findViewById<View>(R.id.layoutBlack)!!.performClick()
        confirmLatestDialog()
        waitFor { !blocks[me].orEmpty().contains(other) && !page.userInfo!!.blacked }

        page.findViewById<View>(R.id.layoutReport)!!.performClick()
        // Here reporting is only followed as far as the reason dialog; the second test completes a
        // report.
        waitFor { ShadowDialog.getLatestDialog() is ReportReasonDialog }

        val follow = page.findViewById<TextView>(R.id.layoutFollow)!!
        // Because of the follow set up at the start the row reads unfollow; after confirming, the
        // server's set loses other and the label turns to follow.
        assertEquals(page.getString(R.string.unfollow), follow.text.toString())
        follow.performClick()
        confirmLatestDialog()
        waitFor { !follows[me].orEmpty().contains(other) && follow.text.toString() == page.getString(R.string.follow) }
    }

    @Test
    fun theOtherReportReasonAsksForAWrittenReportWithPicturesThatTheBackendKeeps() {
        // Storage permissions are granted up front so that picking a picture raises no permission
        // prompt.
        app.grantPermissions(*PermissionHelper.instance.getStoragePermissions(true))
        Axis.getService(IMessageApiService::class.java)!!.toChat(RuntimeEnvironment.getApplication(), other, "im$other")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, app.nextStartedActivity).setup().also { chats.add(it) }.get()
        waitFor { chat.viewModel.userInfoData.value?.uid == other }
        chat.findViewById<View>(R.id.ivMore)!!.performClick()
        val page = Robolectric.buildActivity(ChatSettingActivity::class.java, app.nextStartedActivity).setup().get()
        page.findViewById<View>(R.id.layoutReport)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog() is ReportReasonDialog }
        // The reason list is laid out so its rows exist as children, then the row whose text is
        // "其他" is tapped.
        val reasons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(com.drarirel.funlove.mix.R.id.reasonList)!!
        reasons.measure(0, 0)
        reasons.layout(0, 0, 1080, 1920)
        (0 until reasons.childCount).map { reasons.getChildAt(it) }
            .first { it.findViewById<TextView>(com.drarirel.funlove.mix.R.id.tvReason)!!.text.toString() == "其他" }.performClick()

        // Choosing that reason started ReportOthersActivity, built here from its intent.
        val report = Robolectric.buildActivity(ReportOthersActivity::class.java, app.nextStartedActivity).setup().get()
        report.findViewById<EditText>(com.drarirel.funlove.mix.R.id.etContent)!!.setText("he asked for money")
        // The picker ignores a tap within 600 ms of the last one.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        val photos = report.findViewById<RecyclerView>(com.drarirel.funlove.mix.R.id.mRv)!!
        photos.measure(0, 0)
        photos.layout(0, 0, 1080, 400)
        // Runs one second of posted work so the photo grid binds its first cell, whose tap opens
        // the picker.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        photos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val picture = File.createTempFile("proof", ".jpg").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        // Instead of a choice in the picker, the current selector config's result callback is
        // called with one JPEG file, as the picker does on confirm.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { compressPath = picture.path; mimeType = "image/jpeg" }))
        report.findViewById<View>(com.drarirel.funlove.mix.R.id.tvSubmit)!!.performClick()

        val kept = support.storeField<List<JsonObject>>("reports")
        // Waits until the server has stored the report and the page is finishing.
        waitFor { kept.isNotEmpty() && report.isFinishing }
        assertEquals("he asked for money", kept.single().get("content").asString)
        // The stored picture URL starts with the server's base URL, so the picture was uploaded
        // before the report was kept.
        assertTrue(kept.single().getAsJsonArray("pictures").single().asString.startsWith(support.server.baseUrl))
    }
}
