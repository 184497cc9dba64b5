/*
 * Shows four server-backed privacy switches, each cached in a boolean field that starts as true. A
 * row click shows loading and asks SettingViewModel to store the opposite of the cached value.
 * When userConfigs emits, applyConfigList updates fields and switches by key. A
 * NoDisturbUpdateEvent is then posted so other listeners can react. The call-pair row is shown
 * only for users whose profile reports isFemale.
 */
package com.drarirel.funlove.me.setting

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import bus.EventDispatcher
import com.drarirel.funlove.appbase.biz.user.pojo.UserConfigInfo
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.databinding.ActivityNoDisturbSettingBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.framework.core.activity.BaseActivity
import event.NoDisturbUpdateEvent
import ui.show
import app.setting.SettingViewModel
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import user.UserManager

@Route(path = "/setting/settingNoDisturb")
class NoDisturbSettingActivity : BaseActivity() {
    companion object {
        /**
         * Each of the four handlers sends the inverse of its cached field, not the switch's
         * visible state. Each leaves the switch alone until the observer applies the server's
         * list.
         */
        private fun NoDisturbSettingActivity.handleSysGreetClick() {
            showLoading()
            viewModel.updateConfig("SYS_GREET", !sysGreetOn)
        }

        private fun NoDisturbSettingActivity.handleStrangerMessageClick() {
            showLoading()
            viewModel.updateConfig("STRANGER_MESSAGE", !strangerMessageOn)
        }

        private fun NoDisturbSettingActivity.handleCallInviteClick() {
            showLoading()
            viewModel.updateConfig("CALL_INVITE", !callInviteOn)
        }

        private fun NoDisturbSettingActivity.handleAcceptVideoMatchClick() {
            showLoading()
            viewModel.updateConfig("ACCEPT_VIDEO_MATCH", !acceptVideoMatchOn)
        }

        /**
         * Posts NoDisturbUpdateEvent after every emission, even for a null list or one containing
         * none of the four keys.
         */
        private fun NoDisturbSettingActivity.onUserConfigsLoaded(configList: List<UserConfigInfo>?) {
            hideLoading()
            applyConfigList(configList)
            EventDispatcher.getDefault().post(NoDisturbUpdateEvent())
        }
    }

    private val binding by lazy {
        ActivityNoDisturbSettingBinding.inflate(
            LayoutInflater.from(this), null, false
        )
    }

    private val viewModel: SettingViewModel by lazy { ViewModelProvider(this)[SettingViewModel::class.java] }
    /**
     * These defaults are what loadSettingState paints before the server answers. A click before
     * then sends false.
     */
    private var sysGreetOn = true
    private var strangerMessageOn = true
    private var callInviteOn = true
    private var acceptVideoMatchOn = true

    override fun createTitleBar(): TitleBarConfig {
        val config = TitleBarConfig(contentView = binding.root)
        config.setTitleConfig(TitleBarItemConfig(getString(R.string.setting_no_disturb_setting)))
        config.setBackgroundColor(0xFFF4F4F4.toInt())
        return config
    }

    override fun loadSettingState() {
        // The switches are first drawn from the default fields, and the fetch is started only
        // after that. The fetched values can then overwrite these defaults.
        binding.layoutSysGreet.setSwitchEnable(sysGreetOn)
        binding.layoutStrangerMessage.setSwitchEnable(strangerMessageOn)
        binding.layoutCallInvite.setSwitchEnable(callInviteOn)
        val userInfo = UserManager.getUserInfo()
        // If the user info is null or not female, this method does not show the row.
        // applyConfigList still sets its switch state when ACCEPT_VIDEO_MATCH arrives.
        if (userInfo != null && userInfo.isFemale) {
            binding.layoutCallPair.show()
            binding.layoutCallPair.setSwitchEnable(acceptVideoMatchOn)
        }
        viewModel.fetchUserConfigs(false)
    }

    override fun initListener() {
        // The listener is on the whole row rather than only the switch, so a tap anywhere on the
        // row sends the toggle request.
        binding.layoutSysGreet.setOnClickListener {
            this.handleSysGreetClick()
        }

        binding.layoutStrangerMessage.setOnClickListener {
            this.handleStrangerMessageClick()
        }

        binding.layoutCallInvite.setOnClickListener {
            this.handleCallInviteClick()
        }

        binding.layoutCallPair.setOnClickListener {
            this.handleAcceptVideoMatchClick()
        }

        viewModel.userConfigs.observe(this) {
            this.onUserConfigsLoaded(it)
        }
    }

    /**
     * Matches four keys and ignores the rest, and a null list changes nothing. Example:
     * [CALL_INVITE off, SYS_GREET on] sets callInviteOn to false and sysGreetOn to true. Each
     * row's switch is updated to match.
     */
    private fun applyConfigList(configList: List<UserConfigInfo>?) {
        FMLog.debug("NoDisturbSettingActivity", "setConfigList=$configList")
        configList?.forEach {
            when (it.key) {
                "SYS_GREET" -> {
                    sysGreetOn = it.on()
                    binding.layoutSysGreet.setSwitchEnable(it.on())
                }
                "STRANGER_MESSAGE" -> {
                    strangerMessageOn = it.on()
                    binding.layoutStrangerMessage.setSwitchEnable(it.on())
                }
                "CALL_INVITE" -> {
                    callInviteOn = it.on()
                    binding.layoutCallInvite.setSwitchEnable(it.on())
                }
                "ACCEPT_VIDEO_MATCH" -> {
                    acceptVideoMatchOn = it.on()
                    binding.layoutCallPair.setSwitchEnable(it.on())
                }
            }
        }
    }
}
