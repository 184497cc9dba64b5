/*
 * Runs the phone-number login screen: the user logs in with an SMS code or through WeChat, and
 * both are gated by a privacy-agreement checkbox. Text watchers on the phone and code fields
 * enable the get-code and login buttons, and the view model's smsCodeSent result either starts the
 * countdown or re-enables the get-code button. If the box is unchecked, the WeChat and login
 * clicks ask the view model to show a privacy dialog tagged 1 or 2; its privacyChoice result then
 * replays that action in handleAgreePrivacy. WeChat results arrive through wechatAuthCallback and
 * as EventBus events. For that reason, initView registers the activity and onDestroy unregisters
 * it, and the LoginCache agreed flag is set in onCreate and cleared in onDestroy.
 */
package com.drarirel.funlove.login.phonelogin

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drarirel.funlove.appbase.service.ICommonApiService
import com.drarirel.funlove.login.LoginBaseActivity
import com.drarirel.funlove.login.R
import com.drarirel.funlove.login.databinding.ActivityPhoneLoginBinding
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import keyboard.KeyboardAware
import agreement.AgreementUrls
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import widget.SimpleTextWatcher
import wechat.WechatAuthCallback
import login.CheckPrivacyResp
import login.LoginCache
import login.LoginTracker
import utils.InputMethodHelper
import org.greenrobot.eventbus.ThreadMode
import app.activity.PageKeyProvider
import app.appinfo.AppInfo
import textutil.StringUtils
import display.ScreenUtils
import toast.ToastUtil
import titlebar.TitleBarConfig
import page.PageInfoProvider
import events.WechatLoginEvent

