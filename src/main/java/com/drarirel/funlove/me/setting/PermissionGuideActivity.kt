/*
 * Lists device permissions and ROM-specific settings that the app relies on, with a status label
 * and arrow for each row. A row click opens the matching system screen or requests the permission,
 * choosing the target by Android version and by RomChecker's result. Because the user leaves for
 * system settings, onResume calls refreshAllStatus to re-read every state and to show or hide the
 * ROM-specific rows. The call-permission row uses request code 1017, and onPermissionsDenied
 * reacts only to that code.
 */
package com.drarirel.funlove.me.setting

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import app.appinfo.AppInfo
import background.VivoBackgroundHelper
import cn.jpush.android.api.JPushInterface
import com.drarirel.funlove.appbase.permission.CallPermissionDialog
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.databinding.ActivityPermissionGuideBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.framework.core.activity.BaseActivity
import ui.gone
import ui.invisible
import ui.show
import helper.AutoStartHelper
import helper.BackgroundStartHelper
import helper.BatteryOptimizationHelper
import overlay.OverlayChecker
import permission.PermissionHelper
import pub.devrel.easypermissions.EasyPermissions
import rom.RomChecker
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import toast.ToastUtil
import util.PictureSelectLauncher
import resource.ResourceUtils

/**
 * 权限引导页
 */
@Route(path = "/setting/settingPermissionGuide")
class PermissionGuideActivity : BaseActivity() {
    companion object {
        /**
         * Requests notification permission when JPush does not report exactly 1, or when
         * isAgreed() is true. Otherwise the click does nothing.
         */
        private fun PermissionGuideActivity.handleNotificationRowClick() {
            if (JPushInterface.isNotificationEnabled(this) != 1
                || AppInfo.INSTANCE.isAgreed()
            ) {
                PermissionHelper.instance.requestNotificationPermission(this)
            }
        }

        /**
         * Same rule as the notification row: request when overlay permission is missing or
         * isAgreed() is true.
         */
        private fun PermissionGuideActivity.handleFloatWindowRowClick() {
            if (!OverlayChecker.hasOverlayPermission(this)
                || AppInfo.INSTANCE.isAgreed()
            ) {
                PermissionHelper.instance.requestFloatingPermissions(this)
            }
        }

        /**
         * MIUI and Vivo both use AutoStartHelper. Every other ROM falls back to
         * PictureSelectLauncher.openFallbackSettings.
         */
        private fun PermissionGuideActivity.handleAutoStartRowClick() {
            when {
                RomChecker.isMiui() -> AutoStartHelper.openAutoStartSettings(this)
                RomChecker.isVivo() -> AutoStartHelper.openAutoStartSettings(this)
                else -> PictureSelectLauncher.openFallbackSettings(this)
            }
        }

        /**
         * Below Android M the state counts as ignored. Trace: on API 22 with isAgreed() false it
         * returns early. With isAgreed() true it passes that check, but the M test then fails, so
         * nothing opens. On M or later, app settings open only when
         * requestIgnoreBatteryOptimization returns false.
         */
        private fun PermissionGuideActivity.handleBatteryOptRowClick() {
            val optIgnored = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                BatteryOptimizationHelper.isBatteryOptIgnored()
            } else {
                true
            }
            if (optIgnored && !AppInfo.INSTANCE.isAgreed()) {
                return
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !BatteryOptimizationHelper.requestIgnoreBatteryOptimization(this)
            ) {
                PictureSelectLauncher.openAppSettings(this)
            }
        }

        /**
         * Returns when call permissions are held and isAgreed() is false. Otherwise it shows the
         * dialog with request code 1017, which is the code onPermissionsDenied handles.
         */
        private fun PermissionGuideActivity.handleCallPermissionClick() {
            if (PermissionHelper.instance.hasCallPermissions(0)
                && !AppInfo.INSTANCE.isAgreed()
            ) {
                return
            }
            CallPermissionDialog.show(this, 0, 1017)
        }

        /**
         * Only Vivo and MIUI have a target. On any other ROM the click does nothing, even when the
         * condition passes.
         */
        private fun PermissionGuideActivity.handleStartBackgroundRowClick() {
            if (!BackgroundStartHelper.isBackgroundStartAllowed(this)
                || AppInfo.INSTANCE.isAgreed()
            ) {
                when {
                    RomChecker.isVivo() -> {
                        VivoBackgroundHelper().openBackgroundSettings(this)
                    }

                    RomChecker.isMiui() -> {
                        PictureSelectLauncher.openAppSettings(this)
                    }
                }
            }
        }

