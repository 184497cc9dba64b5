/*
 * Drives the main screen's call flows under Robolectric. The signed-in side acts through clicks on
 * real activities; the other account acts through HTTP calls to the backend server and deliveries
 * on the in-process signalling object. Each test reads its outcome from the signalling messages
 * sent, from fields of the backend's store such as diamonds, calls and recorded events, and from
 * the views shown. Signalling, call state and the call engine live for the whole process, so they
 * are reset both when the test class is built and in teardown.
 */
package com.drarirel.funlove.call

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callhistory.CallHistoryAdapter
import app.callhistory.CallHistoryViewHolder
import app.dialog.BottomMenuDialogData
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.MainActivity
import com.drarirel.funlove.appbase.biz.call.pojo.CallParam
import com.drarirel.funlove.appbase.biz.login.protocol.ServerLoginResp
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.call.api.ICallApiService
import com.drarirel.funlove.call.api.pojo.CreateOrAnswerCallParam
import com.drarirel.funlove.call.calling.receivecall.female.ReceiveCallFemaleFullActivity
import com.drarirel.funlove.call.calling.receivecall.male.ReceiveCallMaleActivity
import com.drarirel.funlove.call.calling.startcall.StartCallActivity
import com.drarirel.funlove.call.calling.startcall.widget.StartCallLayoutMale
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.MeTestSupport.Companion.waitFor
import com.drarirel.funlove.mix.gift.widget.GiftPanelLayout
import com.drarirel.funlove.mix.gift.widget.GiftQuickSendButton
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.info.UserInfoActivity
import com.flyco.tablayout.SlidingTabLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.netease.nimlib.sdk.avsignalling.InProcessSignalling
import json.JsonHelper
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import policy.DisplayPolicy
import callstate.CallStateManager
import engine.CallEngineManager
import teenmode.TeenModeManager
import user.UserManager
import java.util.concurrent.TimeUnit

/** The call jobs from the main screen: calling out, being called, and the call history tab. */
@RunWith(RobolectricTestRunner::class)
class CallScreensTest {
    /**
     * Gives the backend server, its store's fields, the signed-in user, token registration and
     * activity building.
     */
    private val support = MeTestSupport()
    /**
     * A seeded account: the store's users map has an entry for this uid.
     */
    private val peer = 100002L
    /**
     * One object for the whole process, so messages sent in earlier tests are still in it until
     * reset.
     */
    private val signalling = InProcessSignalling.INSTANCE
    /**
     * Lazy, so the main screen opens only when a test first uses it. Tests that sign in as another
     * account do that first, and the screen then opens under that account.
     */
    private val main by lazy { support.open(MainActivity::class.java) }
    /**
     * The shadow of the application keeps the queue of started activity intents that open() and
     * the tests read.
     */
    private val app = shadowOf(RuntimeEnvironment.getApplication())
    /**
     * Seeded users as JSON by uid; callers' names and user_info come from here.
     */
    private val users = support.storeField<Map<Long, JsonObject>>("users")
    /**
     * The store's balance map; writing to it sets the diamonds the backend charges against, and
     * tests poll it to see gifts taken.
     */
    private val diamonds = support.storeField<MutableMap<Long, Long>>("diamonds")

    init {
        // Calls of earlier tests in this process are over.
        signalling.reset()
        // JUnit builds a new instance for each test, so this reset runs before every test as well
        // as in teardown.
        CallStateManager.reset(false)
        CallEngineManager.clearEngine()
        // Granted before any screen opens, so the call and media flows find these permissions
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
    }

    @After
    fun tearDown() {
        // Stops what the support started, and the signalling is cleared again for whichever test
        // runs next.
        support.stop()
        signalling.reset()
    }

    /**
     * Pre-order walk of the whole tree: the root first, then each child's subtree in child order.
     * A root with children A (with child A1) and B gives [root, A, A1, B]. Searching the decor
     * view this way also finds views in dialogs, panels and overlays attached to the window.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Peeking does not consume the intent, so waiting is safe. The intent is then taken off the
     * queue and the activity is built from it. Intents left over for other activities would keep
     * the wait from ending, so tests drain them first where needed.
     */
    private fun <T : Activity> open(clazz: Class<T>): T {
        waitFor { app.peekNextStartedActivity()?.component?.className == clazz.name }
        // Idling runs the work the activity posted while it was starting.
        return support.open(clazz, app.nextStartedActivity).also { ShadowLooper.idleMainLooper() }
    }

