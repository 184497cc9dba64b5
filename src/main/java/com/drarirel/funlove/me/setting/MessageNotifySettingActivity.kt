/*
 * Builds a settings screen with two server-backed notification switches and three switches stored
 * on the device. The server-backed switches keep their last known values in two fields. A click
 * sends the opposite of that value through SettingViewModel and shows a loading indicator. The
 * switch and field change only when userConfigs emits a list that is passed to applyConfigList.
 * The device switches read and write NotificationSettings directly and take effect at once.
 * loadSettingState starts the fetch, and initListener registers the observer that receives its
 * result.
 */
package com.drarirel.funlove.me.setting

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import analytics.Analytics
import com.drarirel.funlove.appbase.biz.user.pojo.UserConfigInfo
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.databinding.ActivityMessageNotifySettingBinding
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.framework.core.activity.BaseActivity
import app.config.manager.NotificationSettings
import app.setting.SettingViewModel
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig

class MessageNotifySettingActivity : BaseActivity() {
    companion object {
        /**
         * Declared inside the class, so this companion extension can reach the activity's private
         * viewModel and fields. It sends the opposite of the cached newMessageNotifyOn rather than
         * the switch's visible state. The switch is not flipped here and waits for the next
         * userConfigs emission.
         */
        private fun MessageNotifySettingActivity.handleMessageNotifyClick() {
            showLoading()
            Analytics.trackEvent("MeMsgRemindSwitchBtnClick")
            viewModel.updateConfig("NEW_MESSAGE_NOTIFY", !newMessageNotifyOn)
        }

        /**
         * Same pattern as the message switch: the request carries !newCallNotifyOn, and the switch
         * updates only after a config list with NEW_CALL_NOTIFY arrives.
         */
        private fun MessageNotifySettingActivity.handleCallNotifyClick() {
            showLoading()
            viewModel.updateConfig("NEW_CALL_NOTIFY", !newCallNotifyOn)
        }

        /**
         * The target is computed from the stored setting, not from the switch, so no field is
         * needed. The switch is updated before the value is saved, and no loading is shown because
         * nothing is sent.
         */
        private fun MessageNotifySettingActivity.handleMessageSoundClick() {
            val target = !NotificationSettings.INSTANCE.isMessageSoundEnabled()
            binding.layoutMessageSound.setSwitchEnable(target)
            NotificationSettings.INSTANCE.setMessageSoundEnabled(target)
        }

        private fun MessageNotifySettingActivity.handleIncomingCallVibrateClick() {
            val target = !NotificationSettings.INSTANCE.isCallRingEnabled()
            binding.layoutCallRing.setSwitchEnable(target)
            NotificationSettings.INSTANCE.setCallRingEnabled(target)
        }

        private fun MessageNotifySettingActivity.handleIncomingNotificationVibrateClick() {
            val target = !NotificationSettings.INSTANCE.isVibrateEnabled()
            binding.layoutVibrate.setSwitchEnable(target)
            NotificationSettings.INSTANCE.setVibrateEnabled(target)
        }

        /**
         * Runs on every emission, including a null list. The loading indicator is always cleared,
         * even when the list carries neither key and the switches stay as they were.
         */
        private fun MessageNotifySettingActivity.onUserConfigsLoaded(configList: List<UserConfigInfo>?) {
            hideLoading()
            applyConfigList(configList)
        }
    }

    private val binding by lazy {
        ActivityMessageNotifySettingBinding.inflate(LayoutInflater.from(this), null, false)
    }

    private val viewModel: SettingViewModel by lazy {
        ViewModelProvider(this)[SettingViewModel::class.java]
    }

    /**
     * Both start as true until a config list arrives. A click made before the fetch result
     * therefore sends false.
     */
    private var newMessageNotifyOn = true
    private var newCallNotifyOn = true

    override fun createTitleBar(): TitleBarConfig {
        val config = TitleBarConfig(contentView = binding.root)
        config.setTitleConfig(TitleBarItemConfig(getString(R.string.message_notify_setting_title)))
        config.setBackgroundColor(0xFFF4F4F4.toInt())
        return config
    }

    override fun loadSettingState() {
        // The remote fetch starts first. The three device switches are then set synchronously from
        // NotificationSettings, so they do not wait for the network.
        viewModel.fetchUserConfigs(false)
        binding.layoutCallRing.setSwitchEnable(NotificationSettings.INSTANCE.isCallRingEnabled())
        binding.layoutVibrate.setSwitchEnable(NotificationSettings.INSTANCE.isVibrateEnabled())
        binding.layoutMessageSound.setSwitchEnable(NotificationSettings.INSTANCE.isMessageSoundEnabled())
    }

    override fun initListener() {
        binding.layoutNewMessageNotify.setSwitchClickListener {
            this.handleMessageNotifyClick()
        }
        binding.layoutNewCallNotify.setSwitchClickListener {
            this.handleCallNotifyClick()
        }
        binding.layoutMessageSound.setSwitchClickListener {
            this.handleMessageSoundClick()
        }
        binding.layoutCallRing.setSwitchClickListener {
            this.handleIncomingCallVibrateClick()
        }
        binding.layoutVibrate.setSwitchClickListener {
            this.handleIncomingNotificationVibrateClick()
        }

        viewModel.userConfigs.observe(this) {
            this.onUserConfigsLoaded(it)
        }
    }

    /**
     * Keys other than the two shown are ignored, and a null list leaves both fields unchanged.
     * With duplicate keys, the last entry wins. Example: [NEW_MESSAGE_NOTIFY off] sets
     * newMessageNotifyOn to false and turns its switch off, so the next click sends true.
     */
    private fun applyConfigList(configList: List<UserConfigInfo>?) {
        FMLog.debug("SettingActivity", "setConfigList=$configList")
        configList?.forEach {
            when (it.key) {
                "NEW_MESSAGE_NOTIFY" -> {
                    newMessageNotifyOn = it.on()
                    binding.layoutNewMessageNotify.setSwitchEnable(newMessageNotifyOn)
                }
                "NEW_CALL_NOTIFY" -> {
                    newCallNotifyOn = it.on()
                    binding.layoutNewCallNotify.setSwitchEnable(newCallNotifyOn)
                }
            }
        }
    }
}
