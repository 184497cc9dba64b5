/*
 * Drives a chat view model against the in-process IM and checks the result in a ChatContentView.
 * The IM holds one earlier message, the test sends one message, and two messages arrive: one for
 * the peer and one for another account. The observer is the only link from the view model to the
 * view: new messages and updates go to appendMessages and updateMessage, fetched history goes to
 * addHistoryMessages, and point-status updates are dropped. The adapter data, the laid-out rows
 * and the stored recent contact must all agree.
 */
package com.drarirel.funlove.message.chat

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.drarirel.funlove.appbase.biz.im.custom.ImMsgPointStatus
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.drarirel.funlove.message.R
import com.drarirel.funlove.message.chat.ui.ChatContentView
import com.netease.nimlib.sdk.InProcessIm
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import imcore.ChatMessageObserver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The chat's message list fed by its view model, as the chat page joins them. */
@RunWith(RobolectricTestRunner::class)
class ChatListTest {

    @Test
    fun historySentAndReceivedTextsShowInTheList() {
        // Reset first so that messages from an earlier test don't come back as history; the
        // receive that follows is what loadLatestMessages later fetches.
        InProcessIm.reset()
        InProcessIm.receive("peer1", "hello from before")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = ChatContentView(activity)
        activity.setContentView(content)
        val list = content.getMessageListView()
        val viewModel = ChatViewModel()
        // The target account given here is the one later receives are matched against, which is
        // why the message to "someone_else" is expected to be left out of the list.
        viewModel.setChatTarget("peer1", 1L)
        viewModel.setMessageObserver(object : ChatMessageObserver {
            override fun onNewMessages(list: List<FLIMMessage>) = content.appendMessages(list)
            override fun onMessageUpdate(message: FLIMMessage) = content.updateMessage(message)
            override fun onPointStatusUpdate(pointStatusList: List<ImMsgPointStatus>) {}
            override fun onHistoryMessagesFetch(list: List<FLIMMessage>, hasMore: Boolean) =
                content.getMessageListView().addHistoryMessages(list)
        })
        viewModel.loadLatestMessages()
        viewModel.sendTextMessage("hi there")
        InProcessIm.receive("peer1", "how are you")
        InProcessIm.receive("someone_else", "not for this chat")
        // Drains posted main-looper work so that appended messages reach the adapter before it is
        // read.
        ShadowLooper.idleMainLooper()
        // Unspecified measure specs and a 1080x1920 layout make the RecyclerView bind its rows, so
        // childCount covers all three messages.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        val texts = list.getMessageAdapter().getMessages().map { it.nimMessage.content }
        assertEquals(listOf("hello from before", "hi there", "how are you"), texts)
        // Each bound row's tvContent must follow the adapter order: history first, then the sent
        // text, then the received one.
        val shown = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvContent)!!.text.toString() }
        assertEquals(texts, shown)
        // The recent contact for peer1 holds the last message of that chat, not the later one sent
        // to the other account.
        val stored = NIMClient.getService(MsgService::class.java).queryRecentContact("peer1", null)
        assertEquals("how are you", stored.content)
    }
}
