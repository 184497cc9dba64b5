/*
 * Runs phone-number binding in one of two ways: manual entry with an SMS code, or one-tap carrier
 * authorization through PhoneNumberAuthHelper, which falls back to manual entry when it fails or
 * when the user asks for another number. initView reads the launch source and the current user's
 * phone to pick the path. Both paths submit through PhoneAuthViewModel. Its LiveData results,
 * observed in initListener, hide the loading state, show errors, raise a reward dialog and post
 * PhoneAuthSuccessEvent before finishing. The helper holds a listener that reaches this activity,
 * so releaseAuthHelper runs on success, back, token failure and onDestroy.
 */
package com.drarirel.funlove.me.phoneauth

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import event.LoginSuccessEvent
import event.PhoneAuthSuccessEvent
import event.RewardTaskCompleteEvent
import app.user.phoneauth.PhoneAuthViewModel

import dialogqueue.DialogShower
import toast.ErrorToaster
import cn.com.funmeet.network.respon.HttpErrorRsp

import com.drarirel.funlove.appbase.biz.im.custom.IMNtfNewUserRewardTaskCompleteNotify
import com.drarirel.funlove.appbase.biz.login.protocol.ServerLoginResp
import com.drarirel.funlove.appbase.dialog.RewardTaskCompleteDialog
import com.drarirel.funlove.appbase.service.ICommonApiService
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.databinding.ActivityPhoneAuthBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

import agreement.AgreementUrls
import textutil.StringUtils
import ui.ViewUtils
import org.greenrobot.eventbus.EventBus
import widget.SimpleTextWatcher
import app.config.ConfigSwitch
import json.JsonHelper
import utils.InputMethodHelper
import resource.ResourceUtils
import org.json.JSONException
import org.json.JSONObject
import toast.ToastUtil
import user.UserManager
import titlebar.TitleBarConfig
import app.activity.ActivityStackManager

/**
 * Registered as an ARouter route, so the screen can be opened by path as well as through start or
 * createIntent.
 */
@Route(path = "/setting/phoneAuth")
/**
 * 手机号认证
 */
class PhoneAuthActivity : BaseActivity() {

    companion object {
        private const val TAG = "PhoneAuthActivity"

        /**
         * Passes the source (default 1) and an optional login response under "login_resp". The
         * confirm handler reads the response back with getSerializableExtra and a safe cast, so a
         * missing or non-serializable value leaves it null.
         */
        fun start(act: Activity, source: Int = 1, resp: ServerLoginResp? = null) {
            act.startActivity(Intent(act, PhoneAuthActivity::class.java)
                .putExtra("source", source).putExtra("login_resp", resp))
        }

        /**
         * Builds the intent without starting it and attaches no login response, so on the source-4
         * confirm path there is no user info to submit.
         */
        fun createIntent(act: Activity, source: Int): Intent {
            return Intent(act, PhoneAuthActivity::class.java)
                .putExtra("source", source)
        }
    }

    /**
     * Inflated lazily with no parent. It is first reached in initLayoutConfig, which hands its
     * root to the title-bar config as the content view.
     */
    private val binding: ActivityPhoneAuthBinding by lazy { ActivityPhoneAuthBinding.inflate(LayoutInflater.from(this), null, false) }

    /**
     * Activity-scoped ViewModel. Its LiveData is observed with this activity as owner, so results
     * stop arriving once it is destroyed.
     */
    private val viewModel: PhoneAuthViewModel by lazy {
        ViewModelProvider(this)[PhoneAuthViewModel::class.java]
    }

    //一键登录认证
    private var authHelper: PhoneNumberAuthHelper? = null
    private var spannableBuilder: SpannableStringBuilder? = null
    /**
     * Set only by the source-4 confirm click. On a successful bindErrorLiveData result it is saved
     * as the login session; if it is still null there, a failure toast is shown instead.
     */
    private var loginResp: ServerLoginResp? = null
    /**
     * Stays 1 until initView reads the "source" extra. The value 4 selects manual entry, SMS code
     * type 1 and replenishUserInfo on confirm.
     */
    private var sourceType: Int = 1

    /**
     * Hides the framework title bar and keeps the background transparent, because the layout draws
     * its own back button, ivBtnBack.
     */
    override fun initLayoutConfig(): TitleBarConfig {
        return TitleBarConfig(contentView = binding.root).apply {
            setBackgroundColor(Color.TRANSPARENT)
            setShowTitleBar(false)
        }
    }

