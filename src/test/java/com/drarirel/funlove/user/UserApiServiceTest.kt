/*
 * Exercises the user API service as Axis returns it, against a local BackendServer with the first
 * seeded user signed in. setUp points HttpMaster at the server, takes the first two user ids from
 * the server's store as me and other, registers a token for me and saves that login in
 * UserManager. The tests then call the greeting and follow methods and check both the callback and
 * the records the server kept, read back by reflection through field. waitFor pumps the main
 * looper until a callback has fired or five seconds pass.
 */
package com.drarirel.funlove.user

import android.os.Looper
import backend.BackendServer
import callback.BiCallback
import callback.ResultCallback
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.appbase.biz.login.protocol.ServerLoginResp
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.user.api.IUserApiService
import com.drarirel.funlove.user.service.UserApiService
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import user.UserManager

/** The user service as the started app registers it, against the backend stand-in with a user signed in. */
@RunWith(RobolectricTestRunner::class)
class UserApiServiceTest {
    /**
     * Built with the test instance but started only in setUp.
     */
    private val server = BackendServer(0)
    private var me = 0L
    private var other = 0L
    private lateinit var service: IUserApiService

    @Before
    fun setUp() {
        server.start()
        HttpMaster.baseUrl = server.baseUrl
        val users = field<Map<Long, JsonObject>>("users")
        // Needs at least two seeded users; which ids come first depends on the iteration order of
        // the store's map.
        val ids = users.keys.toList()
        me = ids[0]
        other = ids[1]
        // The token string must match the one saved in the session below, so the server maps
        // requests to me.
        field<MutableMap<String, Long>>("tokens")["token-$me"] = me
        UserManager.saveLoginInfo(ServerLoginResp("token-$me", 1, Gson().fromJson(users[me], UserInfo::class.java)))
        service = Axis.getService(IUserApiService::class.java)!!
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun startedAppRegistersTheUserService() {
        assertTrue(service is UserApiService)
    }

    @Test
    fun greetingReachesTheBackend() {
        var ok: Boolean? = null
        // ok stays null until the callback runs, which is what the wait below tests for.
        service.sayHiByServer(other, 0, false, ResultCallback { value, _ -> ok = value }, null)
        waitFor { ok != null }
        assertEquals(true, ok)
        val greet = field<List<JsonObject>>("greets").last()
        assertEquals(me, greet.get("from").asLong)
        assertEquals(other, greet.get("to").asLong)
    }

    @Test
    fun greetingAUserWhoBlockedMeFails() {
        // The blocks map is keyed by the user who blocks: adding me to other's set means other has
        // blocked me.
        field<MutableMap<Long, MutableSet<Long>>>("blocks").getOrPut(other) { mutableSetOf() }.add(me)
        var error: HttpErrorRsp? = null
        service.sayHiByServer(other, 0, false, ResultCallback { _, err -> error = err }, null)
        waitFor { error != null }
        // The error's content is not checked; the test requires only that some error arrives and
        // that no greet from me to other was stored.
        assertTrue(field<List<JsonObject>>("greets").none { it.get("from").asLong == me && it.get("to").asLong == other })
    }

    @Test
    fun followThenUnfollowReachTheBackend() {
        val user = fetchUser(other)
        // This is the map object inside the store, so later reads see what the server has written
        // to it since.
        val follows = field<Map<Long, Set<Long>>>("follows")
        var done = 0
        // Counts callbacks, so each waitFor waits for its own call before the next call is made.
        val cb = BiCallback<Int, Int> { _, _, _ -> done++ }
        service.updateRelationship(user, true, "test", cb)
        waitFor { done == 1 }
        assertTrue(follows[me].orEmpty().contains(other))
        // The same arguments a second time; the test expects this call to undo the follow.
        service.updateRelationship(user, true, "test", cb)
        waitFor { done == 2 }
        assertTrue(!follows[me].orEmpty().contains(other))
    }

    private fun fetchUser(uid: Long): UserInfo {
        var user: UserInfo? = null
        // updateRelationship takes a whole UserInfo, so the user is first loaded from the server.
        service.getUserInfoById(uid, "test", null, ResultCallback { value, _ -> user = value })
        waitFor { user != null }
        return user!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> field(name: String): T {
        // Reflection on the server's private store field, then on the named field inside it; the
        // cast to T is unchecked, so a wrong type fails only where the value is used.
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        return store.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(store) as T
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", condition())
    }
}
