package com.drarirel.funlove.message

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.db.UserStoreHolder
import backend.BackendServer
import cn.com.funmeet.network.HttpMaster
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.appbase.db.message.MessageData
import com.drarirel.funlove.message.api.IConversationApiService
import com.drarirel.funlove.message.home.MessageHomeFragment
import com.drarirel.funlove.recommend.UserSearchActivityTest.Companion.login
import com.drarirel.funlove.recommend.UserSearchActivityTest.Companion.waitFor
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage
import com.netease.nimlib.sdk.InProcessIm
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import imcore.ImChatManager
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageTabTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer(0).also { it.start() }
        HttpMaster.baseUrl = server.baseUrl
        InProcessIm.reset()
        UserStoreHolder.clear()
        // A female user: a male one gets the video zone header, so the list is never empty.
        login(server, "小雨")
        Axis.getService(IConversationApiService::class.java)!!.initService()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun messageTabShowsEmptyStateThenAMessageDeliveredThroughTheIm() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MessageHomeFragment()).commitNow()
        val root: View = activity.findViewById(android.R.id.content)!!
        val emptyTips = activity.getString(R.string.app_status_empty_tips)
        waitFor { views(root).any { it is TextView && it.isShown && it.text.toString() == emptyTips } }

        InProcessIm.receive("im-peer-1", "你好呀")
        var rows: List<MessageData> = emptyList()
        waitFor {
            @Suppress("UNCHECKED_CAST")
            rows = (views(root).firstOrNull { it.id == R.id.mRv } as? RecyclerView)
                ?.let { (it.adapter as BaseQuickAdapter<MessageData, *>).data } ?: emptyList()
            rows.isNotEmpty()
        }
        assert(rows.single().imId == "im-peer-1" && rows.single().message == "你好呀" && rows.single().unreadNum == 1)
    }

    @Test
    fun aConversationSilentForLongFoldsIntoTheHistoryEntryAfterTheChats() {
        val old = System.currentTimeMillis() - 100L * 24 * 3600 * 1000
        val stale = MessageBuilder.createTextMessage("im-old", SessionTypeEnum.P2P, "早")
        ImChatManager.saveMessage(FLIMMessage(stale, false, false, 0f, false), false, true, old, null)
        InProcessIm.receive("im-new", "晚上好")
        var list: List<MessageData> = emptyList()
        Axis.getService(IConversationApiService::class.java)!!.setConversationListener { list = it }
        waitFor { list.isNotEmpty() }

        assertEquals(listOf(2, 0), list.map { it.conversationType })
        assertEquals("im-new", list[0].imId)
        assertEquals(listOf("im-old"), list[1].messageList.map { it.imId })
    }
}