    /**
     * The get-code button starts disabled and the input layout hidden. Source 4 and users who
     * already have a phone go straight to manual entry. Otherwise loading is shown and the one-tap
     * flow starts with a 5000 ms timeout. The later helper calls use ?. and do nothing while
     * authHelper is null, so initAuthHelper must run before configureAuthUi and requestLoginToken.
     */
    override fun initView() {
        sourceType = intent.getIntExtra("source", 1)
        binding.tvGetCode.setEnabled(false)
        ViewUtils.gone(binding.layoutInputPhone)
        if (sourceType == 4) { //手动输入手机号绑定
            showPhoneInputLayout()
            return
        }
        val user = UserManager.getUserInfo()
        if (StringUtils.isNotEmpty(user?.phone)) {
            binding.tvTitle.setText("更换手机号")
            binding.tvSubtitle.setText("请输入您需要绑定的新手机号")
            binding.btnConfirm.setText(R.string.phone_auth_confirm_replacement)
            showPhoneInputLayout()
            return
        }
        showUnBindLoading()
        initAuthHelper()
        configureAuthUi()
        requestLoginToken(5000)
    }

    /**
     * Checks only the trimmed length, so any 11 characters pass, including input padded with
     * spaces that trim removes.
     */
    private fun isPhoneNumberValid(): Boolean {
        return binding.etPhone.text.toString().trim().length == 11
    }

    /**
     * The success event is posted and the helper's auth page is closed before this activity
     * finishes, so listeners see the event even though the screen is going away.
     */
    private fun finishAuthSuccess() {
        EventBus.getDefault().post(PhoneAuthSuccessEvent(sourceType))
        releaseAuthHelper()
        finish()
        ToastUtil.showTip("手机号认证成功")
    }

    private fun initAuthHelper() {
        // The listener captures this activity. releaseAuthHelper clears it again, so callbacks do
        // not reach a finished screen.
        authHelper = PhoneNumberAuthHelper.getInstance(this, object : TokenResultListener {
            override fun onTokenSuccess(json: String) {
                try {
                    val tokenRet = TokenRet.fromJson(json)
                    FMLog.info(PhoneAuthActivity.TAG, "onTokenSuccess code=${tokenRet.getCode()}")
                    // A null code becomes a single space, which matches no branch and ends in
                    // else, hiding the loading state.
                    val code = tokenRet.getCode() ?: " "
                    when (code) {
                        "600000" -> {
                            // 获取token成功，提交绑定
                            showUnBindLoading()
                            // The one-tap binding sends empty phone and SMS-code strings and
                            // carries only the carrier token.
                            viewModel.doPhoneBinding("", "", tokenRet.getToken())
                        }
                        "600001" -> {
                            hideLoading()
                        }
                        "600024" -> {
                        }
                        else -> {
                            hideLoading()
                        }
                    }
                } catch (e: Exception) {
                    hideLoading()
                    FMLog.error(PhoneAuthActivity.TAG, "onTokenSuccess Exception", e)
                }
                // Runs after every branch, including the exception path, so the helper's own
                // loading indicator is always dismissed.
                authHelper?.hideLoginLoading()
            }

            // Whatever the failure code, loading is hidden, manual entry is revealed and the
            // helper is released. Parsing errors are only logged.
            override fun onTokenFailed(json: String) {
                hideLoading()
                authHelper?.hideLoginLoading()
                try {
                    val tokenRet = TokenRet.fromJson(json)
                    FMLog.info(PhoneAuthActivity.TAG, "onTokenFailed: token=$json, code=${tokenRet?.getCode()}")
                    // Any code other than "700000" only adds a debug log line. Both cases then
                    // continue the same way.
                    if ("700000" != tokenRet?.getCode()) {
                        FMLog.debug(PhoneAuthActivity.TAG, "一键登录失败切换到其他登录方式")
                    }
                } catch (e: Exception) {
                    FMLog.error(PhoneAuthActivity.TAG, "onTokenFailed Exception token=$json", e)
                }
                // 切换到手动输入手机号
                showPhoneInputLayout()
                releaseAuthHelper()
            }
        })
        authHelper?.getReporter()?.setLoggerEnable(true);//输出详细日志
        // Set here so the SDK info is in place before initView goes on to requestLoginToken.
        authHelper?.setAuthSDKInfo(ConfigSwitch.getAuthSdkInfo())
    }

