/*
 * Builds the "me" tab: a profile header, a grid menu and a settings list, all filled from
 * MeViewModel LiveData and from KVO bindings held in kvoHelper. initData runs the setup once,
 * binding red-point data, sizing views, loading data and the menu config, binding cash data and
 * registering observers. KVO-annotated methods react to field changes on the bound UserInfo,
 * UserCashData, MainRedPointData and UserMenuKVData objects and push them into the layouts.
 * EventBus delivers user-info and recharge-countdown events between onCreate and onDestroy. Each
 * onResume refreshes cash, menu, recharge and dialog state.
 */
package com.drarirel.funlove.me.home

import analytics.Analytics
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import app.beauty.BeautyFeedbackDialog
import com.drarirel.funlove.appbase.biz.config.menuconfig.UserMenuKVData
import com.drarirel.funlove.appbase.biz.redpoint.MainRedPointData
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.me.MeViewModel
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.databinding.FragmentMeBinding
import com.drarirel.funlove.me.home.widget.MeScrollerView
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.pay.api.IPayApiService
import com.drarirel.funlove.pay.api.UserCashData
import com.drarirel.funlove.user.api.IUserApiService
import com.dorrolia.baseutil.db.CommonDBCache
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.baseutil.time.TimeUtils
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.fragment.LazyFragment
import app.event.DiscountRechargeCountDownEvent
import app.event.RoomIdEvent
import featureswitch.FeatureSwitch
import improveinfo.ImproveInfoDialog
import kvo.KvoEvent
import kvo.KvoBinder
import listener.ProfileListener
import app.menuconfig.UserMenuConfigManager
import httperror.HttpErrorHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.redpoint.MainRedPointManager
import display.ScreenUtils
import titlebar.TitleBarConfig
import user.UserManager
import resource.ResourceUtils

class MeFragment : LazyFragment() {

    companion object

    // kvo 监听 数据
    private val kvoHelper = KvoBinder(this)

    private val binding by lazy {
        FragmentMeBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
    }

    private val viewModel by lazy { ViewModelProvider(this).get(MeViewModel::class.java) }

    /**
     * Shows the improve-info dialog at most once per calendar day. The stored time defaults to 0,
     * which fails the isToday check, so the first call can show it. After that, isShowDialog must
     * equal 1; a null user or a null profileComplete compares unequal and returns. The time is
     * saved only after the dialog is shown, so skipped calls don't use up the day.
     */
    private fun showImproveInfoDialogIfNeeded() {
        val showTime = CommonDBCache.getLong(R.string.db_last_check_improve_the_information, 0L)
        if (TimeUtils.isToday(showTime)) {
            return
        }
        val userInfo = viewModel.userInfoData().getValue()
        if (userInfo?.profileComplete?.isShowDialog != 1) {
            return
        }
        // Read again so the dialog receives a non-null UserInfo.
        val userInfo1 = viewModel.userInfoData().getValue() ?: return
        ImproveInfoDialog(requireContext(), userInfo1).show()
        // 更新显示时间
        CommonDBCache.put(R.string.db_last_check_improve_the_information, System.currentTimeMillis())
    }

    /**
     * Runs once from initData. The status-bar height becomes both the profile's top margin and the
     * overlay view's height, so the overlay covers the system bar while the content starts below
     * it.
     */
    private fun initViews() {
        (binding.layoutProfile.layoutParams as LinearLayout.LayoutParams).topMargin =
            ScreenUtils.getStatusBarHeight(requireContext())
        binding.viewStatusBar.layoutParams.height = ScreenUtils.getStatusBarHeight(requireContext())
        viewModel.loadData()

        loadUserMenuConfig()

        // Binding the cash object makes updateDiamond and updatePoints fire on its changes;
        // without a pay service nothing is bound.
        Axis.getService(IPayApiService::class.java)?.getUserCashData(false)?.also {
            kvoHelper.bind(it)
        }
    }

