package com.drarirel.funlove.call

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callhistory.CallHistoryAdapter
import app.dialog.BottomMenuDialogData
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.MainActivity
import com.drarirel.funlove.appbase.biz.call.pojo.CallParam
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.call.api.ICallApiService
import com.drarirel.funlove.call.api.pojo.CreateOrAnswerCallParam
import com.drarirel.funlove.call.calling.base.CallingBaseActivity
import com.drarirel.funlove.call.calling.receivecall.female.ReceiveCallFemaleFullActivity
import com.drarirel.funlove.call.calling.receivecall.male.ReceiveCallMaleActivity
import com.drarirel.funlove.call.calling.startcall.StartCallActivity
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.netease.nimlib.sdk.avsignalling.InProcessSignalling
import json.JsonHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import policy.DisplayPolicy
import callstate.CallStateManager
import engine.CallEngineManager
import java.util.concurrent.TimeUnit

/** The three call jobs from the main screen: calling out, being called, and the call history tab. */
@RunWith(RobolectricTestRunner::class)
class CallScreensTest {
    private val support = MeTestSupport()
    private val peer = 100002L
    private val signalling = InProcessSignalling.INSTANCE
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    init {
        // Calls of earlier tests in this process are over.
        signalling.reset()
        CallStateManager.reset(false)
        CallEngineManager.clearEngine()
    }

    @After
    fun tearDown() {
        support.server.stop()
        signalling.reset()
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun <T : Activity> open(clazz: Class<T>): T {
        waitFor { app.peekNextStartedActivity()?.component?.className == clazz.name }
        return Robolectric.buildActivity(clazz, app.nextStartedActivity).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    private fun callPeer(callType: Int) = Axis.getService(ICallApiService::class.java)!!
        .createCallParam(main, CreateOrAnswerCallParam("chat", peer, "im$peer", null, callType, 0, 0))

    @Test
    fun outgoingCallShowsTheInCallScreenTakesAGiftsDiamondsAndReportsTheHangUp() {
        val diamonds = support.storeField<MutableMap<Long, Long>>("diamonds")
        diamonds[support.user.uid] = 100L
        // One greeting between the two: the first intimacy privilege level, the call's discount.
        support.storeField<MutableList<JsonObject>>("greets").add(JsonObject().apply {
            addProperty("id", 901); addProperty("from", support.user.uid); addProperty("to", peer)
            addProperty("content", "你好"); addProperty("moment_id", 0); addProperty("time", System.currentTimeMillis() / 1000)
        })
        callPeer(0)
        val screen = open(StartCallActivity::class.java)
        fun privilegeShown() = views(screen.window.decorView).any { it.id == R.id.layoutPrivilege && it.isShown &&
            it.findViewById<TextView>(R.id.tvDiscount)!!.text.toString() == "9.5折" }
        waitFor { privilegeShown() }
        val invite = signalling.sent().last { it.kind == "invite" }
        assertEquals("im$peer", invite.toAccount)

        signalling.deliverAnswer(invite.channelId, "im$peer", invite.requestId, true)
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS)
        assertTrue(screen.findViewById<View>(R.id.layoutTop)!!.isShown)
        assertEquals("00:02", screen.findViewById<TextView>(R.id.tvDuration)!!.text.toString())
        assertTrue(privilegeShown())
        val balance = screen.findViewById<TextView>(R.id.tvDiamond)!!
        waitFor { balance.text.toString() == "100" }

        // The video menu: microphone, switch camera, and by the user's gender camera on/off or the
        // beauty panel (which opens; the beauty licence is refused).
        screen.findViewById<View>(R.id.layoutAudio)!!.performClick()
        assertEquals(screen.getString(R.string.call_mic_disable), screen.findViewById<TextView>(R.id.tvMicStatus)!!.text.toString())
        assertTrue(!screen.callConfig.getAudioStatus())
        screen.findViewById<View>(R.id.layoutCameraSwitch)!!.performClick()
        if (support.user.isMale) {
            screen.findViewById<View>(R.id.layoutCameraStatus)!!.performClick()
            assertTrue(!screen.callConfig.getVideoStatus())
        } else {
            screen.findViewById<View>(R.id.layoutFaceSetting)!!.performClick()
            assertTrue(screen.findViewById<View>(R.id.beautyView)!!.isShown)
        }

        waitFor { screen.findViewById<View>(R.id.layoutGoods1)!!.isShown }
        screen.findViewById<View>(R.id.layoutGoods1)!!.performClick()
        assertEquals("com.drarirel.funlove.pay.diamondpurchasedialog.DiamondPurchaseActivityDialog",
            shadowOf(screen).nextStartedActivity.component?.className)

        (screen as CallingBaseActivity).sendGift(GiftInfo(id = 6L, categoryId = 2))
        waitFor { diamonds[support.user.uid] == 70L && balance.text.toString() == "70" }

        screen.findViewById<View>(R.id.ivBtnDisconnect)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositiveButton)!!.performClick()
        assertTrue(screen.isFinishing)
        assertEquals("leave", signalling.sent().last().kind)
        val events = support.storeField<List<JsonObject>>("events")
        waitFor { events.any { it.get("path")?.asString == "/api/common/callStatistics" } }
    }

