/*
 * Builds the settings screen: it shows a list of setting items, decides which are visible and
 * which carry red points, and routes each click to another screen, a web page or a dialog.
 * loadSettingState reads the current user, the app config and cached flags to set visibility, and
 * a separate restriction check in hidePriceSettingIfNeeded can take the price item away. Clicks
 * that clear a red point store false in CommonDBCache, so the point stays hidden when the flag is
 * read again. A KvoBinder feeds upgrade changes to the about-us red point until onDestroy unbinds
 * it, and SettingViewModel supplies sign-out results and the cache size.
 */
package com.drarirel.funlove.me.setting

import analytics.Analytics
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.appinfo.AppInfo
import callstate.CallStateManager
import com.drarirel.funlove.appbase.biz.redpoint.MainRedPointData
import com.drarirel.funlove.appbase.service.ICommonApiService
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.aboutus.AboutUsActivity
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.me.databinding.ActivitySettingBinding
import com.drarirel.funlove.me.sayhisetting.GreetingSettingV2Activity
import com.drarirel.funlove.mix.api.IMixApiService
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.baseutil.db.CommonDBCache
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import ext.setVisibleOrGone
import ext.toGone
import feedback.FeedbackGuard
import app.beauty.BeautyFeedbackDialog
import kvo.KvoEvent
import kvo.KvoBinder
import app.menuconfig.UserMenuConfigManager
import price.PriceSettingGuard
import app.redpoint.MainRedPointManager
import router.Router
import app.setting.SettingViewModel
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import toast.ToastUtil
import url.ServiceUrls
import user.UserManager
import resource.ResourceUtils

@Route(path = "/setting/home")
class SettingActivity : BaseActivity() {

    companion object {

        /**
         * Opens the screen with a plain explicit intent that carries no extras; the route
         * annotation on the class gives a second way in by path.
         */
        fun start(act: Activity) {
            val intent = Intent(act, SettingActivity::class.java)
            act.startActivity(intent)
        }
    }

    /**
     * Inflated lazily on first access, so createTitleBar passing binding.root as content view is
     * where the layout first gets built.
     */
    private val binding: ActivitySettingBinding by lazy {
        ActivitySettingBinding.inflate(LayoutInflater.from(this), null, false)
    }

    /**
     * Scoped to this activity through ViewModelProvider, so every observer on this screen shares
     * one instance across configuration changes.
     */
    private val viewModel: SettingViewModel by lazy {
        ViewModelProvider(this@SettingActivity).get(SettingViewModel::class.java)
    }

    /**
     * Created with this activity as its target, so annotated methods here such as
     * isShowUpgradeRedDot can receive events once bind is called.
     */
    private val helper: KvoBinder = KvoBinder(this)

    override fun createTitleBar(): TitleBarConfig {
        return TitleBarConfig(contentView = binding.root).apply {
            backgroundColor = 0xFFF6F6F6.toInt()
            centerItem = TitleBarItemConfig(getString(R.string.setting_title))
        }
    }

    override fun loadSettingState() {
        Analytics.report("MeSettingPageShow")

        // Starts delivering red point changes to isShowUpgradeRedDot; the binding stays live until
        // onDestroy.
        helper.bind(MainRedPointManager.getRedPointData())

        viewModel.fetchUserConfigs(false)

        // Defaults to true, so the phone setting red point shows until the item is first clicked
        // and false is stored.
        val needShowRedPoint = CommonDBCache.getBoolean(
            R.string.db_setting_permission_guide_red_point, true
        )
        binding.vItemPhoneSetting.setLeftRedPointVisible(needShowRedPoint)

        val isActiveInfoShow = UserMenuConfigManager.INSTANCE.isMenuShown(1)
        // isMenuShown may return null, which is treated as hidden.
        binding.vUserActiveInfo.setVisibleOrGone(isActiveInfoShow ?: false)

        // Also defaults to true and is cleared only by the active info click handler.
        val showActiveRed = CommonDBCache.getBoolean(
            R.string.db_need_show_active_red, true
        )
        binding.vUserActiveInfo.setLeftRedPointVisible(showActiveRed)

        //打招呼
        binding.vItemSayHi.setVisibleOrGone(UserManager.currentUser()?.isMale == true)
        // The greeting and beauty items show only for a known male user; a null current user hides
        // both.
        binding.vItemBeauty.setVisibleOrGone(UserManager.currentUser()?.isMale == true)
        val appInfo = Axis.getService(IMixApiService::class.java)?.getAppConfig()
        // The price item follows the config flag for the user's gender and shows only when it
        // equals 1; a missing service or config leaves priceValue null and hides it, and a null
        // user falls to the female flag.
        val priceValue = if (UserManager.currentUser()?.isMale == true) {
            appInfo?.priceSettingMale
        } else {
            appInfo?.priceSettingFemale
        }
        binding.vItemPriceSetting.setVisibleOrGone(priceValue == 1)
    }