    /**
     * Places a call from the main screen to the peer, using the peer's IM account, with the given
     * call type and zero for the last two values.
     */
    private fun callPeer(callType: Int) = Axis.getService(ICallApiService::class.java)!!
        .createCallParam(main, CreateOrAnswerCallParam("chat", peer, "im$peer", null, callType, 0, 0))

    /** The call reports the backend was sent (their JSON content), in the order they came. */
    private fun reports(): List<JsonObject> = support.storeField<List<JsonObject>>("events").toList()
        .filter { it.get("path")?.asString == "/api/common/callStatistics" }
        .map { JsonParser.parseString(it.getAsJsonObject("params").getAsJsonArray("content")[0].asString).asJsonObject }

    /**
     * Another account calls the signed-in one as its own copy of the app would: the call created
     * on the backend under its token, then the invitation with it as user_info through the
     * signalling stand-in. An age makes the invitation that much older.
     */
    private fun invite(from: Long, callType: Int = 1, roomSource: Int = 0, age: Long = 0): CallParam {
        // Registers the caller's token so the backend takes its createCall as coming from that
        // uid.
        support.tokens()["token-$from"] = from
        // Gives the caller enough diamonds for the backend to accept the call it creates.
        diamonds[from] = 1000L
        val form = FormBody.Builder().add("to_uid", "${UserManager.getUserInfo()!!.uid}").add("type", "$callType")
            .add("room_source", "$roomSource").build()
        val request = Request.Builder().url(support.server.baseUrl + "api/call/createCall").header("token", "token-$from").post(form).build()
        val call = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data") }
        call.add("user_info", users[from])
        // Time is in milliseconds, compared against System.currentTimeMillis(); an age of 60_000
        // dates the invitation a minute back.
        call.addProperty("time", call.get("time").asLong - age)
        // The arguments are the call's channel, the sender's account, the receiving account and
        // the custom JSON.
        signalling.deliverInvite(call.get("cname").asString, "im$from", UserManager.getUserInfo()!!.imAccId, call.toString())
        // Idling lets the app handle the invitation, so a receive screen may be started or a
        // refusal sent.
        ShadowLooper.idleMainLooper()
        // Returned parsed, so tests can match the cname and requestId against what the app sends
        // back.
        return JsonHelper.fromJson(call.toString(), CallParam::class.java)!!
    }

    /**
     * The receive screen depends on the signed-in user's gender, which changes when a test signs
     * in as the other account.
     */
    private fun receiveScreen() = if (UserManager.getUserInfo()!!.isFemale) ReceiveCallFemaleFullActivity::class.java else ReceiveCallMaleActivity::class.java