    private fun showPhoneInputLayout() {
        ViewUtils.visible(binding.layoutInputPhone)
    }

    /**
     * Releasing here covers exits that skip the other release calls, such as the "700000" UI click
     * that only finishes.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseAuthHelper()
        spannableBuilder?.clearSpans()
        spannableBuilder = null
    }

    /**
     * Removes the custom layout, closes the auth page and detaches the listener, so token
     * callbacks after this point reach nothing.
     */
    private fun releaseAuthHelper() {
        authHelper?.removeAuthRegisterXmlConfig()
        authHelper?.quitLoginPage()
        authHelper?.setAuthListener(null)
    }

    /**
     * Rejects only zero-length text. Both fields also have a blank-check watcher, but text
     * watchers run in the order they were added and this one was added later on each field, so its
     * result is what stays on the button. For example, a phone field of three spaces still enables
     * confirm.
     */
    private fun updateSubmitByEmpty() {
        binding.btnConfirm
            .setEnabled(StringUtils.isNotEmpty(binding.etPhone.text.toString()) &&
                    StringUtils.isNotEmpty(binding.etCode.text.toString()))
    }

    /**
     * Stricter than updateSubmitByEmpty, since whitespace-only text counts as empty. Its result is
     * overwritten by the later empty-check watcher on the same edit.
     */
    private fun updateSubmitByBlank() {
        binding.btnConfirm
            .setEnabled(!binding.etPhone.text.toString().isBlank() &&
                    !binding.etCode.text.toString().isBlank())
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun configureAuthUi() {
        // Clearing first keeps repeated configuration from stacking several custom layouts in the
        // helper.
        authHelper?.removeAuthRegisterXmlConfig()//清理自定义ui元素缓存集合
        authHelper?.addAuthRegisterXmlConfig(AuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.activity_phone_auth, object : AbstractPnsViewDelegate() {
                override fun onViewCreated(contentView: View) {
                    findViewById(R.id.ivBtnBack).setOnClickListener {
                        releaseAuthHelper()
                        finish()
                    }
                }
            })
            .build());
        authHelper?.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setLogoHidden(true) //设置隐藏logo图标
                .setSloganHidden(true) //隐藏标语
                .setSwitchAccHidden(false) //设置切换账号
                .setSwitchAccText("更换其它手机号") //设置切换账号
                .setSwitchAccTextColor(Color.parseColor("#E72A37")) //设置切换账号
                .setSwitchAccTextSizeDp(14) //设置切换账号
                .setAppPrivacyOne("《用户协议》", AgreementUrls.userAgreementUrl()) //设置第一个协议名字（必传）和Url（必传）
                .setAppPrivacyTwo("《隐私政策》", AgreementUrls.privacyPolicyUrl()) //设置第二个协议名字（必传）和Url（必传）
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#333333")) //设置协议的颜色
                .setPrivacyState(false) //设置协议默认未勾选
                .setCheckboxHidden(false) //设置显示checkbox
                .setPrivacyTextSizeDp(13) //设置隐私栏字体大小
                .setCheckedImgDrawable(getDrawable(R.drawable.icon_common_check)) //设置勾选框选中时图片
                .setUncheckedImgDrawable(getDrawable(R.drawable.icon_common_uncheck)) //设置勾选框未选中时图片
                .setProtocolGravity(Gravity.START) //设置隐私栏布局方式
                .setPrivacyMargin(32) //设置隐私栏外边距
                .setNavHidden(true) //隐藏授权页导航栏
                .setStatusBarColor(Color.TRANSPARENT) //设置状态栏颜色为透明
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) //设置状态栏UI标志
                .setLightColor(true) //设置statusbar栏的字体是否为亮色
                .setNumberColor(Color.parseColor("#333333")) //设置手机号字体颜色
                .setNumberSizeDp(31) //设置手机号字号
                .setNumFieldOffsetY(120) //设置手机号码栏相对于导航栏上边沿Y偏移
                .setLogBtnOffsetY(180) //设置登录按钮相对于导航栏上边沿Y偏移
                .setSwitchOffsetY(250) //设置切换按钮相对于导航栏上边沿Y偏移
                .setPrivacyOffsetY(300) //设置隐私栏相对于导航栏上边沿Y偏移
                .setLogBtnBackgroundDrawable(getDrawable(R.drawable.selector_common_button_bg_c26)) //设置登录按钮背景
                .setLogBtnTextSizeDp(19) //设置登录按钮字体大小
                .setLogBtnTextColor(Color.parseColor("#FFFFFF")) //设置字体颜色
                .setLogBtnHeight(52) //设置登录按钮高度
                .setLogBtnText(ResourceUtils.getString(R.string.phone_auth_btn_verify)) //设置登录按钮文字
                .setLogBtnMarginLeftAndRight(4 * 10) //设置登录按钮左右边距
                .setAuthPageActIn("in_activity", "out_activity") //设置拉起授权页的入场动画
                .setAuthPageActOut("in_activity", "out_activity") //设置授权页退场动画
                .setVendorPrivacyPrefix("《") //设置协议名字符前缀
                .setVendorPrivacySuffix("》") //设置协议名字符后缀
                .setScreenOrientation(if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                    // Only on API 26 does the auth page take the orientation of the activity
                    // beneath it. All other versions use sensor portrait.
                    ActivityInfo.SCREEN_ORIENTATION_BEHIND
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                }) //设置授权页屏幕方向
                .setLogBtnToastHidden(true)
                .setCheckboxHidden(true)
                .setPrivacyState(true)
                .setWebNavColor(Color.parseColor("#f1f2f4"))
                .setWebNavTextColor(Color.parseColor("#333333"))
                .create()
        )

        // Empty json gives a null dataObj, and malformed json gives an empty object, so optBoolean
        // reads false in both cases. For example, code "700002" with empty json shows the
        // unchecked-agreement toast.
        authHelper?.setUIClickListener { code, context, json ->
            FMLog.info(PhoneAuthActivity.TAG, "UIClick code=$code, json=$json")
            val dataObj = try {
                if (!TextUtils.isEmpty(json)) JSONObject(json) else null
            } catch (e: JSONException) {
                JSONObject()
            }
            // Codes not listed here, and "700004", are ignored apart from the log line.
            when (code) {
                "700000" -> finish()
                "700001" -> {
                    // The helper is released before the input layout is shown, so the carrier page
                    // closes and the user types a number by hand.
                    releaseAuthHelper()
                    showPhoneInputLayout()
                }
                "700002" -> {
                    if (dataObj == null || !dataObj.optBoolean("isChecked")) {
                        ToastUtil.showRes(R.string.agreement_and_privacy_uncheck_tips)
                    }
                }
                "700003" -> {
                    // Mirrors the auth page's checkbox into cbAgreement. With a null dataObj the
                    // comparison is false, so the box is unchecked.
                    binding.cbAgreement.setChecked(dataObj?.optBoolean("isChecked") == true)
                }
                "700004" -> {}
            }
        }
    }

    /**
     * 请求登录认证令牌
     * [timeout] 超时时间
     */
    private fun requestLoginToken(timeout: Int) {
        // Results arrive asynchronously through the TokenResultListener set in initAuthHelper, not
        // through a return value. The timeout is in milliseconds.
        authHelper?.getLoginToken(this, timeout)
        FMLog.debug(PhoneAuthActivity.TAG, "正在唤起授权页")
    }

    /**
     * Hides the keyboard before the base class decides how to handle back.
     */
    override fun onBackIntercept(isBackKey: Boolean): Boolean {
        InputMethodHelper.hideSoftInputFromView(this, binding.etPhone)
        return super.onBackIntercept(isBackKey)
    }

    override fun initListener() {
        binding.layoutAgreement.setOnClickListener {
            binding.cbAgreement.setChecked(!binding.cbAgreement.isChecked())
        }
        binding.ivBtnBack.setOnClickListener {
            InputMethodHelper.hideSoftInput(this)
            finish()
        }
        binding.etPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateSubmitByBlank()
            }
        })
        binding.etCode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateSubmitByBlank()
            }
        })
        // Shows the keyboard after a 500 ms delay, presumably so the view has been laid out and
        // can take focus.
        binding.etPhone.postDelayed({
            InputMethodHelper.showSoftInput(this, binding.etPhone)
        }, 500)
        // The code field accepts up to 6 characters. The phone filter below caps input at 11, so
        // the get-code button enables exactly when the phone field is full.
        binding.etCode.filters = arrayOf(InputFilter.LengthFilter(6))
        binding.etCode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateSubmitByEmpty()
            }
        })
        binding.etPhone.filters = arrayOf(InputFilter.LengthFilter(11))
        binding.etPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateSubmitByEmpty()
                // Typing the 11th character enables get-code, and deleting one disables it again.
                binding.tvGetCode.setEnabled(s?.length == 11)
            }
        })
        // Rejects input that is not 11 characters or matches the current phone. The button is then
        // disabled until smsSentLiveData reports a result, which restores it only on failure.
        binding.tvGetCode.setOnClickListener {
            if (!isPhoneNumberValid()) {
                ToastUtil.show(R.string.invalid_phone_number_input_tips)
                return@setOnClickListener
            }
            val phone = binding.etPhone.text.toString().trim()
            if (phone == UserManager.getUserInfo()?.phone) {
                ToastUtil.show(R.string.phone_auth_same_phone_warn)
                return@setOnClickListener
            }
            binding.tvGetCode.setEnabled(false)
            showUnBindLoading()
            // 短信验证码类型
            val thirdType = if (sourceType == 4) {
                1
            } else {
                3
            }
            viewModel.requestSmsCode(phone, thirdType)
        }
        binding.btnConfirm.setOnClickListener {
            InputMethodHelper.hideSoftInputFromView(this, binding.etCode)
            val phone = binding.etPhone.text.toString().trim()
            val code = binding.etCode.text.toString().trim()
            if (sourceType == 4) {
                // The login response is read at click time. If it or its userInfo is null, nothing
                // is submitted and no loading is shown.
                loginResp = intent.getSerializableExtra("login_resp") as? ServerLoginResp
                loginResp?.userInfo?.let { userInfo ->
                    showUnBindLoading()
                    viewModel.replenishUserInfo(userInfo, phone, code)
                }
            } else {
                showUnBindLoading()
                // Manual binding sends the phone number and SMS code with an empty token, which is
                // the reverse of the one-tap call.
                viewModel.doPhoneBinding(phone, code, "")
            }
        }

        // On success, focus moves to the code field and the button stays disabled while its
        // countdown runs. On failure, the button is re-enabled so the user can retry.
        viewModel.smsSentLiveData.observe(this) { sent ->
            hideLoading()
            if (sent) {
                ToastUtil.show(R.string.phone_login_get_sms_verification_success_tips)
                binding.tvGetCode.setEnabled(false)
                binding.tvGetCode.startCountDown()
                binding.etCode.requestFocus()
            } else {
                binding.tvGetCode.setEnabled(true)
            }
        }

        // The reward dialog is requested before finishAuthSuccess finishes this activity.
        viewModel.phoneAuthResultLiveData.observe(this) { result ->
            hideLoading()
            onRewardTaskComplete(result)
            finishAuthSuccess()
        }

        viewModel.httpErrorLiveData.observe(this) { res ->
            hideLoading()
            ErrorToaster.showError(this@PhoneAuthActivity, res)
        }

        // A success result finishes the screen whether or not loginResp is present. With it, the
        // session is saved, LoginSuccessEvent is posted and the main screen opens. A failure
        // leaves the screen open and shows the error.
        viewModel.bindErrorLiveData.observe(this) { res ->
            hideLoading()
            if (res.isSuccess()) {
                val resp = loginResp
                if (resp != null) {
                    UserManager.saveLoginResp(resp)
                    EventBus.getDefault().post(LoginSuccessEvent())
                    Axis.getService(ICommonApiService::class.java)?.toMain(this)
                } else {
                    ToastUtil.showText("登录失败")
                }
                finish()
            } else {
                ErrorToaster.showError(this@PhoneAuthActivity, res.getError() as HttpErrorRsp?)
            }
        }
    }

    /**
     * Handed to the reward dialog, and when invoked it posts RewardTaskCompleteEvent.
     */
    private class RewardTaskCompleteCallback : Function0<Unit> {
        override fun invoke() {
            EventBus.getDefault().post(RewardTaskCompleteEvent())
        }
    }

    /**
     * No dialog is shown if rewardDetail does not parse or no activity exists at the chosen stack
     * index (-3 when isOneKey, else -2). The dialog is attached to that other activity because
     * this one finishes right after.
     */
    private fun onRewardTaskComplete(data: PhoneAuthResp) {
        val notify = JsonHelper.fromJson(data.rewardDetail, IMNtfNewUserRewardTaskCompleteNotify::class.java) ?: return
        val activity = ActivityStackManager.INSTANCE.getActivityAt(if (data.isOneKey) -3 else -2) ?: return
        DialogShower.show(RewardTaskCompleteDialog(activity, RewardTaskCompleteCallback()).apply {
            bindNotify(notify)
        })
    }
}