class PhoneLoginActivity : LoginBaseActivity(), KeyboardAware, PageInfoProvider,
    PageKeyProvider {
    companion object {

        private const val TAG = "PhoneLoginActivity"
        /**
         * Boolean extra that initView reads to preset the checkbox; when it is absent the box
         * starts unchecked, and start() never sets it.
         */
        const val EXTRA_AGREE = "key_agree"
        fun start(act: Activity) {
            act.startActivity(Intent(act, PhoneLoginActivity::class.java))
        }
    }

    /**
     * Kept as a field so onDestroy can clear its spans and drop the reference.
     */
    private var agreementText: SpannableStringBuilder? = null

    /**
     * Lazy, so the first access inflates the layout and the title bar, listeners and lifecycle
     * methods all share that one instance.
     */
    private val binding: ActivityPhoneLoginBinding by lazy {
        ActivityPhoneLoginBinding.inflate(
            LayoutInflater.from(
                this
            ), null, false
        )
    }

    /**
     * Closes the loading state opened by the WeChat click or by handleAgreePrivacy type 1.
     * onAuthCode passes the code to the view model, and a null failure message is tracked as an
     * empty string.
     */
    private val wechatAuthCallback = object : WechatAuthCallback {
        override fun onAuthSuccess() {
            hideLoading()
            LoginTracker.instance.trackLoginResult("wechat", true)
        }

        override fun onAuthFailed(message: String?) {
            hideLoading()
            ToastUtil.showToast(message)
            LoginTracker.instance.trackLoginFail("wechat", message ?: "", true)
        }

        override fun onAuthCode(code: String) {
            viewModel.doWechatLogin(code)
        }
    }

    override fun getTitleBarConfig(): TitleBarConfig {
        return TitleBarConfig(rootView = binding.root).apply {
            showStatusBar = false
            backgroundColor = R.color.color_transparent
        }
    }

    private fun initAgreementText() {
        val userAgreementClickListener = UserAgreementClickListener()
        val privacyPolicyClickListener = PrivacyPolicyClickListener()
        agreementText = buildAgreementText(
            colorRes = R.color.phone_login_agreement_color,
            userAgreementClickListener = userAgreementClickListener,
            privacyPolicyClickListener = privacyPolicyClickListener
        )

        // A transparent highlight stops a tapped link from showing a coloured highlight, and
        // LinkMovementMethod is what routes taps to the clickable spans.
        binding.tvProtocol.highlightColor = Color.TRANSPARENT
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProtocol.text = agreementText


    }

    /**
     * Opens the privacy-policy URL through the ICommonApiService found by Axis; if no service is
     * returned, the safe call makes the tap do nothing.
     */
    class PrivacyPolicyClickListener : Function1<View, Unit> {
        override fun invoke(view: View) {
            Axis.getService(ICommonApiService::class.java)?.openUrl(view.context, url = AgreementUrls.privacyPolicyUrl())

        }
    }

    /**
     * Same lookup as the privacy listener, but it opens the user-agreement URL.
     */
    class UserAgreementClickListener : Function1<View, Unit> {
        override fun invoke(view: View) {
            Axis.getService(ICommonApiService::class.java)?.openUrl(view.context, url = AgreementUrls.userAgreementUrl())
        }
    }

    override fun initView() {
        val isAgree = intent.getBooleanExtra(EXTRA_AGREE, false)
        binding.ivAgreeIcon.isChecked = isAgree
        // The keyboard for the phone field is shown 500 ms later instead of immediately.
        binding.etPhone.postDelayed({ showKeyboard() }, 500)
        AppInfo.INSTANCE.isAgreed()
        // Needed for wechatLoginResp to receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoginCache.instance.setAgreed(true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        LoginTracker.instance.trackPhoneLoginPageShow()
        initAgreementText()
        // Moves the back row below the status bar. The cast throws if the parent does not use
        // MarginLayoutParams.
        val params = binding.llBack.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = ScreenUtils.getStatusBarHeight(this)
    }

    override fun onInterceptBack(isClick: Boolean): Boolean {
        InputMethodHelper.hideKeyboard(this, binding.etPhone)
        return super.onInterceptBack(isClick)
    }


    /**
     * Hands the customer-service layout to the base class.
     */
    override val serviceButton: View
        get() = binding.layoutCustomService

    /**
     * 绑定点击事件
     */

    override fun initListener() {
        super.initListener()
        // 定义返回区域响应
        binding.ivBack.setOnClickListener {
            InputMethodHelper.hideKeyboard(this, binding.etPhone)
            finish()
        }
        // Every change is saved, including the ones made in code by initView, the ivCheckbox click
        // and handleAgreePrivacy.
        binding.ivAgreeIcon.setOnCheckedChangeListener { v, isChecked ->
            LoginCache.instance.saveAgreePrivacy(isChecked)
        }
        // Toggles ivAgreeIcon, which fires the listener above and saves the new state.
        binding.ivCheckbox.setOnClickListener {
            binding.ivAgreeIcon.isChecked = !binding.ivAgreeIcon.isChecked
        }
        binding.btnGetVerificationCode.setOnClickListener {
            FMLog.info(TAG, "tvBtnGetVerificationCode")
            // 验证输入手机号的合法性
            if (!isPhoneNumberValid()) {
                ToastUtil.showToastRes(R.string.invalid_phone_number_input_tips)
            } else {
                // 如果符合：
                binding.btnGetVerificationCode.isEnabled = false
                showLoading()
                // 请求发送验证码接口
                obtainViewModel().requestSmsCode(binding.etPhone.text.toString().trim(), 1)
            }
        }
        binding.ivWechatIcon.setOnClickListener {
            FMLog.info(TAG, "ivWechatIcon")
            // Unchecked agreement: the dialog is tagged 1, so an accepted choice resumes the
            // WeChat login in handleAgreePrivacy.
            if (!binding.ivAgreeIcon.isChecked) {
                obtainViewModel().showPrivacyDialog(this, 1)
                return@setOnClickListener
            }
            LoginTracker.instance.trackPhoneWxLoginClick()
            showLoading()
            viewModel.requestWechatLogin(this, wechatAuthCallback)
        }
        // The 11-character cap means the get-code button is enabled only at exactly 11 characters.
        // Typing the 10th digit keeps it disabled, and the 11th enables it.
        binding.etPhone.filters = arrayOf(InputFilter.LengthFilter(11))
        binding.etPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                binding.btnGetVerificationCode.isEnabled = s?.length == 11
                updateLoginButton()
            }
        })
        // The verification code is capped at 6 characters.
        binding.etCode.filters = arrayOf(InputFilter.LengthFilter(6))


        binding.etCode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateLoginButton()
            }
        })
        binding.btnLogin.setOnClickListener {
            FMLog.info(TAG, "tvBtnLogin")
            // 关闭键盘
            InputMethodHelper.hideKeyboard(this, binding.etCode)
            // Unchecked agreement: the dialog is tagged 2, so an accepted choice resumes the SMS
            // login with the current field values.
            if (!binding.ivAgreeIcon.isChecked) {
                obtainViewModel().showPrivacyDialog(this, 2)
                return@setOnClickListener
            }
            LoginTracker.instance.trackPhoneLoginSubmitClick()
            val phoneNumber = binding.etPhone.text.toString().trim()
            val code = binding.etCode.text.toString().trim()
            showLoading()
            viewModel.doSmsLogin(phoneNumber, code)
        }
        // Every result hides loading. On success it shows a toast, keeps the button disabled,
        // starts its countdown and moves focus to the code field; on failure it only re-enables
        // the button.
        viewModel.smsCodeSent.observe(this) { result ->
            hideLoading()
            if (result) {
                ToastUtil.showToastRes(R.string.phone_login_get_sms_verification_success_tips)
                binding.btnGetVerificationCode.isEnabled = false
                binding.btnGetVerificationCode.startCountdown()
                binding.etCode.requestFocus()
            } else {
                binding.btnGetVerificationCode.isEnabled = true
            }
        }
        viewModel.privacyChoice.observe(this) {
            handleAgreePrivacy(it)
        }
    }

    /**
     * Does nothing unless isCheck is true. Ticking the box here also saves the agreement through
     * the checked listener, and a loginType other than 1 or 2 only ticks the box.
     */
    private fun handleAgreePrivacy(result: CheckPrivacyResp) {
        if (result.isCheck) {
            binding.ivAgreeIcon.isChecked = true
            when (result.loginType) {
                1 -> {
                    showLoading()
                    LoginTracker.instance.trackPhoneWxLoginClick()
                    viewModel.requestWechatLogin(this, wechatAuthCallback)
                }

                2 -> {
                    val phoneNumber = binding.etPhone.text.toString().trim()
                    val code = binding.etCode.text.toString().trim()
                    LoginTracker.instance.trackPhoneLoginSubmitClick()
                    showLoading()
                    viewModel.doSmsLogin(phoneNumber, code)
                }
            }
        }
    }

    private fun showKeyboard() {
        InputMethodHelper.showKeyboard(this, binding.etPhone)
    }

    /**
     * 更新登录按钮
     */
    private fun updateLoginButton() {
        val phone = binding.etPhone.text.toString()
        val code = binding.etCode.text.toString()
        binding.btnLogin.isEnabled = StringUtils.isNotEmpty(phone) && StringUtils.isNotEmpty(code)
    }


    /**
     * 验证手机号长度
     */
    private fun isPhoneNumberValid(): Boolean {
        return binding.etPhone.text.toString().trim().length == 11
    }

    override fun onPause() {
        super.onPause()
        InputMethodHelper.hideKeyboard(this, binding.etPhone)
    }

    /**
     * Undoes the setup: unregisters from EventBus, clears the agreed flag set in onCreate,
     * releases the agreement spans and text, and drops the close icon's drawable.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        LoginCache.instance.setAgreed(false)
        agreementText?.clearSpans()
        agreementText = null
        binding.tvProtocol.text = ""
        binding.close.setImageDrawable(null)
    }

    /**
     * Delivered on the main thread. It logs the response's errCode and code, then passes the whole
     * event to the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wechatLoginResp(resp: WechatLoginEvent) {
        FMLog.debug(TAG, "wechatLoginResp errCode: ${resp.resp?.errCode}; code: ${resp.resp?.code}")
        obtainViewModel().handleWechatResult(resp)
    }

    /**
     * Fixed key that identifies this page.
     */
    override fun getPageKey(): String {
        return "phone_login"
    }


}