    @Test
    fun aCallFromAProfileInvitesAsTheCallerConnectsTakesAGiftsDiamondsAndReportsItsCourse() {
        // Every gift below costs 10 diamonds, so the balance goes 100, 90, 80.
        diamonds[support.user.uid] = 100L
        // One greeting between the two: the first intimacy privilege level, the call's discount.
        support.storeField<MutableList<JsonObject>>("greets").add(JsonObject().apply {
            addProperty("id", 901); addProperty("from", support.user.uid); addProperty("to", peer)
            addProperty("content", "你好"); addProperty("moment_id", 0); addProperty("time", System.currentTimeMillis() / 1000)
        })
        // Opens the peer's profile from the main screen; the profile loads the user
        // asynchronously, hence the wait on its uid.
        Axis.getService(IUserApiService::class.java)!!.toUserInfoActivity(main, peer, null, null)
        val profile = open(UserInfoActivity::class.java)
        waitFor { profile.getUserInfo()?.uid == peer }
        // The profile's video call button.
        profile.findViewById<View>(R.id.layoutBtnVideoCall)!!.performClick()
        val screen = open(StartCallActivity::class.java)
        // A helper, because the discount is checked both while ringing and after connecting. It
        // looks for a shown privilege layout whose discount reads 9.5折.
        fun privilegeShown() = views(screen.window.decorView).any { it.id == R.id.layoutPrivilege && it.isShown &&
            it.findViewById<TextView>(R.id.tvDiscount)!!.text.toString() == "9.5折" }
        waitFor { privilegeShown() }

        // The invitation carries what the invited side reads: this user as the caller, and the
        // call's time and request id from the backend, so it is not taken for an expired one.
        val invite = signalling.sent().last { it.kind == "invite" }
        assertEquals("im$peer", invite.toAccount)
        val carried = JsonHelper.fromJson(invite.customInfo, CallParam::class.java)!!
        assertEquals(support.user.uid, carried.userInfo!!.uid)
        // The request id must be non-empty and the same in the custom info and on the message
        // itself.
        assertTrue(carried.requestId.isNotEmpty() && carried.requestId == invite.requestId)
        // The invitation's time must lie between now and now minus its timeout; an older time
        // would make the receiver treat it as expired.
        assertTrue(System.currentTimeMillis() - carried.time in 0 until carried.timeout)

        // The peer accepts on the invitation's own channel and request id.
        signalling.deliverAnswer(invite.channelId, "im$peer", invite.requestId, true)
        // Moving the clock on 2.5 s gives two whole seconds of connected time, shown as 00:02.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS)
        assertTrue(screen.findViewById<View>(R.id.layoutTop)!!.isShown)
        assertEquals("00:02", screen.findViewById<TextView>(R.id.tvDuration)!!.text.toString())
        waitFor { privilegeShown() }
        val balance = screen.findViewById<TextView>(R.id.tvDiamond)!!
        // The balance is fetched asynchronously after connecting, so its text is polled until it
        // reads 100.
        waitFor { balance.text.toString() == "100" }

        // The menu's gift button, shown by that name, opens the gift panel; the gift given takes its
        // diamonds and shows in the call, where a tap gives it again.
        assertEquals("礼物", screen.findViewById<TextView>(R.id.tvGift)!!.text.toString())
        // Opens the gift panel from the call's menu.
        screen.findViewById<View>(R.id.layoutGift)!!.performClick()
        // There is exactly one panel in the window tree; single fails if there are none or
        // several.
        val panel = views(screen.window.decorView).single { it is GiftPanelLayout } as GiftPanelLayout
        waitFor { panel.isShowing() == true }
        panel.setCurrGift(Axis.getService(com.drarirel.funlove.mix.api.gift.IGiftApiService::class.java)!!
            .getGiftCacheList(0).single { it.name == "玫瑰" })
        // Giving the rose costs 10, so the backend balance goes from 100 to 90.
        panel.binding.tvBtnGive.performClick()
        waitFor { diamonds[support.user.uid] == 90L }
        // The give tap also refreshes the balance, and that answer may come back after the gift's:
        // the balance shows what the backend holds once asked again.
        val pay = Axis.getService(com.drarirel.funlove.pay.api.IPayApiService::class.java)!!
        // Each poll asks for the balance again, so a reply that came back before the gift was
        // charged is replaced.
        waitFor { pay.getUserCashData(true); balance.text.toString() == "90" }
        // The gift's own answer may in turn come after the balance's.
        waitFor { views(screen.window.decorView).singleOrNull { it is GiftQuickSendButton }?.isShown == true && panel.isShowing() == false }
        val shown = views(screen.window.decorView).single { it is GiftQuickSendButton }
        // The quick-send button gives the same gift again, taking another 10: 90 to 80.
        shown.performClick()
        waitFor { diamonds[support.user.uid] == 80L }

        screen.findViewById<View>(R.id.ivBtnDisconnect)!!.performClick()
        // Hanging up asks for confirmation first, and the positive button ends the call.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositiveButton)!!.performClick()
        assertTrue(screen.isFinishing)
        // Hanging up sends a leave as the last signalling message.
        assertEquals("leave", signalling.sent().last().kind)
        // One report runs through the call: answered and joined, with the camera's state, until
        // this side left.
        waitFor { reports().isNotEmpty() }
        // Exactly one report covers the whole call.
        val report = reports().single()
        assertEquals(invite.channelId, report.get("cname").asString)
        assertEquals("self_leave", report.get("status").asString)
        assertTrue(report.has("answer_time") && report.has("join_time") && report.has("self_leave_time"))
        // video_enabled holds the camera state the screen kept for the call.
        assertEquals(screen.callConfig.getVideoStatus(), report.get("video_enabled").asBoolean)
    }