        /**
         * Vivo opens its lock-screen settings. Every other ROM goes to the app settings screen.
         */
        private fun PermissionGuideActivity.handleShowWhileLockClick() {
            when {
                RomChecker.isVivo() -> {
                    OverlayChecker.openLockScreenSettings(this)
                }

                else -> PictureSelectLauncher.openAppSettings(this)
            }
        }
    }

    private val binding: ActivityPermissionGuideBinding by lazy {
        ActivityPermissionGuideBinding.inflate(LayoutInflater.from(this), null, false)
    }

    override fun createTitleBar(): TitleBarConfig {
        val config = TitleBarConfig(contentView = binding.root)
        config.setTitleConfig(TitleBarItemConfig(getString(R.string.setting_phone_permission_setting)))
        config.setBackgroundColor(0xFFF4F4F4.toInt())
        return config
    }

    /**
     * Both descriptions use the app-name placeholder string as the format argument of their text.
     * They are set once here rather than on every resume.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding.tvFloatWindowDesc.text = ResourceUtils.getString(
            R.string.permission_guide_float_window_desc, ResourceUtils.getString(
                R.string.app_name_placeholder
            )
        )
        binding.tvBatteryOptDesc.text = ResourceUtils.getString(
            R.string.permission_guide_battery_opt_desc,
            ResourceUtils.getString(R.string.app_name_placeholder)
        )
    }

    override fun initListener() {
        binding.layoutNotice.setOnClickListener {
            handleNotificationRowClick()
        }

        binding.layoutFloatWindow.setOnClickListener {
            this.handleFloatWindowRowClick()
        }

        binding.layoutAutoStart.setOnClickListener {//自启动
            this.handleAutoStartRowClick()
        }

        binding.layoutBatteryOpt.setOnClickListener {//电池优化
            this.handleBatteryOptRowClick()
        }

        binding.layoutCall.setOnClickListener {
            this.handleCallPermissionClick()
        }
        binding.layoutStartBackground.setOnClickListener {//后台启动
            this.handleStartBackgroundRowClick()
        }

        binding.layoutShowWhileLock.setOnClickListener {
            this.handleShowWhileLockClick()
        }
    }

    /**
     * JPush reports enabled only when it returns 1. Any other value shows the theme-coloured
     * prompt and the arrow.
     */
    private fun updateNotificationStatus() {
        val enabled = JPushInterface.isNotificationEnabled(this) == 1
        if (enabled) {
            binding.tvNoticeStatus.text = "已开启"
            binding.tvNoticeStatus.setTextColor(0xFF999999.toInt())
            binding.ivNoticeArrow.invisible()
        } else {
            binding.tvNoticeStatus.text = ResourceUtils.getString(R.string.permission_guide_go_setting)
            binding.tvNoticeStatus.setTextColor(ResourceUtils.getColor(R.color.theme_color))
            binding.ivNoticeArrow.show()
        }
    }

    private fun updateFloatWindowStatus() {
        val enabled = OverlayChecker.hasOverlayPermission(this)
        if (enabled) {
            binding.tvFloatWindowStatus.text = "已开启"
            binding.tvFloatWindowStatus.setTextColor(0xFF999999.toInt())
            binding.ivFloatWindowArrow.invisible()
        } else {
            binding.tvFloatWindowStatus.text = ResourceUtils.getString(R.string.permission_guide_go_setting)
            binding.tvFloatWindowStatus.setTextColor(ResourceUtils.getColor(R.color.theme_color))
            binding.ivFloatWindowArrow.show()
        }
    }

    /**
     * The first matching branch wins, so a device matching both Honor and Huawei gets the Honor
     * text. isOtherRom hides the whole row. Any remaining ROM keeps the row without guide text.
     */
    private fun updateAutoStartStatus() {
        when {
            RomChecker.isOppo() -> {
                binding.tvAutoStartGuide.show()
                binding.tvAutoStartGuide.setText(R.string.permission_guide_auto_run_guide_oppo)
            }

            RomChecker.isHonor() -> {
                binding.tvAutoStartGuide.show()
                binding.tvAutoStartGuide.setText(R.string.permission_guide_auto_run_guide_hornor)
            }

            RomChecker.isHuawei() -> {
                binding.tvAutoStartGuide.show()
                binding.tvAutoStartGuide.setText(R.string.permission_guide_auto_run_guide_hw)
            }

            RomChecker.isOtherRom() -> {
                binding.layoutAutoStart.gone()
            }

            else -> {}
        }
    }

    /**
     * The same rule as the click handler: versions below M show the enabled state.
     */
    private fun updateBatteryOptStatus() {
        val optIgnored = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BatteryOptimizationHelper.isBatteryOptIgnored()
        } else {
            true
        }
        if (optIgnored) {
            binding.tvBatteryOptStatus.text = "已开启"
            binding.tvBatteryOptStatus.setTextColor(0xFF999999.toInt())
            binding.ivBatteryOptArrow.invisible()
        } else {
            binding.tvBatteryOptStatus.text = ResourceUtils.getString(R.string.permission_guide_go_setting)
            binding.tvBatteryOptStatus.setTextColor(ResourceUtils.getColor(R.color.theme_color))
            binding.ivBatteryOptArrow.show()
        }
    }

    private fun updateCallPermissionStatus() {
        val permissionsGranted = PermissionHelper.instance.hasCallPermissions(0)
        if (permissionsGranted) {
            binding.tvCallStatus.text = "已开启"
            binding.tvCallStatus.setTextColor(0xFF999999.toInt())
            binding.ivCallArrow.invisible()
        } else {
            binding.tvCallStatus.text = ResourceUtils.getString(R.string.permission_guide_go_setting)
            binding.tvCallStatus.setTextColor(ResourceUtils.getColor(R.color.theme_color))
            binding.ivCallArrow.show()
        }
    }

    /**
     * Called from onResume, so every row reflects settings the user just changed elsewhere.
     */
    private fun refreshAllStatus() {
        updateNotificationStatus()
        updateFloatWindowStatus()
        updateAutoStartStatus()
        updateBatteryOptStatus()
        updateCallPermissionStatus()
        updateShowWhileLockStatus()
        initStartBackground()
    }

    /**
     * The row is shown first so that each refresh can hide it again for Oppo, Honor or Huawei.
     * Vivo and MIUI add a guide text that includes the app name.
     */
    private fun updateShowWhileLockStatus() {
        binding.layoutShowWhileLock.show()
        when {
            RomChecker.isVivo() -> {
                binding.tvShowWhileLockGuide.show()
                binding.tvShowWhileLockGuide.text = ResourceUtils.getString(
                    R.string.permission_guide_show_while_lock_guide_vivo,
                    ResourceUtils.getString(R.string.app_name_placeholder)
                )
            }

            RomChecker.isOppo() -> {
                binding.layoutShowWhileLock.gone()
            }

            RomChecker.isHonor() -> {
                // 荣耀等机型隐藏
                binding.layoutShowWhileLock.gone()
            }

            RomChecker.isHuawei() -> {
                binding.layoutShowWhileLock.gone()
            }

            RomChecker.isMiui() -> {
                binding.tvShowWhileLockGuide.show()
                binding.tvShowWhileLockGuide.text = ResourceUtils.getString(
                    R.string.permission_guide_show_while_lock_guide_miui,
                    ResourceUtils.getString(R.string.app_name_placeholder)
                )
            }

            else -> {}
        }
    }

    /**
     * Oppo, Honor and Huawei hide the row and skip the status check. Other ROMs show the row; only
     * MIUI adds guide text. The status line is set for every ROM that reaches this point, even
     * those the click handler has no target for.
     */
    private fun initStartBackground() {
        if (RomChecker.isOppo() || RomChecker.isHonor() || RomChecker.isHuawei()) {
            binding.layoutStartBackground.gone()
            return
        }
        binding.layoutStartBackground.show()
        when {
            RomChecker.isMiui() -> {
                binding.tvStartBackgroundGuide.show()
                binding.tvStartBackgroundGuide.text = ResourceUtils.getString(
                    R.string.permission_guide_start_background_guide_miui,
                    ResourceUtils.getString(R.string.app_name_placeholder)
                )
            }
        }
        val allowed = BackgroundStartHelper.isBackgroundStartAllowed(this)
        FMLog.debug("PermissionGuideActivity", "initStartBackground $allowed")
        if (allowed) {
            binding.tvStartBackgroundStatus.text = "已开启"
            binding.tvStartBackgroundStatus.setTextColor(0xFF999999.toInt())
            binding.ivStartBackgroundArrow.invisible()
        } else {
            binding.tvStartBackgroundStatus.text = ResourceUtils.getString(R.string.permission_guide_go_setting)
            binding.tvStartBackgroundStatus.setTextColor(ResourceUtils.getColor(R.color.theme_color))
            binding.ivStartBackgroundArrow.show()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshAllStatus()
    }

    /**
     * Only logs whether call permissions are now held. The status label is refreshed later by
     * onResume.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)
        val callPermissionsGranted = PermissionHelper.instance.hasCallPermissions(0)
        FMLog.info("PermissionGuideActivity", "onPermissionsGranted $callPermissionsGranted, $perms")
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsDenied(requestCode, perms)
        FMLog.info("PermissionGuideActivity", "onPermissionsDenied $perms $requestCode")
        // Results for any other request code are only logged.
        if (requestCode != 1017) {
            return
        }
        // 检查是否权限永久拒绝
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            PermissionHelper.instance.checkPermanentlyDenied(requestCode)
        } else {
            ToastUtil.showToast(R.string.video_call_permission_miss_tips)
        }
    }
}
