package taltavik

import android.app.Activity
import backend.BackendServer
import callback.ResultCallback
import cn.com.funmeet.network.HttpMaster
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.appbase.biz.call.pojo.CallParam
import com.drarirel.funlove.call.api.ICallApiService
import com.drarirel.funlove.call.api.pojo.CreateOrAnswerCallParam
import com.drarirel.funlove.recommend.UserSearchActivityTest.Companion.login
import com.drarirel.funlove.recommend.UserSearchActivityTest.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy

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
        val calls = ArrayList<CreateOrAnswerCallParam>()
        // Records what the dialog hands to the call service.
        Axis.register(ICallApiService::class.java, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICallApiService::class.java)) { _, m, args ->
            if (m.name == "createCallParam") calls.add(args[1] as CreateOrAnswerCallParam)
            null
        } as ICallApiService)
        Robolectric.buildActivity(Activity::class.java).setup()

        FemaleListRecommendModel().requestRecommendList()
        waitFor { ShadowDialog.getLatestDialog() is RecommendFemaleListDialog }
        val dialog = ShadowDialog.getLatestDialog() as RecommendFemaleListDialog
        assertEquals(3, dialog.userList.size)

        dialog.binding.btnConfirm.performClick()
        assertEquals(dialog.userList[0].uid, calls.single().targetUid)
        assertEquals("recommend_female_list_dialog", calls.single().from)
    }
}