    private fun bindObservers() {
        binding.layoutSetting.setMListener(object : ProfileListener {
        })
        binding.scrollerView.setMScrollerListener(object : MeScrollerView.ScrollerListener {
            override fun onScrolled(x: Int, y: Int, oldX: Int, oldY: Int) {
                // progress rises from 0 to 1 over the first status-bar-height pixels of scroll.
                // With a height of 72, y = 36 gives 0.5, and any y of 72 or more gives 1.
                val screenH = ScreenUtils.getStatusBarHeight(requireContext())
                val progress = if (y >= screenH) {
                    1f
                } else {
                    y / screenH.toFloat()
                }
                binding.viewStatusBar.setBackgroundColor(ResourceUtils.getAlphaColor(progress, Color.WHITE))
            }
        })

        viewModel.followersAndFansData().observe(this) {
            binding.layoutProfile.setFollowersAndFansNumResp(it)
        }

        viewModel.checkInHistoryData().observe(this) {
            // Loading is hidden on both outcomes. A failure shows the error and no dialog; a
            // success assumes data() is non-null.
            hideLoading()
            if (!it.isSuccess()) {
                HttpErrorHelper.showHttpError(this, it.error())
                return@observe
            }
            Axis.getService(IUserApiService::class.java)?.showCheckInHistoryDialog(
                requireActivity(),
                it.data()!!,
                "me"
            )
        }

        viewModel.userInfoData().observe(this) {
            applyUserInfo(it)
        }

        viewModel.inviteInfoData().observe(this) {
            binding.layoutGridMenu.setInviteInfoResp(it)
            binding.layoutSetting.setInviteInfoResp(it)
            // The visibility toggles run only for non-null invite info. The invite menu shows only
            // when the app config returns true, so a missing service or config hides it.
            it?.also {
                binding.layoutGridMenu.setInviteMenuVisible(
                    Axis.getService(IMixApiService::class.java)?.getAppConfig()?.inviteMenuVisible() == true
                )
                binding.layoutSetting.setInviteCodeVisible(it.inviteCodeVisibility == 1)
            }
        }

        viewModel.menuItemData().observe(this) {
            binding.layoutSetting.updateMenuItem(it.first, it.second)
        }
        viewModel.creditScoreData().observe(this) {
            binding.layoutSetting.setUserCreditScore(it)
        }
        viewModel.packageNumData().observe(this) {
            binding.layoutSetting.setUserUserPackageNum(it)
        }

        viewModel.vipInfoData().observe(this) {
            // The VIP badge changes only when the result has data; the grid menu always gets the
            // full result, failures included.
            it.data()?.also { data ->
                binding.layoutProfile.setVip(data.isVip)
            }
            binding.layoutGridMenu.setVipInfoResult(it)
        }
        viewModel.rechargeTypeData().observe(this) {
            binding.layoutGridMenu.setRechargeType(it)
        }
    }

    override fun createTitleBar(): TitleBarConfig {
        return TitleBarConfig(contentView = binding.root).apply {
            setBgColor(Color.TRANSPARENT)
        }
    }

    /**
     * This and the next three UserInfo handlers all just refresh auth info. They fire for
     * whichever UserInfo applyUserInfo last bound under "kvo_key_user".
     */
    @KvoMethodAnnotation(name = "kvo_id_auth_cert", sourceClass = UserInfo::class)
    fun idAuthUpdate(it: KvoEvent) {
        viewModel.refreshAuthInfo()
    }

    @KvoMethodAnnotation(name = "kvo_phone", sourceClass = UserInfo::class)
    private fun phoneAuthUpdate(it: KvoEvent) {
        viewModel.refreshAuthInfo()
    }

    @KvoMethodAnnotation(name = "kvo_avatar_auth", sourceClass = UserInfo::class)
    private fun avatarAuthUpdate(it: KvoEvent) {
        viewModel.refreshAuthInfo()
    }

    @KvoMethodAnnotation(name = "kvo_bank_card", sourceClass = UserInfo::class)
    private fun bankCardUpdate(it: KvoEvent) {
        viewModel.refreshAuthInfo()
    }

    @KvoMethodAnnotation(name = "kvo_level", sourceClass = UserInfo::class)
    fun levelUpdate(it: KvoEvent) {
        // Takes the level from UserManager's current user, not from the event's new value.
        UserManager.getUserInfo()?.also {
            binding.layoutSetting.setUserLevel(it.level)
        }
    }

    @KvoMethodAnnotation(name = "kvo_bind_code", sourceClass = UserInfo::class)
    private fun updateBindCode(it: KvoEvent) {
        // Missing new values fall back to an empty string here, 0f for diamond and points, and 0
        // for red-point counts.
        val code = it.getNewValue<String>() ?: ""
        applyBindCode(code)
    }

    @KvoMethodAnnotation(name = "kvo_diamond", sourceClass = UserCashData::class)
    private fun updateDiamond(it: KvoEvent) {
        val diamond = it.getNewValue<Float>() ?: 0f
        applyDiamond(diamond)
    }

    @KvoMethodAnnotation(name = "kvo_points", sourceClass = UserCashData::class)
    private fun updatePoints(it: KvoEvent) {
        val points = it.getNewValue<Float>() ?: 0f
        applyPoints(points)
    }