    @Test
    fun theCallersReportTellsARefusalABusyCalleeAndTheOtherSideLeaving() {
        // Three calls are placed and each is refused or ended, so one balance covers them all.
        diamonds[support.user.uid] = 100L
        // Places a call, lets the peer answer through the given lambda, and checks that the
        // calling screen closed.
        fun placeCall(answer: (InProcessSignalling.Sent) -> Unit): StartCallActivity {
            callPeer(1)
            val screen = open(StartCallActivity::class.java)
            answer(signalling.sent().last { it.kind == "invite" })
            ShadowLooper.idleMainLooper()
            assertTrue(screen.isFinishing)
            return screen
        }
        // A plain refusal shows the refusal toast and adds the first report.
        placeCall { signalling.deliverAnswer(it.channelId, "im$peer", it.requestId, false) }
        assertEquals("对方拒绝了通话", ShadowToast.getTextOfLatestToast())
        waitFor { reports().size == 1 }
        // A refusal carrying "12" shows the busy toast instead.
        placeCall { signalling.deliverAnswer(it.channelId, "im$peer", it.requestId, false, "12") }
        assertEquals("对方正忙，请稍后再试", ShadowToast.getTextOfLatestToast())
        waitFor { reports().size == 2 }
        // The peer accepts and then leaves at once, so the call joins before it ends.
        placeCall {
            signalling.deliverAnswer(it.channelId, "im$peer", it.requestId, true)
            signalling.deliverLeave(it.channelId, "im$peer")
        }
        // Recorded events build up across the three calls, so the count rises to 1, 2, 3 and the
        // statuses come in call order.
        waitFor { reports().size == 3 }
        assertEquals(listOf("remote_reject", "remote_busy", "remote_leave"), reports().map { it.get("status").asString })
        // Only the call that connected has a join time and a remote leave time.
        assertTrue(reports().last().has("join_time") && reports().last().has("remote_leave_time"))
    }

    @Test
    fun aCallScreenThatClosesAfterTheNextCallIsAskedForLeavesThatCallItsScreen() {
        diamonds[support.user.uid] = 100L
        // Opens the message tab before calling, as the other tests that call from the main screen
        // do.
        main.getTabItemLayout("message")
        callPeer(1)
        waitFor { app.peekNextStartedActivity()?.component?.className == StartCallActivity::class.java.name }
        // The controller is kept, so this screen can be closed only after the next call has been
        // requested.
        val refused = Robolectric.buildActivity(StartCallActivity::class.java, app.nextStartedActivity).setup()
        ShadowLooper.idleMainLooper()
        val first = signalling.sent().last { it.kind == "invite" }
        // The refusal makes the screen finish, but it is not yet destroyed.
        signalling.deliverAnswer(first.channelId, "im$peer", first.requestId, false)
        ShadowLooper.idleMainLooper()
        assertTrue(refused.get().isFinishing)
        // The user calls again while the refused call's screen is still closing; it is gone
        // before the new call's screen comes up, and that screen places the new call.
        callPeer(1)
        waitFor { app.peekNextStartedActivity()?.component?.className == StartCallActivity::class.java.name }
        // Destroying the old screen here, while the new screen's intent is already waiting, is the
        // order under test: its teardown must not end the new call.
        refused.close()
        val screen = open(StartCallActivity::class.java)
        assertFalse(screen.isFinishing)
        // A new invitation on a different channel shows that the second screen placed its own
        // call.
        waitFor { signalling.sent().last { it.kind == "invite" }.channelId != first.channelId }
    }

    @Test
    fun aManWhoTurnsHisCameraOffWhileHisVideoCallRingsSeesHisAvatarInThePreview() {
        // Registers the peer's token and signs in as the peer, so this side calls the default
        // user.
        support.tokens()["token-$peer"] = peer
        UserManager.saveLoginInfo(ServerLoginResp("token-$peer", 1, Gson().fromJson(users[peer], UserInfo::class.java)))
        diamonds[peer] = 100L
        main.getTabItemLayout("message")
        // Call type 0 here, from the peer to the default user.
        Axis.getService(ICallApiService::class.java)!!
            .createCallParam(main, CreateOrAnswerCallParam("chat", support.user.uid, "im${support.user.uid}", null, 0, 0, 0))
        val screen = open(StartCallActivity::class.java)
        // Gives the ringing screen 100 ms of clock time to lay out its preview.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // The calling layout under it has views of the same ids; these are the ringing screen's.
        val ringing = views(screen.window.decorView).single { it is StartCallLayoutMale }
        // The small preview is taken from the ringing layout, since the in-call layout has views
        // with the same ids.
        val preview = ringing.findViewById<ViewGroup>(R.id.layoutSmallVideoView)!!
        assertTrue(preview.isShown)
        // This tap turns the camera off, so the button now offers to open it.
        ringing.findViewById<TextView>(R.id.tvOpenCamera)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("打开摄像头", ringing.findViewById<TextView>(R.id.tvOpenCamera)!!.text.toString())
        // With the camera off, the preview stays shown and its first child, the avatar, is shown
        // in it.
        assertTrue(preview.isShown && preview.getChildAt(0).isShown)
    }

