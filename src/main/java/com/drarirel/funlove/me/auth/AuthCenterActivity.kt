/*
 * Shows the user's ID, phone, avatar and bank card verification states and sends taps to the
 * matching verification screens. The view model supplies a UserInfo, and refreshUserInfo rebinds a
 * KvoBinder to it. The annotated methods then receive KvoEvents for named UserInfo fields and
 * redraw each item, with subtitles taken from viewModel.rewardInfo. A RoomIdEvent from EventBus
 * triggers the same rebinding using UserManager's current user. EventBus registration happens in
 * onCreate and is undone in onDestroy, together with the KVO unbind.
 */
package com.drarirel.funlove.me.auth

import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import authswitch.AuthSwitch
import com.drarirel.funlove.appbase.biz.statistics.EventReportManager
import com.drarirel.funlove.appbase.biz.user.pojo.IdAuthCert
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.me.databinding.ActivityAuthCenterBinding
import com.drarirel.funlove.me.avatarauth.AvatarAuthActivity
import com.drarirel.funlove.me.idauth.IdAuthActivity
import com.drarirel.funlove.me.phoneauth.PhoneAuthActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import kvo.KvoEvent
import kvo.KvoBinder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.pick.PickType
import router.Router
import display.ScreenUtils
import titlebar.TitleBarConfig
import toast.ToastUtil
import user.UserManager
import app.event.RoomIdEvent

/**
 * Route path for this screen. "id_only" is read into idOnly in onCreate.
 */
@Route(path = "/setting/authCenter")
class AuthCenterActivity : BaseActivity() {

    companion object Launcher {

        /**
         * Stores idOnly as the "id_only" extra, which onCreate reads back before the base class
         * sets up.
         */
        fun start(act: Activity, idOnly: Int) {
            val intent = Intent(act, AuthCenterActivity::class.java)
            intent.putExtra("id_only", idOnly)
            act.startActivity(intent)
        }

    }

    /**
     * Kept as a plain field so it can be assigned from the intent. It is 0 unless the intent
     * carries "id_only", and it is passed unchanged to IdAuthActivity when the ID item is tapped.
     */
    @JvmField
    @Autowired(name = "id_only")
    var idOnly: Int = 0

    /**
     * Inflated once without a parent. Its root becomes the title bar's body view in
     * getTitleBarConfig, so every later access refers to that same view hierarchy.
     */
    private val binding: ActivityAuthCenterBinding by lazy { ActivityAuthCenterBinding.inflate(LayoutInflater.from(this), null, false) }

    /**
     * Bound to one UserInfo at a time. refreshUserInfo unbinds before binding so that an earlier
     * user object stops driving the views.
     */
    private val kvoHelper: KvoBinder = KvoBinder(this)
    /**
     * Scoped to this activity through ViewModelProvider, so userInfo and rewardInfo outlive
     * configuration changes.
     */
    private val viewModel: AuthCenterViewModel by lazy { ViewModelProvider(this)[AuthCenterViewModel::class.java] }

    override fun getTitleBarConfig(): TitleBarConfig {
        return TitleBarConfig(bodyView = binding.root).apply {
            setBackgroundColor(-723724)
            setBackgroundColorRes(R.color.color_transparent)
            setShowBack(false)
            setShowDivider(false)
        }
    }

    override fun initData() {
        // Emits the cached user right away and emits it again once the reward request completes,
        // so the items are drawn twice: first possibly without reward tips, then with them.
        viewModel.loadUserInfo()
    }

