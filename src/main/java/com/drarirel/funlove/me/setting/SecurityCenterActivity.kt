/*
 * Security center page showing the cache size with a clear action, plus an entry to teen mode
 * settings. The cache size is reloaded on every onResume through SettingViewModel, and the
 * observed cacheSizeText is written into the clear-cache item. Tapping clear cache opens a
 * confirmation dialog only when the view model reports a positive cacheSize, and confirming starts
 * clearCacheAsync.
 */
package com.drarirel.funlove.me.setting

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import app.setting.SettingViewModel
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.databinding.ActivitySecurityCenterBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.framework.core.activity.BaseActivity
import router.Router
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import analytics.Analytics
import resource.ResourceUtils

@Route(path = "/setting/securityCenter")
class SecurityCenterActivity : BaseActivity() {
    companion object {
        fun start(act: Activity) {
            act.startActivity(Intent(act, SecurityCenterActivity::class.java))
        }
    }

    private val binding by lazy { ActivitySecurityCenterBinding.inflate(LayoutInflater.from(this), null, false) }
    private val viewModel by lazy { ViewModelProvider(this)[SettingViewModel::class.java] }

    override fun createTitleBarConfig(): TitleBarConfig {
        return TitleBarConfig(customView = binding.root).apply {
            setBackgroundColor(0xFFF6F6F6.toInt())
            setTitleItem(TitleBarItemConfig(title = getString(R.string.setting_security_center)))
        }
    }

    override fun onInitBundle(bundle: Bundle?) {}

    override fun initListener() {
        viewModel.cacheSizeText.observe(this, this::onCacheSizeChanged)
        binding.vItemTeenMode.setOnClickListener(this::onTeenModeClick)
        binding.vItemClearCache.setOnClickListener(this::onClearCacheClick)
    }

    private fun onCacheSizeChanged(cacheSize: String) {
        binding.vItemClearCache.setValueText(cacheSize)
    }

    private fun onTeenModeClick(v: View) {
        // The page-show event is tracked before navigating.
        Analytics.track(event = "MeTeenModePageShow")
        Router.navigate("teen_mode_setting")
    }


    private fun onClearCacheClick(v: View) {
        // A size of 0 or less makes the tap do nothing, so no dialog is shown for an empty cache.
        if (viewModel.cacheSize > 0) {
            showClearCacheDialog()
        }
    }

    private fun showClearCacheDialog() {
        // the confirm action sits on the negative button, cancel on the positive one
        val dialogConfig = CommonDialogConfig(
            "温馨提示", 0, "清除缓存不会删除聊天记录，请放心使用～", 0, null, false,
            "确认清除", 0, "", null, R.string.common_cancel, true, true,
            ResourceUtils.getColor(R.color.dialog_btn_normal_color), ResourceUtils.getColor(R.color.theme_color), 0
        )
        CommonDialog(
            this, dialogConfig, object : CommonDialog.CommonDialogListener {
                override fun onNegativeButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                    // Clearing runs asynchronously; this screen updates the shown size only when
                    // cacheSizeText emits again or on the next onResume.
                    viewModel.clearCacheAsync()
                }

                override fun onPositiveButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            }, "ClearCacheDialog"
        ).show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the page, e.g. after leaving teen mode settings, so the size
        // shown is refreshed.
        viewModel.loadCacheSizeAsync()
    }
}