    @Test
    fun anInviteRingsTheReceiveScreenAcceptJoinsAndRejectReachesTheCaller() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val caller = Gson().fromJson(support.storeField<Map<Long, JsonObject>>("users")[peer], UserInfo::class.java)
        fun invite(room: String): String = signalling.deliverInvite(room, "im$peer", support.user.imAccId,
            JsonHelper.toJson(CallParam().apply {
                cname = room; callType = 1; userInfo = caller; time = System.currentTimeMillis(); requestId = room
            }))
        val screenClass = if (support.user.isFemale) ReceiveCallFemaleFullActivity::class.java else ReceiveCallMaleActivity::class.java

        main.getTabItemLayout("message")
        invite("room-1")
        val first = open(screenClass)
        assertTrue(views(first.window.decorView).any { it is TextView && it.text.toString() == caller.nickname })
        first.findViewById<View>(R.id.tvBtnAccept)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("accept", signalling.sent().last().kind)
        assertNull(first.findViewById<View>(R.id.tvBtnAccept))
        assertTrue(first.findViewById<View>(R.id.layoutTop)!!.isShown)
        signalling.deliverLeave("room-1", "im$peer")
        ShadowLooper.idleMainLooper()
        assertTrue(first.isFinishing && DisplayPolicy.instance.isIdle())

        invite("room-2")
        val second = open(screenClass)
        second.findViewById<View>(R.id.tvBtnReject)!!.performClick()
        val refusal = signalling.sent().last()
        assertEquals("reject" to "room-2", refusal.kind to refusal.channelId)
        assertTrue(second.isFinishing)
    }

    @Test
    fun theMessageTabsCallListCallsBackOnTapAndDeletesOnLongPress() {
        support.storeField<MutableMap<Long, Long>>("diamonds")[support.user.uid] = 100L
        support.storeField<MutableList<JsonObject>>("calls").add(JsonObject().apply {
            addProperty("id", 900); addProperty("from", peer); addProperty("to", support.user.uid)
            addProperty("call_type", 1); addProperty("room_source", 0)
            addProperty("time", System.currentTimeMillis() / 1000); addProperty("duration", 60)
        })
        main.getTabItemLayout("message")!!.performClick()
        ShadowLooper.idleMainLooper()
        var list: RecyclerView? = null
        waitFor {
            list = views(main.window.decorView).firstOrNull { (it as? RecyclerView)?.adapter is CallHistoryAdapter } as? RecyclerView
            (list?.adapter?.itemCount ?: 0) > 0
        }
        val rows = list!!.adapter as CallHistoryAdapter
        assertEquals(peer, rows.data.single().user.uid)

        // What a tap and a long press on the first row do.
        rows.getOnItemClickListener()!!.onItemClick(rows, list!!, 0)
        open(StartCallActivity::class.java)

        rows.getOnItemLongClickListener()!!.onItemLongClick(rows, list!!, 0)
        val menu = ShadowDialog.getLatestDialog()
        views(menu.window!!.decorView).first { (it.tag as? BottomMenuDialogData)?.title == "删除" }.performClick()
        val calls = support.storeField<List<JsonObject>>("calls")
        waitFor { calls.size == 1 && rows.data.isEmpty() }
    }
}