    override fun initListener() {
        // Each emitted UserInfo rebinds KVO, which redraws all four items from that object.
        viewModel.userInfo.observe(this) { info ->
            refreshUserInfo(info)
        }

        binding.idAuthItem.setOnClickListener {
            onIdAuthClick(it)
        }

        binding.phoneAuthItem.setOnClickListener {
            onPhoneAuthClick(it)
        }

        binding.avatarAuthItem.setOnClickListener {
            onAvatarAuthClick(it)
        }

        binding.bankCardItem.setOnClickListener {
            onBankCardBindClick(it)
        }

        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // What the @Autowired injection does: the "id_only" extra, 0 when absent.
        idOnly = intent.getIntExtra("id_only", idOnly)
        // idOnly is assigned before super.onCreate, so the value is already in place during the
        // base class's setup.
        super.onCreate(savedInstanceState)
        // Needed for onUserInfoUpdateEvent to receive events. It is balanced by unregister in
        // onDestroy, and EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this)
        (binding.ivBack.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = ScreenUtils.statusBarHeight(this)
        EventReportManager.reportEvent(PickType.CodedPickType.AuthCenterShow.INSTANCE)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Drops the current UserInfo binding so KVO callbacks stop reaching this destroyed
        // activity.
        kvoHelper.unbind()
    }

    /**
     * Runs on the main thread because refreshUserInfo leads to view updates. The event's contents
     * are ignored, and nothing happens when UserManager has no current user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoUpdateEvent(event: RoomIdEvent) {
        FMLog.debug("AuthCenterActivity", "onUserInfoUpdateEvent")
        val userInfo = UserManager.currentUserInfo() ?: return
        refreshUserInfo(userInfo)
    }

    // Rebinds the KVO observers so the auth items follow the given user.
    private fun refreshUserInfo(userInfo: UserInfo) {
        kvoHelper.unbind()
        kvoHelper.bind(userInfo)
    }

    @KvoMethodAnnotation(name = "kvo_id_auth_cert", sourceClass = UserInfo::class)
    fun idAuthUpdate(event: KvoEvent) {
        // A null value means there is no certificate, and updateIdAuthState treats that the same
        // as unverified.
        val authCert: IdAuthCert? = event.value as IdAuthCert?
        updateIdAuthState(authCert)
    }

    private fun updateIdAuthState(authCert: IdAuthCert?) {
        if (authCert == null || !authCert.isAuth()) {
            binding.idAuthItem.setValueText(getString(R.string.me_unauth))
            binding.idAuthItem.setFinish(false)
            // rewardInfo is null until the reward request returns, so both subtitle arguments can
            // be null on the first draw. The later userInfo emission rebinds and redraws the item
            // with the tips. The verified branch never touches the subtitle.
            binding.idAuthItem.setSubtitle(viewModel.rewardInfo?.idAuthRewardTips, viewModel.rewardInfo?.redPacket)
        } else {
            binding.idAuthItem.setValueText(getString(R.string.me_had_auth))
            binding.idAuthItem.setFinish(true)
        }
    }


    @KvoMethodAnnotation(name = "kvo_phone", sourceClass = UserInfo::class)
    private fun phoneAuthUpdate(event: KvoEvent) {
        // A null phone becomes "", so a missing number and an empty one both show as unbound with
        // the phone reward tip.
        val phone: String = event.value as String? ?: ""
        updatePhoneAuthState(phone)
    }

    private fun updatePhoneAuthState(phone: String) {
        if (phone.isEmpty()) {
            binding.phoneAuthItem.setSubtitle(viewModel.rewardInfo?.phoneAuthRewardTips, viewModel.rewardInfo?.redPacket)
            binding.phoneAuthItem.setValueText(getString(R.string.unbound))
            binding.phoneAuthItem.setFinish(false)
        } else {
            binding.phoneAuthItem.setValueText(getString(R.string.already_bound))
            binding.phoneAuthItem.setFinish(true)
        }
    }

    @KvoMethodAnnotation(name = "kvo_bank_card", sourceClass = UserInfo::class)
    private fun bankCardBind(event: KvoEvent) {
        val bankCardNumber: String? = event.value as String?
        updateBankCardState(bankCardNumber)
    }

    private fun updateBankCardState(bankCardNumber: String?) {
        // isNullOrEmpty treats a missing card number and an empty one alike. This item never gets
        // a reward subtitle.
        if (bankCardNumber.isNullOrEmpty()) {
            binding.bankCardItem.setValueText(getString(R.string.unbound))
            binding.bankCardItem.setFinish(false)
        } else {
            binding.bankCardItem.setValueText(getString(R.string.already_bound))
            binding.bankCardItem.setFinish(true)
        }
    }

    @KvoMethodAnnotation(name = "kvo_avatar_auth", sourceClass = UserInfo::class)
    private fun avatarAuthUpdate(event: KvoEvent) {
        // A missing value becomes 0. Only exactly 1 counts as verified, so 0, 2 or any other value
        // shows the unverified label and the avatar reward tip.
        val avatarAuth = event.value as Int? ?: 0
        updateAvatarAuthState(avatarAuth)
    }

    private fun updateAvatarAuthState(avatarAuth: Int) {
        if (avatarAuth == 1) {
            binding.avatarAuthItem.setValueText(getString(R.string.me_had_auth))
            binding.avatarAuthItem.setFinish(true)
        } else {
            binding.avatarAuthItem.setValueText(getString(R.string.me_unauth))
            binding.avatarAuthItem.setFinish(false)
            binding.avatarAuthItem.setSubtitle(viewModel.rewardInfo?.avatarAuthRewardTips, viewModel.rewardInfo?.redPacket)
        }
    }

    private fun onIdAuthClick(view: View) {
        Analytics.trackEvent("MeIdAuthClick")
        // When the switch does not skip the check, a user with idAuth == 1 gets a toast instead of
        // the screen. A null user, or a skipped check, always opens IdAuthActivity with idOnly.
        if (!AuthSwitch.isIdAuthSkipped()) {
            val userInfo = UserManager.currentUserInfo()
            if (userInfo != null && userInfo.idAuth == 1) {
                ToastUtil.showToast(R.string.me_id_auth_already_tips)
                return
            }
        }
        IdAuthActivity.start(this, idOnly)
    }

    private fun onPhoneAuthClick(ignoredView: View) {
        PhoneAuthActivity.start(this)
    }

    private fun onAvatarAuthClick(view: View) {
        Analytics.trackEvent("MeAvatarAuthClick")
        // Same rule as the ID item: when the check is not skipped, avatarAuth == 1 blocks the
        // screen with a toast, while a null user or a skipped check always opens it.
        if (!AuthSwitch.isAvatarAuthSkipped()) {
            val userInfo = UserManager.currentUserInfo()
            if (userInfo != null && userInfo.avatarAuth == 1) {
                ToastUtil.showToast(R.string.me_avatar_auth_already_tips)
                return
            }
        }
        AvatarAuthActivity.start(this)
    }

    private fun onBankCardBindClick(view: View) {
        Analytics.trackEvent("AuthCenterBankCardBindClick")
        // Both checks show the same toast and stop here. With no current user, both checks are
        // skipped and the bind route still opens.
        UserManager.currentUserInfo()?.let {
            if (it.idAuth != 1) {
                ToastUtil.showText("请先完成手机号和实名认证")
                return
            }
            if (it.phone.isNullOrEmpty()) {
                ToastUtil.showText("请先完成手机号和实名认证")
                return
            }
        }

        // The current card number, possibly null, is passed under "bank_card" to the
        // "pay_bind_bank_card" route.
        val params = java.util.HashMap<String?, Any?>().apply {
            put("bank_card", UserManager.currentUserInfo()?.bankCard)
        }
        Router.open("pay_bind_bank_card", params)
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