    override fun hidePriceSettingIfNeeded(bundle: Bundle?) {
        // This can only hide the price item, never show it, so it narrows whatever
        // initView decided.
        if (AppInfo.INSTANCE.isAgreed() && PriceSettingGuard.isRestricted()) {
            binding.vItemPriceSetting.toGone()
        }
    }

    @KvoMethodAnnotation(
        name = "kvo_app_upgrade",
        sourceClass = MainRedPointData::class
    )
    private fun isShowUpgradeRedDot(event: KvoEvent) {
        // A null new value counts as 0 and any positive value shows the about-us red point, so 2
        // shows it while 0 or null hides it.
        val isShow = event.newValue as Int? ?: 0
        showAboutUsRedPoint(isShow)
    }

    fun showAboutUsRedPoint(isShow: Int) {
        binding.ivAboutUsRedPoint.setVisibleOrGone(isShow > 0)
    }

    override fun initListener() {
        with(binding) {
            vItemSecuritySetting.setOnClickListener { SecurityCenterActivity.start(this@SettingActivity) }

            vItemBlackList.setOnClickListener { Router.navigate("blacked_user_list") }

            vUserActiveInfo.setOnClickListener {
                CommonDBCache.put(R.string.db_need_show_active_red, false)
                Router.navigate("/user/activeInfo")
                binding.vUserActiveInfo.setLeftRedPointVisible(false)
            }

            vItemBlackUserList.setOnClickListener { Router.navigate("/user/blackedUserList") }

            vItemPriceSetting.setOnClickListener {
                // During an active call the price screen is blocked and only a toast appears.
                if (CallStateManager.isInCall()) {
                    ToastUtil.show(R.string.setting_price_setting_calling_limit_tips)
                    return@setOnClickListener
                }
                Router.navigate("user_price_setting")
            }

            vItemPhoneSetting.setOnClickListener {
                // The flag is stored before navigating, so later reads in loadSettingState keep
                // the red point hidden.
                CommonDBCache.put(R.string.db_setting_permission_guide_red_point, false)
                binding.vItemPhoneSetting.setLeftRedPointVisible(false)
                Router.navigate("/setting/settingPermissionGuide")
            }

            vItemMessageNotify.setOnClickListener { Router.navigate("setting_message_notify") }

            vItemPrivacySetting.setOnClickListener { Router.navigate("privacy_setting") }

            vItemNoDisturbSetting.setOnClickListener {
                // This file only clears the no-disturb flag; it never reads it back to decide the
                // initial red point.
                CommonDBCache.put(R.string.db_setting_no_disturb_red_point, false)
                binding.vItemNoDisturbSetting.setLeftRedPointVisible(false)
                Router.navigate("setting_no_disturb")
            }
        }
        // Each sign-out result closes the loading shown by the dialog callback, and only a false
        // result adds the failure toast.
        viewModel.signOutState.observe(this) {
            dismissLoading()
            if (!it) {
                ToastUtil.show(R.string.me_sign_out_failed_tips)
            }
        }
        // Receives the value computed by loadCacheSizeAsync, which onResume starts.
        viewModel.cacheSizeText.observe(this) {
            binding.vItemClearCache.setValueText(it)
        }

        binding.vItemSayHi.setOnClickListener {
            Analytics.report("MeGreetSettingClick")
            GreetingSettingV2Activity.start(this)
        }

        binding.vItemTeenMode.setOnClickListener {
            Analytics.report("MeTeenModePageShow")
            Router.navigate("teen_mode_setting")
        }

        binding.vItemAboutUs.setOnClickListener {
            Analytics.report("MeAboutWePageShow")
            AboutUsActivity.start(this)
        }

        binding.vItemBeauty.setOnClickListener {
            // Same in-call block as the price item; analytics are reported only when the beauty
            // setting actually opens.
            if (CallStateManager.isInCall()) {
                ToastUtil.show(R.string.setting_beauty_setting_limit_while_in_call)
                return@setOnClickListener
            }
            Analytics.report("MeBeautySettingClick")
            Axis.getService(IMeApiService::class.java)?.startBeautySetting(this)
        }

        binding.layoutBtnDeleteAccount.setOnClickListener {
            Analytics.report("MeDeleteAccountBtnClick")
            Router.navigate("account_cancellation")
        }

        binding.tvBtnLogout.setOnClickListener {
            // Sign-out starts from onNegativeButtonClick after showing loading, while
            // onPositiveButtonClick only dismisses; texts come from resource ids, with empty
            // strings in the literal text slots.
            CommonDialog(
                this, CommonDialogConfig(
                    "", R.string.me_sign_out_dialog_title, "", R.string.me_sign_out_dialog_message, null, false,
                    "", R.string.common_sure, "", null, R.string.common_cancel, true, true,
                    ResourceUtils.getColor(R.color.dialog_btn_normal_color), ResourceUtils.getColor(R.color.theme_color), 0
                ), object : CommonDialog.CommonDialogListener {
                    override fun onNegativeButtonClick(dialog: Dialog) {
                        dialog.dismiss()
                        showLoading()
                        viewModel.signOut()
                    }

                    override fun onPositiveButtonClick(dialog: Dialog) {
                        dialog.dismiss()
                    }
                }, "SettingLogoutDialog"
            ).show()
        }

        binding.vItemPersonalInfoList.setOnClickListener {
            Axis.getService(ICommonApiService::class.java)
                ?.toWebView(this, "", "https://articles.example/s/setting-guide")
        }

        binding.vItemThirdProtocol.setOnClickListener {
            val title = getString(R.string.about_us_third_protocol)
            val url = ServiceUrls.getThirdProtocolUrl()
            Axis.getService(ICommonApiService::class.java)?.toWebView(this, title, url)
        }

        binding.vItemClearCache.setOnClickListener {
            // A cache size of zero or less makes the click do nothing, so the dialog appears only
            // when there is something to clear.
            if (viewModel.cacheSize > 0L) {
                showClearCacheDialog()
            }
        }
    }

    fun showClearCacheDialog() {
        // As with logout, clearing runs from the negative-button callback and the positive one
        // only dismisses; the message says chat records are kept.
        CommonDialog(
            this, CommonDialogConfig(
                "温馨提示", 0, "清除缓存不会删除聊天记录，请放心使用～", 0, null, false,
                "确认清除", 0, "", null, R.string.common_cancel, true, true,
                ResourceUtils.getColor(R.color.dialog_btn_normal_color), ResourceUtils.getColor(R.color.theme_color), 0
            ), object : CommonDialog.CommonDialogListener {
                override fun onNegativeButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                    viewModel.clearCacheAsync()
                }

                override fun onPositiveButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            }, "ClearCacheDialog"
        ).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases the binding made in initView, so red point events stop reaching a
        // destroyed activity.
        this@SettingActivity.helper.unbind()
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the cache size on each resume, so returning from other screens refreshes the
        // clear-cache value.
        viewModel.loadCacheSizeAsync()
        // FeedbackGuard decides whether the beauty feedback dialog opens, and a new dialog is
        // created each time it allows one.
        if (FeedbackGuard.shouldShow()) {
            BeautyFeedbackDialog(this@SettingActivity).show()
        }
    }
}
