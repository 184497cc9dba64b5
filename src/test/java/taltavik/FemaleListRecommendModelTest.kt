/*
 * Runs a BackendServer on a free port, points HttpMaster at it and logs in through
 * UserSearchActivityTest's helper. The test funds the caller by writing the server's diamonds map
 * by reflection. It then asks FemaleListRecommendModel for its list, waits for the
 * RecommendFemaleListDialog, and expects 3 users. Pressing confirm should record exactly one call
 * in the server's calls list, addressed to the first listed user.
 */
package taltavik

import android.app.Activity
import backend.BackendServer
import cn.com.funmeet.network.HttpMaster
import com.drarirel.funlove.recommend.UserSearchActivityTest.Companion.login
import com.drarirel.funlove.recommend.UserSearchActivityTest.Companion.waitFor
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import session.UserSession

@RunWith(RobolectricTestRunner::class)
class FemaleListRecommendModelTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer(0).also { it.start() }
        HttpMaster.baseUrl = server.baseUrl
        login(server, "阿杰")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun recommendedUsersDialogShowsTheBackendListAndConfirmCallsTheChosenUser() {
        // The local generic field helper reads a private field of the store by name; its cast to T
        // is unchecked.
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        fun <T> field(name: String): T = store.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(store) as T
        // The caller gets 100 diamonds before the request is made.
        field<MutableMap<Long, Long>>("diamonds")[UserSession.getUid()] = 100L
        Robolectric.buildActivity(Activity::class.java).setup()

        FemaleListRecommendModel().requestRecommendList()
        waitFor { ShadowDialog.getLatestDialog() is RecommendFemaleListDialog }
        val dialog = ShadowDialog.getLatestDialog() as RecommendFemaleListDialog
        assertEquals(3, dialog.userList.size)

        dialog.binding.btnConfirm.performClick()
        // Field.get returns the store's own list object, so waitFor sees a call added by the
        // server thread. single() fails if more than one call was recorded.
        val calls = field<List<JsonObject>>("calls")
        waitFor { calls.isNotEmpty() }
        assertEquals(dialog.userList[0].uid, calls.single().get("to").asLong)
    }
}
