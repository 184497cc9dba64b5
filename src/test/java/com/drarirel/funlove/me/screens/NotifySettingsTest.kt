/*
 * Checks that message and no-disturb switches persist. Server-backed switches are read back from
 * the backend's per-user settings map, where they are stored as "0" when turned off, and the
 * message-sound switch is read from NotificationSettings. Reopening each page must show the saved
 * state. A second test signs in as another account through UserManager and expects that account's
 * switch to load on, unaffected by the first account's change. Each page is opened through
 * openFromSettings, which also asserts that the settings row leads to it.
 */
package com.drarirel.funlove.me.screens

import android.view.ViewGroup
import app.config.manager.NotificationSettings
import com.drarirel.funlove.appbase.widget.LabelSwitchLayout
import com.drarirel.funlove.me.MeTestSupport
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.setting.MessageNotifySettingActivity
import com.drarirel.funlove.me.setting.NoDisturbSettingActivity
import com.drarirel.funlove.appbase.biz.login.protocol.ServerLoginResp
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import user.UserManager

@RunWith(RobolectricTestRunner::class)
class NotifySettingsTest {
    private val support = MeTestSupport()

    @After
    fun tearDown() = support.stop()

    /**
     * This is null until the backend has stored any setting for the signed-in uid, and the map is
     * looked up afresh on each call.
     */
    private fun settings() = support.storeField<Map<Long, Map<String, String>>>("settings")[support.user.uid]

    /**
     * Clicks the LabelSwitchLayout's second child rather than the layout itself; the no-disturb
     * test below clicks the whole layout instead.
     */
    private fun LabelSwitchLayout.tapSwitch() = (this as ViewGroup).getChildAt(1).performClick()

    @Test
    fun serverSwitchesAreSavedOnTheBackendAndDeviceOnesLocallyAndShowWhenReopened() {
        val page = support.open(MessageNotifySettingActivity::class.java, openFromSettings(R.id.vItemMessageNotify, MessageNotifySettingActivity::class.java))
        val notify = page.findViewById<LabelSwitchLayout>(R.id.layoutNewMessageNotify)!!
        // Waits for the loaded on state before tapping, so the tap turns the switch off.
        MeTestSupport.waitFor { notify.isSwitchEnable() }
        notify.tapSwitch()
        page.findViewById<LabelSwitchLayout>(R.id.layoutMessageSound)!!.tapSwitch()
        // The server-backed switch is checked as "0" in the backend map, while the sound switch is
        // checked only on the local NotificationSettings.
        MeTestSupport.waitFor { settings()?.get("NEW_MESSAGE_NOTIFY") == "0" && !notify.isSwitchEnable() }
        assertTrue(NotificationSettings.INSTANCE.isMessageSoundEnabled())

        val again = support.open(MessageNotifySettingActivity::class.java)
        // The sound switch is read at once, with no wait, while the server-backed switches are
        // polled.
        assertTrue(again.findViewById<LabelSwitchLayout>(R.id.layoutMessageSound)!!.isSwitchEnable())
        MeTestSupport.waitFor {
            !again.findViewById<LabelSwitchLayout>(R.id.layoutNewMessageNotify)!!.isSwitchEnable() &&
                again.findViewById<LabelSwitchLayout>(R.id.layoutNewCallNotify)!!.isSwitchEnable()
        }

        val noDisturb = support.open(NoDisturbSettingActivity::class.java, openFromSettings(R.id.vItemNoDisturbSetting, NoDisturbSettingActivity::class.java))
        val stranger = noDisturb.findViewById<LabelSwitchLayout>(R.id.layoutStrangerMessage)!!
        stranger.performClick()
        MeTestSupport.waitFor { settings()?.get("STRANGER_MESSAGE") == "0" && !stranger.isSwitchEnable() }
        val reopened = support.open(NoDisturbSettingActivity::class.java)
        MeTestSupport.waitFor { !reopened.findViewById<LabelSwitchLayout>(R.id.layoutStrangerMessage)!!.isSwitchEnable() }
        // The system greeting switch was not touched, so it stays on.
        assertTrue(reopened.findViewById<LabelSwitchLayout>(R.id.layoutSysGreet)!!.isSwitchEnable())
    }

    @Test
    fun theNextAccountToSignInSeesItsOwnSwitches() {
        val page = support.open(MessageNotifySettingActivity::class.java, openFromSettings(R.id.vItemMessageNotify, MessageNotifySettingActivity::class.java))
        val notify = page.findViewById<LabelSwitchLayout>(R.id.layoutNewMessageNotify)!!
        MeTestSupport.waitFor { notify.isSwitchEnable() }
        notify.tapSwitch()
        MeTestSupport.waitFor { settings()?.get("NEW_MESSAGE_NOTIFY") == "0" && !notify.isSwitchEnable() }

        val users = support.storeField<Map<Long, JsonObject>>("users")
        val other = users.keys.elementAt(1)
        // Maps the token string to the other uid in the support's token map, then saves that token
        // as the current login.
        support.tokens()["token-$other"] = other
        UserManager.saveLoginInfo(ServerLoginResp("token-$other", 1, Gson().fromJson(users[other], UserInfo::class.java)))
        val next = support.open(MessageNotifySettingActivity::class.java, openFromSettings(R.id.vItemMessageNotify, MessageNotifySettingActivity::class.java))
        // The other account's switch loads on, even though the first account's was saved as "0".
        MeTestSupport.waitFor { next.findViewById<LabelSwitchLayout>(R.id.layoutNewMessageNotify)!!.isSwitchEnable() }
    }
}