    @KvoMethodAnnotation(name = "kvo_me_welfare_center", sourceClass = MainRedPointData::class)
    private fun onWelfareCenterRedChange(it: KvoEvent) {
        val status = it.getNewValue<Int>() ?: 0
        binding.layoutGridMenu.setWelfareRedNum(status)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoUpdateEvent(event: RoomIdEvent) {
        // Despite the event type, this reapplies UserManager's cached user info and does nothing
        // when there is none.
        FMLog.debug("MeFragment", "onUserInfoUpdateEvent")
        val userInfo = UserManager.getUserInfo() ?: return
        applyUserInfo(userInfo)
    }

    private fun loadUserMenuConfig() {
        val configData: UserMenuKVData = UserMenuConfigManager.INSTANCE.getConfigData()
        // Unbinding the tag first keeps a single config object bound on repeated calls. The menu
        // refreshes at once only for valid data; later list changes arrive through
        // onUserMenuConfigureChange.
        kvoHelper.unbind("kvo_user_menu_config")
        kvoHelper.bind("kvo_user_menu_config", configData)
        if (configData.isValid){
            refreshUserMenu()
        }
    }

    /**
     * 监听用户菜单配置变化
     */
    @KvoMethodAnnotation(name = "kvo_list", sourceClass = UserMenuKVData::class)
    fun onUserMenuConfigureChange(kvoEvent: KvoEvent) {
        // Sticky notifications are ignored, so the refresh for already-present data stays with
        // loadUserMenuConfig.
        if (kvoEvent.isStickyNotify()){
            FMLog.debug("MeFragment", "onUserMenuConfigureChange isStickyNotify")
            return
        }
        refreshUserMenu()
    }

    private fun refreshUserMenu() {
        binding.layoutSetting.refreshMenu()
    }

    private fun applyUserInfo(userInfo: UserInfo) {
        binding.layoutProfile.setUserInfo(userInfo)
        // Rebinding under the same tag moves the auth, level and bind-code subscriptions to the
        // newest UserInfo object, so later changes to it keep reaching this fragment.
        kvoHelper.unbind("kvo_key_user")
        kvoHelper.bind("kvo_key_user", userInfo)
        viewModel.refreshAuthInfo()
        binding.layoutSetting.setUserLevel(userInfo.level)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so both @Subscribe handlers receive events only
        // during that span.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every KVO binding made under kvoHelper, tagged or not.
        kvoHelper.clearAll()
        EventBus.getDefault().unregister(this)
    }

    /**
     * event bus 监听充值倒计时结束事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiscountRechargeCountDownEvent(event: DiscountRechargeCountDownEvent) {
        // Only a finished countdown triggers the recharge refresh; intermediate ticks are ignored.
        if (event.isFinish) {
            viewModel.refreshRechargeInfo()
        }
    }

    /**
     * KVO 监听钻石数据变化
     */
    private fun applyDiamond(diamond: Float) {
        binding.layoutGridMenu.setDiamond(diamond)
    }

    /**
     * KVO 监听积分变化
     */
    private fun applyPoints(points: Float) {
        binding.layoutGridMenu.setPoints(points)
    }

    /**
     * KVO监听绑定码
     */
    private fun applyBindCode(bindCode: String) {
        binding.layoutSetting.setBindCode(bindCode)
    }

    /**
     * KVO 监听美颜红点
     */
    private fun applyBeautyRedDot(it: Int) {
        // Any count above 0 shows the dot; the manual-service handler below passes the raw unread
        // count instead.
        binding.layoutSetting.setShowBeautyRedDot(it > 0)
    }

    /**
     * KVO 监听设置红点
     */
    private fun applySettingRedDot(it: Int) {
        binding.layoutSetting.setShowSettingRedDot(it > 0)
    }
    /**
     * KVO 监听人工客服未读数
     */
    private fun applyManualServiceRedDot(it: Int) {
        binding.layoutSetting.setManualCustomerServiceRedDot(it)
    }

    @KvoMethodAnnotation(
        name = "kvo_beauty_upgrade",
        sourceClass = MainRedPointData::class
    )
    private fun isShowBeautyRedDot(it: KvoEvent) {
        val beautyUpdateRedDot = it.getNewValue<Int>() ?: 0
        applyBeautyRedDot(beautyUpdateRedDot)
    }

    @KvoMethodAnnotation(
        name = "kvo_app_upgrade",
        sourceClass = MainRedPointData::class
    )
    private fun isShowUpgradeRedDot(it: KvoEvent) {
        val upgradeRedDot = it.getNewValue<Int>() ?: 0
        applySettingRedDot(upgradeRedDot)
    }

    @KvoMethodAnnotation(
        name = "kvo_manual_customer_service_unread",
        sourceClass = MainRedPointData::class
    )
    private fun manualCustomerServiceUnread(it: KvoEvent) {
        val manualCount = it.getNewValue<Int>() ?: 0
        applyManualServiceRedDot(manualCount)
    }

    override fun onResume() {
        // Reports whether the lazy initial load has happened, and does so before super.onResume
        // runs.
        viewModel.onPageResume(isDataLoaded)
        super.onResume()
        // Every resume re-requests cash data, refreshes both layouts and recharge info, and
        // re-runs the daily improve-info check.
        Axis.getService(IPayApiService::class.java)?.updateUserCashData()
        binding.layoutGridMenu.onResume()
        binding.layoutSetting.refresh()
        showImproveInfoDialogIfNeeded()
        Analytics.onEvent("MeUserShow")

        viewModel.refreshRechargeInfo()

        // The feature switch is consulted on every resume, so the dialog can appear again whenever
        // it returns true.
        if (FeatureSwitch.shouldShowFeedbackDialog()) {
            BeautyFeedbackDialog(requireContext()).show()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.layoutGridMenu.onPause()
    }

    override fun initData() {
        // The red-point data is bound before views and observers are set up.
        // viewModel.requestInitData runs last, once initViews has started loading and every
        // observer is registered.
        kvoHelper.bind(MainRedPointManager.getRedPointData())
        initViews()
        bindObservers()
        viewModel.requestInitData()
    }
}