    @Test
    fun anInviteRingsTheReceiveScreenAcceptJoinsAndRejectReachesTheCaller() {
        // Opens the message tab before the invitation arrives.
        main.getTabItemLayout("message")
        // The peer calls in answer to this user's invitation to call, which uses up a free one.
        val first = invite(peer, roomSource = 2)
        val screen = open(receiveScreen())
        assertTrue(views(screen.window.decorView).any { it is TextView && it.text.toString() == first.userInfo!!.nickname })
        // The used free invitation shows up as the service's audio free count reaching 2.
        waitFor { (Axis.getService(ICallApiService::class.java) as CallApiService).inviteCallConfig?.getInviteAudioFreeCount() == 2 }
        screen.findViewById<View>(R.id.tvBtnAccept)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Accepting sends accept with the invitation's request id.
        assertEquals("accept" to first.requestId, signalling.sent().last().let { it.kind to it.requestId })
        // Once accepted, the accept button is gone from the screen and the in-call top bar is
        // shown.
        assertTrue(screen.findViewById<View>(R.id.tvBtnAccept) == null && screen.findViewById<View>(R.id.layoutTop)!!.isShown)
        // The voice call's menu shows its gift button by that name.
        val gift = screen.findViewById<View>(R.id.ivBtnGift)!!
        assertTrue(gift.isShown)
        assertEquals(listOf("礼物"), views(gift.parent as View).filterIsInstance<TextView>().map { it.text.toString() })
        // The peer leaves, which closes the screen and sets the display policy back to idle.
        signalling.deliverLeave(first.cname, "im$peer")
        ShadowLooper.idleMainLooper()
        // Both must hold: the screen finishing and the display policy idle.
        assertTrue(screen.isFinishing && DisplayPolicy.instance.isIdle())
        waitFor { reports().size == 1 }
        assertEquals("remote_leave", reports().single().get("status").asString)

        // A second invitation after the first call ended rings a fresh receive screen.
        val second = invite(peer)
        val again = open(receiveScreen())
        again.findViewById<View>(R.id.tvBtnReject)!!.performClick()
        val refusal = signalling.sent().last()
        // The refusal goes to the caller on the call's channel, with its request id.
        assertEquals(listOf("reject", second.cname, "im$peer", second.requestId),
            listOf(refusal.kind, refusal.channelId, refusal.toAccount, refusal.requestId))
        assertTrue(again.isFinishing)
    }

    @Test
    fun anAnsweredCallWhosePageIsMadeAnewWhenThePhoneTurnsDoesNotRingAgainAndKeepsItsButtons() {
        // Each media player created is collected, so ringing can be checked across recreations.
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        // Empty media info is returned for any source, so the players can prepare.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // Ringing means any collected player is in STARTED state.
        fun ringing() = players.any { it.state == ShadowMediaPlayer.State.STARTED }
        main.getTabItemLayout("message")
        val call = invite(peer)
        waitFor { app.peekNextStartedActivity()?.component?.className == ReceiveCallFemaleFullActivity::class.java.name }
        // Built by hand rather than through open(), so the controller can recreate the activity
        // later.
        val page = Robolectric.buildActivity(ReceiveCallFemaleFullActivity::class.java, app.nextStartedActivity).setup()
        ShadowLooper.idleMainLooper()
        // The receive page rings on start.
        assertTrue(ringing())
        page.get().findViewById<View>(R.id.tvBtnAccept)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Accepting stops the ringing.
        assertFalse(ringing())
        // Turning the phone makes the page anew over the call, which goes on.
        page.recreate()
        ShadowLooper.idleMainLooper()
        // The recreated page must not ring again and must show the in-call bar.
        assertFalse(ringing())
        assertTrue(page.get().findViewById<View>(R.id.layoutTop)!!.isShown)
        signalling.deliverLeave(call.cname, "im$peer")
        ShadowLooper.idleMainLooper()
        // The peer leaves before the page is closed, so the call is over.
        page.close()
    }

