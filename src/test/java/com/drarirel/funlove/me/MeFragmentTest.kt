package com.drarirel.funlove.me

import android.view.View
import android.widget.TextView
import com.drarirel.funlove.appbase.biz.login.protocol.ServerLoginResp
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.user.checkin.CheckInHistoryDialog
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowDialog
import user.UserManager
import androidx.fragment.app.FragmentActivity
import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.me.api.IMeApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.drarirel.funlove.me.feedback.FeedbackActivity
import com.drarirel.funlove.me.setting.SettingActivity
import com.drarirel.funlove.appbase.web.InternalWebViewActivity
import app.menuconfig.UserMenuConfigManager
import app.config.manager.ServerAppConfigModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {
    private val support = MeTestSupport()

    @After
    fun tearDown() {
        support.stop()
    }

    @Test
    fun meTabShowsTheSignedInUsersNickname() {
        val activity = support.open(FragmentActivity::class.java)
        // Created by the name the me service gives, as the main screen's tabs do.
        val name = Axis.getService(IMeApiService::class.java)!!.meFragmentName()
        val fragment = activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, name)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        MeTestSupport.waitFor { activity.findViewById<TextView>(R.id.tvNickname)?.text?.isNotEmpty() == true }

        assertEquals(support.user.nickname, activity.findViewById<TextView>(R.id.tvNickname)!!.text.toString())
    }

    @Test
    fun feedbackEntryOpensTheFeedbackPage() {
        val activity = support.open(FragmentActivity::class.java)
        val name = Axis.getService(IMeApiService::class.java)!!.meFragmentName()
        val fragment = activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, name)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        activity.findViewById<android.view.View>(R.id.vFeedback)!!.performClick()

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, started.component!!.className)
        val page = support.open(FeedbackActivity::class.java, started)
        assertTrue(page.findViewById<android.view.View>(R.id.etContent)!!.isShown)
    }

    @Test
    fun theMenuConfigurationFromTheBackendShowsTheActiveInfoItemOfTheMeTabsSettings() {
        val activity = support.open(FragmentActivity::class.java)
        val name = Axis.getService(IMeApiService::class.java)!!.meFragmentName()
        val fragment = activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, name)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The me tab asks for the menu configuration when it has none.
        MeTestSupport.waitFor { UserMenuConfigManager.INSTANCE.getConfigData().isValid }

        activity.findViewById<android.view.View>(R.id.vSetting)!!.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = support.open(SettingActivity::class.java, started)
        assertTrue(page.findViewById<android.view.View>(R.id.vUserActiveInfo)!!.isShown)
    }

    @Test
    fun helpCenterRowOpensTheHelpCentrePage() {
        val activity = openMeTab()

        val row = activity.findViewById<View>(R.id.vHelpCenter)!!
        assertTrue(row.isShown)
        row.performClick()

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(InternalWebViewActivity::class.java.name, started.component!!.className)
        assertEquals(support.server.baseUrl.trimEnd('/') + "/h5/help", started.getStringExtra("url"))
        assertEquals("帮助中心", started.getStringExtra("title"))
    }

    private fun openMeTab(): FragmentActivity {
        val activity = support.open(FragmentActivity::class.java)
        val name = Axis.getService(IMeApiService::class.java)!!.meFragmentName()
        val fragment = activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, name)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    @Test
    fun theInvitationBlockFollowsTheInviteMenuSwitchOfTheAppConfiguration() {
        val config = support.storeField<JsonObject>("appConfig")
        config.addProperty("invite_menu", 0)
        ServerAppConfigModel.INSTANCE.fetchAppConfigure(true, null)
        MeTestSupport.waitFor { ServerAppConfigModel.cachedConfig?.inviteMenuVisible() == false }
        val off = openMeTab()
        MeTestSupport.waitFor { off.findViewById<TextView>(R.id.tvMeInviteFriendsNum)!!.text.isNotEmpty() }
        assertFalse(off.findViewById<View>(R.id.tvBtnInvite)!!.isShown)

        config.addProperty("invite_menu", 1)
        ServerAppConfigModel.INSTANCE.fetchAppConfigure(true, null)
        MeTestSupport.waitFor { ServerAppConfigModel.cachedConfig?.inviteMenuVisible() == true }
        val on = openMeTab()
        MeTestSupport.waitFor { on.findViewById<TextView>(R.id.tvMeInviteFriendsNum)!!.text.isNotEmpty() }
        assertTrue(on.findViewById<View>(R.id.tvBtnInvite)!!.isShown)
    }

    private fun FragmentActivity.rowValue(id: Int) = findViewById<View>(id)!!.findViewById<TextView>(R.id.tv_value)!!.text.toString()

    @Test
    fun theMeTabShowsTheBackpackCountTodaysInviteRewardTheCheckInAndTheRowsTheMenuConfigurationShows() {
        val me = support.user.uid
        fun item(status: Int) = JsonObject().apply { addProperty("name", "通话卡"); addProperty("num", 1); addProperty("status", status) }
        support.storeField<MutableMap<Long, MutableList<JsonObject>>>("packages")[me] = mutableListOf(item(1), item(1), item(3))
        val users = support.storeField<Map<Long, JsonObject>>("users")
        users.values.elementAt(1).apply { addProperty("invited_by", me); addProperty("invited_at", System.currentTimeMillis() / 1000) }
        // The configuration changes on the server; the next sign-in fetches it.
        MeTestSupport.waitFor { !UserMenuConfigManager.fetching }
        support.storeField<MutableMap<Int, Int>>("menus")[MeViewModel.MENU_BEAUTY] = 0
        UserManager.saveLoginInfo(ServerLoginResp("token-$me", 1, support.user))
        MeTestSupport.waitFor { UserMenuConfigManager.INSTANCE.getConfigData().isMenuShow(MeViewModel.MENU_BEAUTY) == false }

        val activity = openMeTab()
        MeTestSupport.waitFor { activity.rowValue(R.id.vMyPackages) == "2" }
        MeTestSupport.waitFor { activity.findViewById<TextView>(R.id.tvMeTodayReward)!!.text.toString() == "100" }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.vBeauty)!!.visibility)
        assertTrue(activity.findViewById<View>(R.id.vSayHi)!!.isShown)
        MeTestSupport.waitFor { ShadowDialog.getLatestDialog() is CheckInHistoryDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theMeTabShowsTheVipStateCreditScoreAndFirstRechargeTheBackendHolds() {
        val users = support.storeField<Map<Long, JsonObject>>("users")
        val (male, json) = users.entries.first { it.value.get("sex").asInt == 2 }
        support.tokens()["token-$male"] = male
        UserManager.saveLoginInfo(ServerLoginResp("token-$male", 1, Gson().fromJson(json, UserInfo::class.java)))
        val report = JsonObject().apply { add("params", JsonObject().apply { add("to_uid", JsonArray().apply { add(male.toString()) }) }) }
        support.storeField<MutableList<JsonObject>>("reports").add(report)

        val activity = openMeTab()
        MeTestSupport.waitFor { activity.findViewById<TextView>(R.id.myVip)!!.text.toString() == "开通会员享特权" }
        MeTestSupport.waitFor { activity.rowValue(R.id.vUserCreditScore) == "90" }
        // The first recharge offer takes the balance's place in the diamond slot.
        val slot = activity.findViewById<android.view.ViewGroup>(R.id.layoutRecharge)!!
        MeTestSupport.waitFor { slot.findViewById<View>(R.id.txtCharge) == null && slot.findViewById<View>(R.id.ivRecharge) != null }
    }
}
