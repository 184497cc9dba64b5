/*
 * Drives the chat screen end to end under Robolectric. Each test seeds the in-process IM and the
 * stores behind support's server, opens ChatActivity the way another screen starts it, then taps
 * views and waits for the IM messages, adapter rows, dialogs or started intents that follow. setUp
 * resets the IM and user store, builds a new MeTestSupport and picks the peer. tearDown closes
 * every controller recorded in `opened`, newest first, stops the server and clears the picker's
 * tap clock. The helpers read `support`, `other` and `opened`, so they only work once setUp has
 * run. Results that arrive asynchronously are awaited with waitFor rather than assumed after one
 * looper pass.
 */
package com.drarirel.funlove.message.chat

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.widget.TextView
import chat.holder.TextMessageHolder
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import notification.ImCustomNotificationCenter
import chat.holder.GiftMessageHolder
import chat.holder.BalanceRechargeGuideVH
import com.drarirel.funlove.appbase.biz.im.attachment.BalanceRechargeGuideAttachment
import chat2.AudioMessageViewHolder
import chat.holder.CallChatVH
import chat.holder.RecallMessageHolder
import chat.holder.IdentityAuthMessageHolder
import com.drarirel.funlove.appbase.biz.im.attachment.CallAttachment
import immessage.CallMsg
import org.robolectric.shadows.ShadowMediaPlayer
import com.drarirel.funlove.appbase.biz.im.attachment.GiftAttachment
import com.drarirel.funlove.mix.gift.widget.GiftPanelLayout
import com.drarirel.funlove.pay.api.IPayApiService
import com.drarirel.funlove.pay.diamondpurchasedialog.DiamondPurchaseActivityDialog
import com.drarirel.funlove.message.api.IMessageApiService
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import app.dialog.BottomMenuDialog
import com.drarirel.funlove.me.phoneauth.PhoneAuthActivity
import com.drarirel.funlove.me.pricesetting.PriceSettingActivity
import com.drarirel.funlove.call.calling.startcall.StartCallActivity
import android.os.Looper
import android.view.MotionEvent
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import org.junit.Assert.assertTrue
import permission.PermissionHelper
import java.io.File
import com.luck.picture.lib.utils.DoubleUtils
import com.drarirel.funlove.message.chat.ui.input.RecordView
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drarirel.funlove.appbase.db.message.MessageData
import com.drarirel.funlove.message.api.IConversationApiService
import com.drarirel.funlove.message.home.MessageHomeFragment
import app.db.UserStoreHolder
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.info.UserInfoActivity
import com.google.gson.JsonObject
import com.netease.nimlib.sdk.InProcessIm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The chat screen, opened the way the app opens it, against the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    /**
     * Built anew by each setUp; it owns the server whose named stores ("users", "diamonds",
     * "blocks", "greets", "packages", "settings") the tests edit through storeField to shape the
     * backend's answers.
     */
    private lateinit var support: MeTestSupport
    /**
     * Uid of the peer the tests chat with; it stays 0 until setUp picks it from the seeded users.
     */
    private var other = 0L
    /**
     * Recomputed on each read from `other`, so a peer uid of 42 gives "im42". Every message the
     * tests inject or inspect goes through this IM account.
     */
    private val otherImId get() = "im$other"

    @Before
    fun setUp() {
        // Resetting the IM before anything else keeps messages from an earlier test from showing
        // up as history here.
        InProcessIm.reset()
        // Cleared before support is built, so the new support starts without a user left over from
        // a previous test.
        UserStoreHolder.clear()
        support = MeTestSupport()
        // Takes the second key of the seeded users map as the peer. This needs at least two seeded
        // users, or elementAt throws.
        other = support.storeField<Map<Long, JsonObject>>("users").keys.elementAt(1)
    }

    /** The screens a test opened, closed after it so that no answer meant for them reaches the next test. */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        // Reversed so that a screen opened from another one, such as the chat started from a
        // profile, is closed before the screen that started it.
        opened.asReversed().forEach { it.close() }
        support.server.stop()
        // The tap guard's clock is a static field that outlives the test, so it is cleared for the
        // next one.
        resetPickerTapGuard()
    }

    /** The picker ignores a tap within 600 ms of the last one, by a clock each test restarts. */
    private fun resetPickerTapGuard() {
        // The field is static, which is why the receiver passed to setLong is null; 0 places the
        // last tap far in the past.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /**
     * Reads the adapter's data rather than laid-out rows, so it also lists messages that are
     * scrolled out of view.
     */
    private fun shownTexts(chat: ChatActivity): List<String> =
        chat.binding.layoutChatContent.getMessageListView().getMessageAdapter().data.map { it.nimMessage.content }

    /** Opens the peer's profile and taps its chat button; the chat it starts is returned. */
    fun openChatFromProfile(): ChatActivity {
        // Starting activities under Robolectric only records intents. Each screen below is
        // therefore built by hand from the intent its predecessor recorded.
        val app = RuntimeEnvironment.getApplication()
        Axis.getService(IUserApiService::class.java)!!.toUserInfoActivity(app, other, null, null)
        // nextStartedActivity removes the intent it returns, so the profile's intent is consumed
        // here and cannot be read again later.
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { opened.add(it) }.get()
        // The chat button is tapped only after the profile has loaded the peer's data.
        waitFor { profile.getUserInfo()?.uid == other }
        profile.findViewById<View>(R.id.layoutBtnSayHi)!!.performClick()
        var started: android.content.Intent? = null
        // nextStartedActivity pops one intent per call, so the first non-null one is kept in
        // `started`. The `started != null` test stops later polls from popping and overwriting it.
        waitFor { started != null || shadowOf(app).nextStartedActivity?.also { started = it } != null }
        // Fails the test if the chat button started any screen other than the chat.
        assertEquals(ChatActivity::class.java.name, started!!.component!!.className)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, started).setup().also { opened.add(it) }.get()
        // Returns only after the chat has loaded the peer, so callers can read the peer's data
        // from the view model right away.
        waitFor { chat.viewModel.userInfoData.value?.uid == other }
        return chat
    }

    @Test
    fun profileOpensTheChatWithItsHistory() {
        // Received before the chat opens, so the message must come back as stored history and not
        // as a live arrival.
        InProcessIm.receive(otherImId, "hello from before")
        // The menu configuration the main screen asks for at its start (it shows the gift entry).
        app.menuconfig.UserMenuConfigManager.INSTANCE.fetchMenuConfigList(true, null)
        // The chat is opened only after the configuration is valid, so the gift entry checked
        // below is governed by it.
        waitFor { app.menuconfig.UserMenuConfigManager.INSTANCE.getConfigData().isValid }
        val chat = openChatFromProfile()
        waitFor { shownTexts(chat) == listOf("hello from before") }
        // The input bar's send button is named, its icons and the top bar's more one are drawn.
        val bottom = chat.binding.layoutChatBottom.binding
        // Compares the send button's label with the app's text for it.
        assertEquals("发送", bottom.tvSend.text.toString())
        // Running the pending main-thread work gives the views a layout pass; without it the
        // widths below would still be 0.
        shadowOf(Looper.getMainLooper()).idle()
        for (icon in listOf(bottom.layoutChatAction.binding.ivGift, bottom.ivRecord, chat.findViewById(com.drarirel.funlove.message.R.id.ivMore)!!)) {
            // isShown needs the view and all of its ancestors to be visible, and a size above zero
            // proves the view was actually laid out.
            assertTrue(icon.isShown && icon.width > 0 && icon.height > 0)
        }
    }

    @Test
    fun conversationListOpensTheChatWithItsHistory() {
        // Started the way the app starts it, so the message list receives conversation updates.
        Axis.getService(IConversationApiService::class.java)!!.initService()
        // A plain FragmentActivity hosts the message page, so no other app screen has to be built.
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { opened.add(it) }.get()
        // commitNow attaches the fragment synchronously, so its list exists before the message
        // below arrives.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, MessageHomeFragment()).commitNow()
        InProcessIm.receive(otherImId, "are you there?")
        var adapter: BaseQuickAdapter<MessageData, *>? = null
        var index = -1
        // The adapter is looked up again on every poll because the list may get it late. The index
        // stays -1 until the peer's conversation is present.
        waitFor {
            @Suppress("UNCHECKED_CAST")
            adapter = home.findViewById<RecyclerView>(com.drarirel.funlove.message.R.id.mRv)?.adapter as? BaseQuickAdapter<MessageData, *>
            index = adapter?.data?.indexOfFirst { it.imId == otherImId } ?: -1
            index >= 0
        }
        // The row shows the remark given to the peer, as the remark page saves it.
        Axis.getService(IUserApiService::class.java)!!.updateUserRemark(other, "Buddy")
        // Data index and adapter position differ by the header count. With one header, data index
        // 0 sits at position 1.
        val position = index + adapter!!.headerLayoutCount
        @Suppress("UNCHECKED_CAST")
        val rows = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The row is created and bound directly under a throwaway FrameLayout parent, which avoids
        // laying out the whole list.
        val row = rows.createViewHolder(android.widget.FrameLayout(home), rows.getItemViewType(position)).also { rows.bindViewHolder(it, position) }
        assertEquals("Buddy", row.itemView.findViewById<TextView>(com.drarirel.funlove.message.R.id.tvName)!!.text.toString())
        // The row's tap, as the list hands it to the page.
        adapter!!.getOnItemClickListener()!!.onItemClick(adapter!!, home.window.decorView, index)
        var started: Intent? = null
        // The chat is started from the host activity, so its intent is looked for there.
        waitFor { started != null || shadowOf(home).nextStartedActivity?.also { started = it } != null }
        val chat = Robolectric.buildActivity(ChatActivity::class.java, started).setup().also { opened.add(it) }.get()
        waitFor { shownTexts(chat) == listOf("are you there?") }
        // Checks that the opened chat targets the tapped conversation's peer.
        assertEquals(other, chat.peerUid)
    }

    @Test
    fun textPictureAndVoiceGoOutAndTheOthersTextArrives() {
        val app = RuntimeEnvironment.getApplication()
        // The true argument selects the storage permissions the picker asks for. RECORD_AUDIO is
        // granted for the voice clip.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, *PermissionHelper.instance.getStoragePermissions(true))
        var conversations: List<MessageData> = emptyList()
        // Keeps the latest list the listener delivers, so the final wait can check that the
        // conversation shows the newest message.
        Axis.getService(IConversationApiService::class.java)!!.apply { initService() }.setConversationListener { conversations = it }
        val chat = openChatFromProfile()
        val bottom = chat.binding.layoutChatBottom.binding

        // An empty input sends nothing; a typed text goes out.
        bottom.tvSend.performClick()
        // The padding spaces are there to check trimming: the delivered content is expected to be
        // "hi there".
        bottom.inputEt.setText("  hi there  ")
        bottom.tvSend.performClick()

        // A picture from the picker is uploaded, then sent.
        resetPickerTapGuard()
        // The guard was reset and the clock moved on by a second since the last taps, so the photo
        // button's tap is not dropped as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        bottom.layoutChatAction.binding.ivPhoto.performClick()
        // Pictures only from the photo button, up to nine of at most 30 MB, compressed, uncropped.
        val request = SelectorProviders.getInstance().selectorConfig
        assertEquals(SelectMimeType.ofImage(), request.chooseMode)
        // 30L * 1024 * 1024 is 31,457,280 bytes.
        assertTrue(request.maxSelectNum == 9 && request.selectMaxFileSize == 30L * 1024 * 1024 &&
            request.compressFileEngine != null && request.cropFileEngine == null)
        val picture = File.createTempFile("sea", ".jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        // The picker's result callback is called directly, as if one picture had been chosen.
        // compressPath is set because that path is the one expected to be uploaded.
        request.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { compressPath = picture.path; mimeType = "image/jpeg" }))

        // A voice clip: held for two seconds on the record button.
        bottom.ivRecord.performClick()
        val button = bottom.recordView.binding.recordButton
        // Pressing the button starts the recording, which the assertion right after checks.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertTrue(bottom.recordView.isRecording())
        // What the microphone recorded (the host's recorder writes nothing).
        val clip = RecordView::class.java.getDeclaredField("audioFile").apply { isAccessible = true }.get(bottom.recordView) as File
        // Writes bytes into the clip so the upload has content.
        clip.writeBytes(byteArrayOf(1, 2, 3))
        // Moving the main looper's clock two seconds on is what makes this a two-second hold.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Releasing the button ends the clip and sends it.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))

        val sentTypes = listOf(MsgTypeEnum.text, MsgTypeEnum.image, MsgTypeEnum.audio)
        // The order text, image, audio follows the order of sending, so the wait also checks that
        // nothing was reordered or sent twice.
        waitFor { InProcessIm.messagesOf(otherImId).map { it.msgType } == sentTypes }
        val delivered = InProcessIm.messagesOf(otherImId)
        assertEquals("hi there", delivered[0].content)
        // The attachment URL must point at the server the upload went to.
        assertTrue((delivered[1].attachment as ImageAttachment).url.startsWith(support.server.baseUrl))
        assertTrue((delivered[2].attachment as AudioAttachment).url.startsWith(support.server.baseUrl))
        assertEquals(sentTypes, chat.binding.layoutChatContent.getMessageListView().getMessageAdapter().data.map { it.nimMessage.msgType })
        // Exactly one audio row is laid out, so the clip is not shown twice.
        assertEquals(1, shownRows<AudioMessageViewHolder>(chat).size)

        InProcessIm.receive(otherImId, "got them")
        // Both the open chat and the conversation list must show the peer's reply.
        waitFor { shownTexts(chat).last() == "got them" && conversations.any { it.imId == otherImId && it.message == "got them" } }
    }

    /** The rows of type H the laid-out list shows. */
    private inline fun <reified H> shownRows(chat: ChatActivity): List<H> {
        // Laid out by hand with measure(0, 0), which asks for an unspecified size. Only rows that
        // fit into the 1080 by 4000 box become children and are counted.
        val list = chat.binding.layoutChatContent.getMessageListView()
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        // Children whose holder is not an H are dropped by the safe cast.
        return (0 until list.childCount).mapNotNull { list.getChildViewHolder(list.getChildAt(it)) as? H }
    }

    @Test
    fun aReceivedVoiceShowsItsRowAndPlaysOnTap() {
        // Every clip reports a duration of 3,000 ms and no preparation delay to the media player.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_000, 0) }
        val clip = File.createTempFile("voice", ".aac").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Received before the chat opens, with the clip's local path and a 3,000 ms duration.
        InProcessIm.receive(otherImId, MsgTypeEnum.audio, AudioAttachment().apply { path = clip.path; duration = 3_000 })
        val chat = openChatFromProfile()
        waitFor { shownRows<AudioMessageViewHolder>(chat).size == 1 }
        val row = shownRows<AudioMessageViewHolder>(chat).single()
        val message = row.getCurrentMessage()!!
        val audio = row.itemView.findViewById<View>(com.drarirel.funlove.message.R.id.llAudioContainer)!!
        // The 3,000 ms duration is shown in whole seconds, as "3''".
        assertEquals("3''", row.itemView.findViewById<TextView>(com.drarirel.funlove.message.R.id.tvRemoteDuration)!!.text.toString())
        // The unread mark shows before the clip has been played.
        assertTrue(row.getBaseBinding().vUnreadTag.isShown)

        audio.performClick()
        // The tap starts playback and clears the unread mark.
        assertTrue(im.MessageUtils.isPlaying(message))
        assertTrue(!row.getBaseBinding().vUnreadTag.isShown)
        // Four seconds is longer than the reported 3,000 ms, so playback has finished by the check
        // that follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(!im.MessageUtils.isPlaying(message))
    }

    @Test
    fun aVoiceWhoseUploadFailedShowsItsMarkAndATapUploadsAndSendsItAgain() {
        // Only audio is granted, since this test picks no pictures.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val chat = openChatFromProfile()
        val bottom = chat.binding.layoutChatBottom.binding
        bottom.ivRecord.performClick()
        val button = bottom.recordView.binding.recordButton
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // The microphone recorded nothing: the storage refuses the empty file.
        val clip = RecordView::class.java.getDeclaredField("audioFile").apply { isAccessible = true }.get(bottom.recordView) as File
        // The clip is left empty so that its upload fails.
        clip.writeBytes(ByteArray(0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // Waits until the failure mark is visible on the single voice row.
        waitFor { shownRows<AudioMessageViewHolder>(chat).singleOrNull()?.getBaseBinding()?.messageStatus?.isShown == true }
        // A failed upload still leaves one message in the IM, with status fail.
        assertEquals(MsgStatusEnum.fail, InProcessIm.messagesOf(otherImId).single().status)

        // The clip gets content before the retry, so the second upload succeeds.
        clip.writeBytes(byteArrayOf(1, 2, 3))
        // Tapping the failure mark resends the message.
        shownRows<AudioMessageViewHolder>(chat).single().getBaseBinding().messageStatus.performClick()
        // single() also checks that the retry updated the one message instead of adding a second
        // one.
        waitFor { InProcessIm.messagesOf(otherImId).single().status == MsgStatusEnum.success }
        assertTrue((InProcessIm.messagesOf(otherImId).single().attachment as AudioAttachment).url.startsWith(support.server.baseUrl))
        // The mark hides once the message has been sent.
        waitFor { !shownRows<AudioMessageViewHolder>(chat).single().getBaseBinding().messageStatus.isShown }
    }

    @Test
    fun aTappedPictureOpensThePreviewOfTheChatsPicturesAtIt() {
        // Both pictures live under the server's media path, so the preview can load them.
        val urls = listOf("a", "b").map { "${support.server.baseUrl}media/avatar/$it.png" }
        urls.forEach { InProcessIm.receive(otherImId, MsgTypeEnum.image, ImageAttachment().apply { url = it }) }
        val chat = openChatFromProfile()
        // Both pictures arrive before the chat opens and must appear as two image rows.
        waitFor { shownRows<chat.holder.ImageMessageHolder>(chat).size == 2 }
        // The second picture is the one tapped, so the preview has to start at index 1.
        shownRows<chat.holder.ImageMessageHolder>(chat)[1].itemView.findViewById<View>(com.drarirel.funlove.message.R.id.thumbnail)!!.performClick()

        val started = shadowOf(chat).nextStartedActivity
        // The preview is built from the intent the tapped thumbnail started.
        val preview = Robolectric.buildActivity(com.previewlibrary.GPreviewActivity::class.java, started).setup().also { opened.add(it) }.get()
        val pager = preview.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as androidx.viewpager2.widget.ViewPager2
        // Exact measure specs give the pager a full screen, so it creates its current page.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        // The current page describes the second URL, which shows the preview opened at the tapped
        // picture.
        assertEquals(urls[1], page.contentDescription)
        assertTrue(page.isShown)
    }

    @Test
    fun aCallRecordAndARecallNoticeShowTheirRows() {
        // The message service is started before the custom messages arrive.
        Axis.getService(IMessageApiService::class.java)!!.initMessageService()
        // A 65-second duration is shown as 01:05, one minute and five seconds.
        InProcessIm.receiveCustom(otherImId, CallAttachment(CallMsg(callType = 0, joinStatus = 1, duration = 65)).toJson(true))
        // The server sends recall notices; the app never packs one.
        InProcessIm.receiveCustom(otherImId, """{"type":1113,"data":{"title":"We miss you","desc":"Come back for a gift","icon":""}}""")
        val chat = openChatFromProfile()
        waitFor { shownRows<CallChatVH>(chat).size == 1 && shownRows<RecallMessageHolder>(chat).size == 1 }
        // The call row's text must match the expected label and duration.
        assertEquals("视频通话 01:05", shownRows<CallChatVH>(chat).single().binding.tvCallContent.text.toString())
        val recall = shownRows<RecallMessageHolder>(chat).single().binding
        assertEquals(listOf("We miss you", "Come back for a gift"), listOf(recall.tvRecallTitle.text.toString(), recall.tvRecallDesc.text.toString()))
    }

    @Test
    fun aVerificationCardRowReusedForACardWithTheIdCheckDoneHidesTheIdButton() {
        Axis.getService(IMessageApiService::class.java)!!.initMessageService()
        // Two cards arrive, differing only in finish_id_auth: 0 for the first and 1 for the
        // second.
        for (idDone in listOf(0, 1)) {
            InProcessIm.receiveCustom(otherImId, """{"type":1110,"data":{"finish_avatar_auth":0,"finish_id_auth":$idDone,"title":"Verify","content_prompt":["Get a reward"]}}""")
        }
        val chat = openChatFromProfile()
        waitFor { shownRows<IdentityAuthMessageHolder>(chat).size == 2 }
        val (first, second) = shownRows<IdentityAuthMessageHolder>(chat)
        // The real-name button shows only on the card whose ID check is not done.
        assertTrue(first.binding.txtRealName.isShown && !second.binding.txtRealName.isShown)

        // The list binds the first card's row to the second card, as it does with a row scrolled away.
        val list = chat.binding.layoutChatContent.getMessageListView()
        @Suppress("UNCHECKED_CAST")
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(first, second.bindingAdapterPosition)
        // The avatar step is unfinished on both cards, so its button stays visible after the
        // rebind.
        assertTrue(first.binding.txtRealPerson.isShown)
        assertTrue(!first.binding.txtRealName.isShown)
    }

    /** Long-presses the row of the shown message with this text; the menu's actions by title. */
    private fun longPress(chat: ChatActivity, text: String): Map<String, View> {
        // Unlike shownRows, a 1920-high box is used here, so the pressed row has to fit on that
        // one screen.
        val list = chat.binding.layoutChatContent.getMessageListView()
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val index = list.getMessageAdapter().data.indexOfFirst { it.nimMessage.content == text }
        // The cast fails when the row is not laid out or is not a text row.
        val holder = list.findViewHolderForAdapterPosition(index + list.getMessageAdapter().headerLayoutCount) as TextMessageHolder
        // performLongClick returns true only if a listener handled the press.
        assertTrue(holder.tvContent.performLongClick())
        val menu = chat.messageMenu!!.popupWindow.contentView.findViewById<RecyclerView>(com.drarirel.funlove.message.R.id.recyclerView)!!
        menu.measure(0, 0)
        menu.layout(0, 0, 600, 300)
        // Menu rows are keyed by their title. With duplicate titles, the last row would win.
        return (0 until menu.childCount).map { menu.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(com.drarirel.funlove.message.R.id.menu_title)!!.text.toString() }
    }

    @Test
    fun longPressCopiesRecallsAndDeletes() {
        val old = MessageBuilder.createTextMessage(otherImId, SessionTypeEnum.P2P, "an hour ago").apply { status = MsgStatusEnum.success }
        // Saved with a time 3,600,000 ms (one hour) in the past.
        ImCustomNotificationCenter.saveMessage(FLIMMessage(old, false, false, 0f, false), false, true, System.currentTimeMillis() - 3600_000L, null)
        // Five minutes old: within the app's recall time (im_message_revoke_time, 600 s), which the IM keeps too.
        val recent = MessageBuilder.createTextMessage(otherImId, SessionTypeEnum.P2P, "take back").apply { status = MsgStatusEnum.success }
        // Saved with a time 300,000 ms in the past.
        ImCustomNotificationCenter.saveMessage(FLIMMessage(recent, false, false, 0f, false), false, true, System.currentTimeMillis() - 300_000L, null)
        val chat = openChatFromProfile()
        val bottom = chat.binding.layoutChatBottom.binding
        // Two more texts are sent live, after the saved ones.
        for (text in listOf("copy me", "delete me")) {
            bottom.inputEt.setText(text)
            bottom.tvSend.performClick()
        }
        // Saved and sent messages are shown together, in time order.
        waitFor { shownTexts(chat) == listOf("an hour ago", "take back", "copy me", "delete me") }

        // The hour-old message offers only copy and delete, with no recall entry.
        assertEquals(setOf("复制", "删除"), longPress(chat, "an hour ago").keys)
        // The open menu is dismissed before the next long-press.
        chat.messageMenu!!.dismiss()
        longPress(chat, "copy me").getValue("复制").performClick()
        val clipboard = chat.getSystemService(ClipboardManager::class.java)
        // Copy puts the message text on the system clipboard.
        assertEquals("copy me", clipboard!!.primaryClip!!.getItemAt(0).text.toString())
        // The recall entry is only offered on the recent message, and is used there.
        longPress(chat, "take back").getValue("撤回").performClick()
        waitFor { "take back" !in shownTexts(chat) }
        longPress(chat, "delete me").getValue("删除").performClick()
        // Recall and delete each remove their message from the list.
        waitFor { shownTexts(chat) == listOf("an hour ago", "copy me") }
        // The IM's own history loses both messages too.
        assertEquals(listOf("an hour ago", "copy me"), InProcessIm.messagesOf(otherImId).map { it.content })
    }

    @Test
    fun quickSendAndInputHintComeFromTheBackendAndVideoCallStartsACall() {
        // What the main screen starts once signed in.
        Axis.getService(IUserApiService::class.java)!!.initService()
        val chat = openChatFromProfile()
        val hint = chat.binding.layoutChatBottom.binding.tvInputHint
        val name = support.storeField<Map<Long, JsonObject>>("users")[other]!!.get("username").asString
        // The hint must contain the peer's username as the store holds it.
        waitFor { hint.isShown && hint.text.toString() == "和${name}聊点什么吧" }

        val chips = chat.binding.layoutQuickSend.contentLayout
        waitFor { chips.childCount > 0 }
        // The first quick-reply chip's text is the phrase that should be sent.
        val phrase = (chips.getChildAt(0) as TextView).text.toString()
        chips.getChildAt(0).performClick()
        // Only that phrase is delivered, and nothing else.
        waitFor { InProcessIm.messagesOf(otherImId).map { it.content } == listOf(phrase) }

        // With diamonds enough for a minute, the video call button starts the call.
        support.storeField<MutableMap<Long, Long>>("diamonds")[support.user.uid] = 10_000L
        // Tapping the video call button should start the call screen.
        chat.binding.layoutChatBottom.binding.layoutChatAction.binding.layoutVideoCall.performClick()
        var started: Intent? = null
        waitFor { started != null || shadowOf(chat).nextStartedActivity?.also { started = it } != null }
        assertEquals(StartCallActivity::class.java.name, started!!.component!!.className)
    }

    @Test
    fun aGiftGivenInTheCallStartedFromTheChatShowsInTheChat() {
        // The same balance as the call test above, so the video call is allowed.
        support.storeField<MutableMap<Long, Long>>("diamonds")[support.user.uid] = 10_000L
        val signalling = com.netease.nimlib.sdk.avsignalling.InProcessSignalling.INSTANCE
        // Signalling and call state are reset, so invites or a call left by another test do not
        // interfere.
        signalling.reset()
        callstate.CallStateManager.reset(false)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The history message gives the list a row before the gift arrives.
        InProcessIm.receive(otherImId, "hello from before")
        val chat = openChatFromProfile()
        waitFor { shownTexts(chat) == listOf("hello from before") }
        chat.binding.layoutChatBottom.binding.layoutChatAction.binding.layoutVideoCall.performClick()
        var started: Intent? = null
        waitFor { started != null || shadowOf(chat).nextStartedActivity?.also { started = it } != null }
        // The call screen covers the chat until it ends.
        val behind = opened.single { it.get() === chat }.pause().stop()
        val call = Robolectric.buildActivity(StartCallActivity::class.java, started).setup().also { opened.add(it) }.get()
        // The latest invite carries the channel and request ids the answer has to echo.
        val invite = signalling.sent().last { it.kind == "invite" }
        // The peer accepts the call, so the call screen moves on to the connected state.
        signalling.deliverAnswer(invite.channelId, otherImId, invite.requestId, true)
        // One second of main-looper time lets the accepted answer be handled.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)

        call.findViewById<View>(com.drarirel.funlove.call.R.id.layoutGift)!!.performClick()
        // Collects a view and all of its descendants, depth first.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // single() also requires exactly one gift panel in the call screen.
        val panel = views(call.window.decorView).single { it is GiftPanelLayout } as GiftPanelLayout
        waitFor { panel.isShowing() == true }
        // The gift is picked by name from the cached list 0.
        panel.setCurrGift(Axis.getService(com.drarirel.funlove.mix.api.gift.IGiftApiService::class.java)!!.getGiftCacheList(0).single { it.name == "玫瑰" })
        panel.binding.tvBtnGive.performClick()
        // The gift is sent to the peer as a custom IM message.
        waitFor { InProcessIm.messagesOf(otherImId).any { (it.attachment as? GiftAttachment)?.giftInfo?.name == "玫瑰" } }
        call.findViewById<View>(com.drarirel.funlove.call.R.id.ivBtnDisconnect)!!.performClick()
        // The hang-up asks for confirmation, and the positive button confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(com.drarirel.funlove.call.R.id.tvPositiveButton)!!.performClick()

        // Restarting the chat makes it show the gift sent during the call.
        behind.restart().start().resume()
        waitFor { chat.binding.layoutChatContent.getMessageListView().getMessageAdapter().data
            .any { (it.nimMessage.attachment as? GiftAttachment)?.giftInfo?.name == "玫瑰" } }
        // Once the screen has drawn its next frames, the list above the suggested replies shows the gift's row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The gift's row must be laid out and show the gift's name.
        assertEquals(listOf("玫瑰"), shownRows<GiftMessageHolder>(chat).map { it.binding.tvGiftName.text.toString() })
    }

    @Test
    fun theProfileOpenedFromTheChatFindingTheUserDeletedClosesTheChat() {
        val chat = openChatFromProfile()
        // The peer is marked deleted only after the chat has opened, so the profile finds out on
        // its own load.
        support.storeField<Map<Long, JsonObject>>("users")[other]!!.addProperty("is_delete", 1)
        chat.binding.layoutChatTopBar.vb.userAvatar.performClick()
        val app = RuntimeEnvironment.getApplication()
        // Building the profile is what loads the deleted user.
        Robolectric.buildActivity(UserInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { opened.add(it) }
        waitFor { chat.isFinishing }
        // The chat is closed with the deleted-user toast.
        assertEquals(app.getString(com.drarirel.funlove.message.R.string.user_delete_tips), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sayHiGoesThroughTheBackendsGreetingRulesAndShowsItsRefusal() {
        // The backend lets a user chat with anyone but those who blocked them; greeting them is refused.
        support.storeField<MutableMap<Long, MutableSet<Long>>>("blocks").getOrPut(other) { mutableSetOf() }.add(support.user.uid)
        val app = RuntimeEnvironment.getApplication()
        // The chat is opened through the message service directly, not through the profile.
        Axis.getService(IMessageApiService::class.java)!!.toChat(app, other, otherImId, null, false)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { opened.add(it) }.get()
        waitFor { chat.viewModel.userInfoData.value?.uid == other }
        val bottom = chat.binding.layoutChatBottom.binding
        // The say-hi bar shows before any greeting has been sent.
        assertTrue(bottom.laySayHi.isShown)

        bottom.laySayHi.performClick()
        // The refusal is shown as a toast with the backend's message.
        waitFor { ShadowToast.getTextOfLatestToast() == "对方暂时无法接收你的消息" }
        // The refused greeting was not recorded in the greets store.
        assertTrue(support.storeField<List<JsonObject>>("greets").isEmpty())
        assertTrue(bottom.laySayHi.isShown)
        // Nothing reached the peer through the IM either.
        assertTrue(InProcessIm.messagesOf(otherImId).isEmpty())
    }

    @Test
    fun giftFromThePanelTakesDiamondsAndShowsOrAsksToBuyMore() {
        support.storeField<MutableMap<Long, Long>>("diamonds")[support.user.uid] = 100L
        val pay = Axis.getService(IPayApiService::class.java)!!
        // true refreshes the balance from the backend, while false below reads what that refresh
        // cached.
        pay.getUserCashData(true)
        waitFor { pay.getUserCashData(false).diamonds == 100f }
        val chat = openChatFromProfile()
        chat.binding.layoutChatBottom.binding.layoutChatAction.binding.ivGift.performClick()
        val panel = chat.giftPanelLayout as GiftPanelLayout
        waitFor { panel.isShowing() == true }
        // The gift list is taken from the panel's parameters.
        val gifts = chat.viewModel.giftPanelParamData.value!!.first!!.gifts

        panel.setCurrGift(gifts.single { it.name == "爱心" && it.price == 52 })
        panel.binding.tvBtnGive.performClick()
        // 100 diamonds minus the 52-diamond gift leaves 48 in the store.
        waitFor { support.storeField<Map<Long, Long>>("diamonds")[support.user.uid] == 48L }
        waitFor { InProcessIm.messagesOf(otherImId).any { (it.attachment as? GiftAttachment)?.giftInfo?.name == "爱心" } }
        // The sent gift also shows in the chat's own list.
        assertTrue(chat.binding.layoutChatContent.getMessageListView().getMessageAdapter().data
            .any { (it.nimMessage.attachment as? GiftAttachment)?.giftInfo?.name == "爱心" })

        // 48 diamonds left don't cover a 199 one: the purchase dialog opens, nothing is taken.
        // The give tap also refreshes the balance, and that answer may come back after the gift's.
        waitFor { pay.getUserCashData(true).diamonds == 48f }
        chat.binding.layoutChatBottom.binding.layoutChatAction.binding.ivGift.performClick()
        waitFor { panel.isShowing() == true }
        // The 199-diamond gift costs more than the 48 diamonds left.
        panel.setCurrGift(gifts.single { it.price == 199 })
        panel.binding.tvBtnGive.performClick()
        var started: Intent? = null
        waitFor { started != null || shadowOf(chat).nextStartedActivity?.also { started = it } != null }
        assertEquals(DiamondPurchaseActivityDialog::class.java.name, started!!.component!!.className)
        // The refused gift took nothing from the balance.
        assertEquals(48L, support.storeField<Map<Long, Long>>("diamonds")[support.user.uid])

        // A gift the other account gives arrives as a custom message the app's parser reads.
        Axis.getService(IMessageApiService::class.java)!!.initMessageService()
        // The peer sends the first gift in the list, one of it.
        InProcessIm.receiveCustom(otherImId, GiftAttachment(gifts.first(), 1).toJson(true))
        waitFor {
            // Waits until the last list item is the received gift, checked by the app's message
            // type and by the gift's name.
            chat.binding.layoutChatContent.getMessageListView().getMessageAdapter().data.lastOrNull()
                ?.let { it.getFLMsgType() == 1001 && (it.nimMessage.attachment as GiftAttachment).giftInfo.name == gifts.first().name } == true
        }
        // Both gifts show as gift rows; thanking for the received one sends a thank-you text.
        val list = chat.binding.layoutChatContent.getMessageListView()
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val rows = (0 until list.childCount).mapNotNull { list.getChildViewHolder(list.getChildAt(it)) as? GiftMessageHolder }
        // The sent gift comes first, then the received one.
        assertEquals(listOf("爱心", gifts.first().name), rows.map { it.binding.tvGiftName.text.toString() })
        // The last row is the received gift, and thanking is done from it.
        rows.last().binding.tvGiftAction.performClick()
        // The thank-you text is sent as the newest message.
        waitFor { InProcessIm.messagesOf(otherImId).last().content == "谢谢你的礼物！" }
    }

    @Test
    fun aNewGiftInTheBackpackMarksTheGiftButtonUntilThePanelListsIt() {
        // A gift the server put in the user's backpack, not yet seen in the gift panel.
        support.storeField<MutableMap<Long, MutableList<JsonObject>>>("packages")[support.user.uid] =
            mutableListOf(JsonObject().apply { addProperty("gift_id", 2); addProperty("num", 3); addProperty("status", 1) })
        val chat = openChatFromProfile()
        // The gift button's mark shows once the backpack entry has been loaded.
        waitFor { chat.binding.layoutChatBottom.binding.layoutChatAction.binding.ivGiftRed.isShown }
        // The gift panel lists the backpack: the mark goes.
        chat.binding.layoutChatBottom.binding.layoutChatAction.binding.ivGift.performClick()
        // Opening the panel clears the mark.
        waitFor { !chat.binding.layoutChatBottom.binding.layoutChatAction.binding.ivGiftRed.isShown }
    }

    @Test
    fun aUserWithoutABoundPhoneIsAskedToBindOneWhenAChatOpens() {
        // The seeded users signed up with no phone number.
        val chat = openChatFromProfile()
        // The dialog asking the user to bind a phone shows as the chat opens.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The dialog carries the message about binding a phone before chatting.
        assertEquals("聊天前请先绑定手机号", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button starts phone binding.
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        var started: Intent? = null
        waitFor { started != null || shadowOf(chat).nextStartedActivity?.also { started = it } != null }
        // The screen it starts is the phone auth activity.
        assertEquals(PhoneAuthActivity::class.java.name, started!!.component!!.className)
    }

    @Test
    fun anInvitationWhileTheFreeInviteSwitchIsOffFirstAsksToTurnItOn() {
        // A bound phone (no auth asked for) and the free invite call switch turned off.
        support.storeField<Map<Long, JsonObject>>("users")[support.user.uid]!!.addProperty("phone", "13900000009")
        // The switch is stored as the string "0" under the signed-in user's settings.
        support.storeField<MutableMap<Long, MutableMap<String, String>>>("settings")
            .getOrPut(support.user.uid) { mutableMapOf() }["FREE_INVITE_CALL"] = "0"
        val app = RuntimeEnvironment.getApplication()
        val chat = openChatFromProfile()
        // The switch's state, which the chat asks for as it opens.
        val state = ChatViewModel::class.java.getDeclaredField("freeInviteSwitch").apply { isAccessible = true }
        // The invite button is tapped only after the state has loaded; before that it is still
        // null.
        waitFor { state.get(chat.viewModel) != null }
        val invite = chat.binding.layoutChatBottom.binding.layoutChatAction.binding.ivInviteCall

        invite.performClick()
        val guide = ShadowDialog.getLatestDialog()
        // The guide dialog explains what turning on the switch allows.
        assertEquals("开启后，可向对方发起免费通话邀请", guide.findViewById<TextView>(com.drarirel.funlove.message.R.id.tvMessage)!!.text.toString())
        // The positive button opens price settings.
        guide.findViewById<View>(com.drarirel.funlove.message.R.id.tvPositiveButton)!!.performClick()
        var started: Intent? = null
        // Intents for any other screen are skipped until the price setting one appears.
        waitFor { started != null || shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == PriceSettingActivity::class.java.name }?.also { started = it } != null }

        // Asked once a day: the next invitation shows the menu.
        invite.performClick()
        // The invite menu shows as a bottom menu dialog.
        waitFor { (ShadowDialog.getLatestDialog() as? BottomMenuDialog)?.isShowing == true }
        val titles = mutableListOf<String>()
        // Collects the text of every TextView in the dialog, depth first.
        fun collect(view: View) {
            if (view is TextView) titles += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(ShadowDialog.getLatestDialog().window!!.decorView)
        // The menu must offer both the video and the voice invitation.
        assertTrue(titles.containsAll(listOf("邀请视频通话", "邀请语音通话")))
    }

    @Test
    fun aRechargeNudgeShowsOnlyToTheUserItNames() {
        // The server's nudges land in the chat of both sides; each names the one user it is for.
        Axis.getService(IMessageApiService::class.java)!!.initMessageService()
        // Every nudge arrives from the peer's account but carries the uid it is meant for.
        fun nudge(uid: Long, title: String) = InProcessIm.receiveCustom(otherImId, BalanceRechargeGuideAttachment(uid, title, "sub", 0, 0).toJson(true))
        // Nudges arrive both before and after the chat opens, so both history and live arrivals
        // are covered.
        nudge(other, "for the other before")
        nudge(support.user.uid, "for me")
        val chat = openChatFromProfile()
        nudge(other, "for the other after")
        InProcessIm.receive(otherImId, "last")
        // The final text is used as a marker that arrives after the nudges.
        waitFor { shownTexts(chat).lastOrNull() == "last" }
        // Only the nudge naming the signed-in user shows a row.
        assertEquals(listOf("for me"), shownRows<BalanceRechargeGuideVH>(chat).map { it.binding.tvTitle.text.toString() })
    }
}