    @Test
    fun anIncomingCallClosesTheBeautySettingsWhichHoldTheCamera() {
        // Opens the me tab, from which the beauty settings are started.
        main.getTabItemLayout("me")
        app.grantPermissions(Manifest.permission.CAMERA)
        // Empties the queue of started intents, so open() is not held up by intents left from
        // opening the tab.
        while (app.nextStartedActivity != null) {
        }
        Axis.getService(com.drarirel.funlove.me.api.IMeApiService::class.java)!!.startBeautySetting(main)
        val beauty = open(com.drarirel.funlove.me.beauty.TeBeautyActivity::class.java)
        assertFalse(beauty.isFinishing)
        invite(peer)
        val ringing = open(receiveScreen())
        // The beauty screen finishes when the call rings.
        assertTrue(beauty.isFinishing)
        // Rejecting ends the ringing call.
        ringing.findViewById<View>(R.id.tvBtnReject)!!.performClick()
    }

    @Test
    fun invitesThatComeDuringACallExpiredOrInTeenModeAreRefusedToTheirCallersAndTheCallGoesOn() {
        main.getTabItemLayout("message")
        // This call rings first and is accepted later; the invitations from the third user arrive
        // during it.
        val ongoing = invite(peer)
        val screen = open(receiveScreen())
        // Each refusal goes back to the caller with the call's channel and request id and carries
        // the given reason in its custom info. No receive screen is started, and the current
        // call's screen stays up with the display policy not idle.
        fun assertRefused(call: CallParam, from: Long, reason: String) {
            val refusal = signalling.sent().last()
            assertEquals(listOf("reject", call.cname, "im$from", call.requestId, reason),
                listOf(refusal.kind, refusal.channelId, refusal.toAccount, refusal.requestId, refusal.customInfo))
            assertNotEquals(receiveScreen().name, app.peekNextStartedActivity()?.component?.className)
            assertFalse(screen.isFinishing || DisplayPolicy.instance.isIdle())
        }
        // While it rings, another user's call is refused as busy, and the user hears whose it was.
        val third = 100003L
        // The first refusal comes while the current call is still ringing; the toast names the
        // missed caller.
        assertRefused(invite(third), third, "12")
        assertEquals("正在通话中，错过了${users[third]!!.get("username").asString}的来电", ShadowToast.getTextOfLatestToast())

        screen.findViewById<View>(R.id.tvBtnAccept)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Once answered, each further invitation is refused as well, with "12" each time.
        assertRefused(invite(third), third, "12")
        assertRefused(invite(third), third, "12")
        // An invitation 60 s old is refused with "8".
        assertRefused(invite(third, age = 60_000), third, "8")
        TeenModeManager.setTeenMode(true)
        // Teen mode is switched off in finally, because it would otherwise stay on for later
        // tests.
        try {
            assertRefused(invite(third), third, "8")
        } finally {
            TeenModeManager.setTeenMode(false)
        }
        // The engine is still connected on the channel of the call that was answered first.
        assertTrue(CallEngineManager.getCurrentEngine()!!.isConnected() && CallEngineManager.getCurrentEngine()!!.enterParam.cName == ongoing.cname)
    }

    @Test
    fun anAnsweredCallWhoseOwnInvitationComesAgainOutOfDateIsLeftNotRefused() {
        main.getTabItemLayout("message")
        // Accepts the call first, so the invitation that comes again finds it already connected.
        val call = invite(peer)
        open(receiveScreen()).findViewById<View>(R.id.tvBtnAccept)!!.performClick()
        ShadowLooper.idleMainLooper()
        // The signalling server pushes the call's own invitation again, a minute on.
        signalling.deliverInvite(call.cname, "im$peer", UserManager.getUserInfo()!!.imAccId, JsonHelper.toJson(call.apply { time -= 60_000 }))
        ShadowLooper.idleMainLooper()
        // The repeated invitation, now a minute old, makes the app send leave on the call's own
        // channel rather than reject.
        assertEquals(listOf("leave", call.cname, "im$peer"), signalling.sent().last().let { listOf(it.kind, it.channelId, it.toAccount) })
    }

