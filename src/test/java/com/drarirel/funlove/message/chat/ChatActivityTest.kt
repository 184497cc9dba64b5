package com.drarirel.funlove.message.chat

import android.content.Intent
import android.view.View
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The chat screen, opened the way the app opens it, against the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    private lateinit var support: MeTestSupport
    private var other = 0L
    private val otherImId get() = "im$other"

    @Before
    fun setUp() {
        InProcessIm.reset()
        UserStoreHolder.clear()
        support = MeTestSupport()
        other = support.storeField<Map<Long, JsonObject>>("users").keys.elementAt(1)
    }

    @After
    fun tearDown() = support.server.stop()

    private fun shownTexts(chat: ChatActivity): List<String> =
        chat.binding.layoutChatContent.getMessageListView().getMessageAdapter().data.map { it.nimMessage.content }

    /** Opens the peer's profile and taps its chat button; the chat it starts is returned. */
    fun openChatFromProfile(): ChatActivity {
        val app = RuntimeEnvironment.getApplication()
        Axis.getService(IUserApiService::class.java)!!.toUserInfoActivity(app, other, null, null)
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { profile.getUserInfo()?.uid == other }
        profile.findViewById<View>(R.id.layoutBtnSayHi)!!.performClick()
        var started: android.content.Intent? = null
        waitFor { started != null || shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(ChatActivity::class.java.name, started!!.component!!.className)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, started).setup().get()
        waitFor { chat.viewModel.userInfoData.value?.uid == other }
        return chat
    }

    @Test
    fun profileOpensTheChatWithItsHistory() {
        InProcessIm.receive(otherImId, "hello from before")
        val chat = openChatFromProfile()
        waitFor { shownTexts(chat) == listOf("hello from before") }
    }

    @Test
    fun conversationListOpensTheChatWithItsHistory() {
        Axis.getService(IConversationApiService::class.java)!!.initService()
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, MessageHomeFragment()).commitNow()
        InProcessIm.receive(otherImId, "are you there?")
        var adapter: BaseQuickAdapter<MessageData, *>? = null
        var index = -1
        waitFor {
            @Suppress("UNCHECKED_CAST")
            adapter = home.findViewById<RecyclerView>(com.drarirel.funlove.message.R.id.mRv)?.adapter as? BaseQuickAdapter<MessageData, *>
            index = adapter?.data?.indexOfFirst { it.imId == otherImId } ?: -1
            index >= 0
        }
        // The row's tap, as the list hands it to the page.
        adapter!!.getOnItemClickListener()!!.onItemClick(adapter!!, home.window.decorView, index)
        var started: Intent? = null
        waitFor { started != null || shadowOf(home).nextStartedActivity?.also { started = it } != null }
        val chat = Robolectric.buildActivity(ChatActivity::class.java, started).setup().get()
        waitFor { shownTexts(chat) == listOf("are you there?") }
        assertEquals(other, chat.peerUid)
    }
}
