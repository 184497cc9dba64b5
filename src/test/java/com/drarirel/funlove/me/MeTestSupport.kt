package com.drarirel.funlove.me

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import backend.BackendServer
import cn.com.funmeet.network.HttpMaster
import com.drarirel.funlove.appbase.biz.login.protocol.ServerLoginResp
import com.drarirel.funlove.MainActivity
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import user.UserManager

/** The backend stand-in started in-process, with its first seeded user signed in. */
class MeTestSupport {
    val server = BackendServer(0).also { it.start() }
    val user: UserInfo

    private val screens = mutableListOf<ActivityController<*>>()

    /** Builds and shows a screen that [stop] destroys, so no late answer reaches it in a later test. */
    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()

    /** Destroys the screens [open] built, then stops the backend. */
    fun stop() {
        screens.asReversed().forEach { it.close() }
        server.stop()
    }

    /** The backend's signed-in tokens, token to uid. */
    fun tokens(): MutableMap<String, Long> = storeField("tokens")

    fun <T> storeField(name: String): T {
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        @Suppress("UNCHECKED_CAST")
        return store.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(store) as T
    }

    init {
        HttpMaster.baseUrl = server.baseUrl
        val (uid, json) = storeField<Map<Long, JsonObject>>("users").entries.first()
        tokens()["token-$uid"] = uid
        user = Gson().fromJson(json, UserInfo::class.java)
        UserManager.saveLoginInfo(ServerLoginResp("token-$uid", 1, user))
    }

    /**
     * Starts the main screen as the app opens it, taps its me tab and then the view id there (a
     * wallet entry), and hands back the screen that tap started; the main screen is closed again.
     */
    fun startFromMeTab(id: Int): Intent {
        // The home tab's video shows play only once told their length.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().getTabItemLayout("me")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) {
        }
        main.get().findViewById<View>(id)!!.performClick()
        val started = app.nextStartedActivity
        main.close()
        return started
    }

    companion object {
        /** Runs the main looper until condition holds, while the backend answers on other threads. */
        fun waitFor(condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 5000
            while (!condition() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue("condition not met in time", condition())
        }
    }
}
