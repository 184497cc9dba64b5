/*
 * Places a video call from a plain activity and checks both outcomes of the balance check: with no
 * diamonds, the diamond purchase screen is started and the backend records no call; with enough
 * diamonds, a backend call is created and the calling screen opens. The calling screen closes on
 * hang-up and leaves no call engine. Backend state is read and set through its private store,
 * reached by reflection.
 */
package com.drarirel.funlove.call

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.call.api.ICallApiService
import com.drarirel.funlove.call.api.pojo.CreateOrAnswerCallParam
import com.drarirel.funlove.call.calling.startcall.StartCallActivity
import engine.CallEngineManager
import com.drarirel.funlove.me.MeTestSupport
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Placing a video call from a screen, with the balance check the server answers. */
@RunWith(RobolectricTestRunner::class)
class CreateCallTest {

    private val support = MeTestSupport()
    /**
     * A new activity is built for each test, and all calls are placed from it.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val target = 100002L

    @After
    fun tearDown() {
        // Stops the backend server that MeTestSupport started, so the next test starts a new one.
        support.server.stop()
    }

    /**
     * Reads the server's private store field and then the named field of the store, by reflection.
     * The result is the store's own object, so writing to a returned map changes backend state.
     */
    private fun <T> store(name: String): T {
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(support.server)
        // The cast is unchecked; a wrong type parameter fails only where the value is used.
        @Suppress("UNCHECKED_CAST")
        return store.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(store) as T
    }

    private fun call() {
        // Calls the target with call type 0 and zero for the last two values.
        Axis.getService(ICallApiService::class.java)!!
            .createCallParam(activity, CreateOrAnswerCallParam("chat", target, "im$target", null, 0, 0, 0))
    }

    @Test
    fun callWithoutDiamondsOpensTheDiamondPurchaseInstead() {
        // No balance was set for the signed-in user, so the call stops at the purchase screen.
        call()
        MeTestSupport.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("com.drarirel.funlove.pay.diamondpurchasedialog.DiamondPurchaseActivityDialog",
            shadowOf(activity).nextStartedActivity.component?.className)
        // The refused call never reached createCall on the backend.
        assertTrue(store<List<JsonObject>>("calls").isEmpty())
    }

    @Test
    fun callWithEnoughDiamondsOpensTheCallingScreenUntilHangUp() {
        // 100 diamonds for the signed-in user, so the call goes through.
        store<MutableMap<Long, Long>>("diamonds")[support.user.uid] = 100L
        call()
        // calls is the store's live list, so the wait below also covers the backend's entry.
        val calls = store<List<JsonObject>>("calls")
        MeTestSupport.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(target, calls[0].get("to").asLong)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(StartCallActivity::class.java.name, intent.component?.className)

        // Builds the calling screen from the intent the call started, then idles so its loading
        // runs.
        val screen = Robolectric.buildActivity(StartCallActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val name = store<Map<Long, JsonObject>>("users")[target]!!.get("username").asString
        // The remote name is the target's username from the store.
        assertEquals(name, screen.findViewById<TextView>(R.id.tvRemoteName)!!.text.toString())

        // The invitation's own hang-up, on the outgoing layout (the in-call top bar has one too).
        screen.findViewById<View>(R.id.vsCreateCall)!!.findViewById<View>(R.id.ivBtnDisconnect)!!.performClick()
        // Hanging up closes the screen.
        assertTrue(screen.isFinishing)
        // No call engine is left afterwards.
        assertNull(CallEngineManager.getCurrentEngine())
    }
}