    @Test
    fun theMaleReceiveScreensTenMinutesDoNotDisturbKeepsTheCallersInvitesFromRinging() {
        // This side is the man among the seeded users; the first user calls him.
        support.tokens()["token-$peer"] = peer
        // Signs in as the peer, so the receiving side is the male receive screen.
        UserManager.saveLoginInfo(ServerLoginResp("token-$peer", 1, Gson().fromJson(users[peer], UserInfo::class.java)))
        main.getTabItemLayout("message")
        val caller = support.user.uid
        invite(caller)
        val screen = open(ReceiveCallMaleActivity::class.java)
        // The do-not-disturb button rejects the call and closes the screen.
        screen.findViewById<View>(R.id.tvBtnNoDisturb)!!.performClick()
        assertTrue(screen.isFinishing)
        assertEquals("reject", signalling.sent().last().kind)

        val refused = invite(caller)
        // A second invitation from the same caller is refused with "13", and no receive screen is
        // started.
        assertEquals(listOf("reject", refused.cname, "13"), signalling.sent().last().let { listOf(it.kind, it.channelId, it.customInfo) })
        assertNotEquals(ReceiveCallMaleActivity::class.java.name, app.peekNextStartedActivity()?.component?.className)

        // Moving the clock on ten minutes lets the next invitation ring again; open() waits for
        // that screen.
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES)
        invite(caller)
        open(ReceiveCallMaleActivity::class.java)
    }

    @Test
    fun theCallTabShowsCallsMadeAndReceivedATapCallsBackAndALongPressDeletes() {
        // Funds the outgoing call that makes the first history row.
        diamonds[support.user.uid] = 100L
        main.getTabItemLayout("message")
        // A call made, which the other side refuses.
        callPeer(1)
        open(StartCallActivity::class.java)
        signalling.sent().last { it.kind == "invite" }.let { signalling.deliverAnswer(it.channelId, "im$peer", it.requestId, false) }
        // The refused call's report means it has been recorded before the next call.
        waitFor { reports().size == 1 }
        // A call received, answered, which lasts a second until the other side hangs up.
        val received = invite(peer)
        val screen = open(receiveScreen())
        screen.findViewById<View>(R.id.tvBtnAccept)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Real time passes, so the answered call lasts about a second; the row accepts 00:01 or
        // 00:02.
        Thread.sleep(1100)
        signalling.deliverLeave(received.cname, "im$peer")
        // The second report means the received call has ended before the history is read.
        waitFor { reports().size == 2 }

        main.getTabItemLayout("message")!!.performClick()
        ShadowLooper.idleMainLooper()
        // Finds the tab bar that has a 通话 tab and taps that tab.
        val tabs = views(main.window.decorView).single { it is SlidingTabLayout && views(it).any { v -> v is TextView && v.text == "通话" } }
        views(tabs).first { it is TextView && it.text == "通话" }.performClick()
        var list: RecyclerView? = null
        // Polls until the shown call history list has both rows and row 1 has a bound view holder.
        waitFor {
            list = views(main.window.decorView).firstOrNull { (it as? RecyclerView)?.adapter is CallHistoryAdapter && it.isShown } as? RecyclerView
            (list?.adapter as? CallHistoryAdapter)?.data?.size == 2 && list!!.findViewHolderForAdapterPosition(1) != null
        }
        // Newest first: row 0 is the received call and row 1 is the refused outgoing one.
        val rows = (0..1).map { list!!.findViewHolderForAdapterPosition(it) as CallHistoryViewHolder }
        val name = users[peer]!!.get("username").asString
        assertEquals(listOf(name, name), rows.map { it.binding.tvName.text.toString() })
        assertTrue(rows[0].binding.tvContent.text.toString().matches(Regex("通话时长 00:0[12]")))
        assertEquals("对方已拒绝", rows[1].binding.tvContent.text.toString())
        // Each row's time reads as two digits, a colon, two digits.
        assertTrue(rows.all { it.binding.tvTime.text.matches(Regex("\\d\\d:\\d\\d")) })

        // Tapping a row calls that user back, which opens the calling screen.
        rows[0].itemView.performClick()
        open(StartCallActivity::class.java)

        val deleted = rows[1].currentItem!!.id
        // A long press opens the bottom menu; its delete item is found by the data kept in its
        // tag.
        rows[1].itemView.performLongClick()
        val menu = ShadowDialog.getLatestDialog()
        views(menu.window!!.decorView).first { (it.tag as? BottomMenuDialogData)?.title == "删除" }.performClick()
        val calls = support.storeField<List<JsonObject>>("calls")
        // The row leaves the list and the backend's calls lose its id.
        waitFor { (list!!.adapter as CallHistoryAdapter).data.size == 1 && calls.none { it.get("id").asLong == deleted } }
    }
}
