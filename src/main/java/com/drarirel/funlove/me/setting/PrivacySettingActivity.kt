/*
 * Shows two privacy switches, personalized recommendation and hiding busy calls, and keeps them in
 * step with the user config list held by SettingViewModel. initData seeds the busy-call switch
 * from local UserSettings and asks the view model for the config list, while initListener wires
 * the switch taps and observes userConfigs. A tap never flips its field directly: it shows loading
 * and sends the inverted value through updateConfig. The fields and switches change only when a
 * config list arrives and setConfigList applies it. Turning personalized recommendation off goes
 * through a confirmation dialog first.
 */
package com.drarirel.funlove.me.setting

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import app.setting.SettingViewModel
import settings.UserSettings
import com.drarirel.funlove.appbase.biz.user.pojo.UserConfigInfo
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.databinding.ActivityPrivacySettingBinding
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.framework.core.activity.BaseActivity
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import resource.ResourceUtils

class PrivacySettingActivity : BaseActivity() {

    private val binding by lazy { ActivityPrivacySettingBinding.inflate(LayoutInflater.from(this), null, false) }
    private val viewModel by lazy { ViewModelProvider(this)[SettingViewModel::class.java] }

    /**
     * Stays at its default until a list containing PERSONALIZED_RECOMMEND arrives, so a tap before
     * that opens the disable dialog.
     */
    private var personalizedRecommend: Boolean = true
    private var hideBusyCall: Boolean = false

    companion object {}

    override fun createTitleBarConfig(): TitleBarConfig {
        return TitleBarConfig(customView = binding.root).apply {
            setTitleItem(TitleBarItemConfig(title = getString(R.string.setting_privacy_setting)))
            setBackgroundColor(0xFFF4F4F4.toInt())
        }
    }

    override fun initData() {
        // The local value gives the switch a state at once; a later HIDE_BUSY_CALL entry from the
        // config list overwrites it.
        hideBusyCall = UserSettings.isHideBusyCallOpen()
        binding.layoutHideBusyCall.setSwitchEnable(hideBusyCall)
        viewModel.fetchUserConfigs(false)
    }

    override fun initListener() {
        binding.layoutHideBusyCall.setSwitchClickListener(this::onHideBusyCallClick)
        viewModel.userConfigs.observe(this, this::onConfigListChanged)
        binding.layoutPersonalizedRecommend.setSwitchClickListener(this::onPersonalizedSwitchClick)
    }

    private fun onHideBusyCallClick(v: View) {
        showLoading()
        // Sends the opposite of the last applied state, e.g. false sends true; the loading shown
        // here is hidden only in onConfigListChanged.
        viewModel.updateConfig("HIDE_BUSY_CALL", !hideBusyCall)
    }

    private fun onConfigListChanged(configList: List<UserConfigInfo>?) {
        hideLoading()
        setConfigList(configList = configList)
    }

    private fun onPersonalizedSwitchClick(v: View) {
        // Only switching off asks for confirmation; switching on goes straight to the update.
        if (personalizedRecommend) {
            // 显示确认弹窗
            val dialogConfig = CommonDialogConfig(
                getString(R.string.setting_personalized_disable_dialog_title), 0,
                getString(R.string.setting_personalized_disable_dialog_message), 0, null, false,
                getString(R.string.setting_personalized_disable_dialog_negative_btn), 0,
                getString(R.string.setting_personalized_disable_dialog_positive_btn), null, 0, true, true,
                ResourceUtils.getColor(R.color.dialog_btn_normal_color), ResourceUtils.getColor(R.color.theme_color), 0
            )
            CommonDialog(
                this,
                dialogConfig,
                object : CommonDialog.CommonDialogListener {
                    override fun onNegativeButtonClick(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun onPositiveButtonClick(dialog: Dialog) {
                        dialog.dismiss()
                        // The field is read when the button is pressed, so this sends false while
                        // the switch is still on.
                        updatePersonalizedRecommend(!personalizedRecommend)
                    }
                },
                "SettingPersonalizedRecommendDialog"
            ).show()
        } else {
            updatePersonalizedRecommend(!personalizedRecommend)
        }
    }


    private fun setConfigList(configList: List<UserConfigInfo>?) {
        FMLog.debug("PrivacySettingActivity", "setConfigList=$configList")
        // A null or empty list leaves both switches as they were; the caller has already hidden
        // loading.
        if (configList.isNullOrEmpty()) return
        configList.forEach {
            // Unknown keys are skipped, and if a key repeats, the last entry wins.
            when (it.key) {
                "PERSONALIZED_RECOMMEND" -> {
                    personalizedRecommend = it.on()
                    binding.layoutPersonalizedRecommend.setSwitchEnable(this.personalizedRecommend)
                }

                "HIDE_BUSY_CALL" -> {
                    hideBusyCall = it.on()
                    binding.layoutHideBusyCall.setSwitchEnable(this.hideBusyCall)
                }
            }
        }
    }

    private fun updatePersonalizedRecommend(enable: Boolean) {
        showLoading()
        viewModel.updateConfig("PERSONALIZED_RECOMMEND", enable)
    }
}
