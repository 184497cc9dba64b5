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
import com.netease.nimlib.sdk.InProcessIm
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
        login(server, "阿杰")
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
        try { waitFor { views(root).any { it is TextView && it.isShown && it.text.toString() == emptyTips } } } catch (e: Throwable) {
            views(root).forEach { println("DBG " + it.javaClass.simpleName + " shown=" + it.isShown + " " + ((it as? TextView)?.text ?: "") + " " + (if (it.id > 0) activity.resources.getResourceEntryName(it.id) else "")) }
            println("DBG frags " + activity.supportFragmentManager.fragments.map { f -> f.javaClass.simpleName + ":" + f.childFragmentManager.fragments.map { it.javaClass.simpleName + "/" + it.isResumed } })
            throw e
        }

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
}
