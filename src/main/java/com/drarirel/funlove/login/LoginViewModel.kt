/*
 * Holds the login state shared by the login pages and sends each login step to the server. Quick,
 * WeChat and SMS logins all go through requestServerLogin. It marks login in progress, sends one
 * ServerLoginRequest and publishes on loginResult an ApiResult that carries the original
 * LoginParam, so observers can retry with the same data. SMS code requests, privacy-dialog choices
 * and app activation publish to their own LiveData or to a persisted flag. The LiveData are
 * written with setValue, which LiveData allows only on the main thread, so the network and dialog
 * callbacks must arrive there.
 */
package com.drarirel.funlove.login

import activation.ActivationRequest
import analytics.Analytics
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ServerLoginRequest
import result.ApiResult
import result.ApiResult2
import app.appinfo.AppInfo
import app.dialog.PrivacyDialog
import app.network.callback.ResponseCallback
import app.user3.SmsResp
import app.userrequest.PhoneCodeRequest
import app.util.ClientInfo
import app.util.DeviceIdentifiers
import cn.com.funmeet.network.DataFrom
import cn.com.funmeet.network.HttpMaster
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.login.protocol.ServerLoginResp
import com.drarirel.funlove.login.adapter.WechatLoginAdapter
import com.dorrolia.baseutil.db.CommonDBCache
import com.dorrolia.baseutil.log.FMLog
import login.CheckPrivacyResp
import login.LoginCache
import login.LoginParam
import textutil.StringUtils
import toast.ToastUtil
import wechat.WechatResp
import wechatlogin.WechatLoginListener

class LoginViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Written only by the callbacks in requestServerLogin and exposed read-only as loginResult.
     */
    private val loginResultData = MutableLiveData<ApiResult<LoginParam, ServerLoginResp, HttpErrorRsp>>()
    val loginResult: LiveData<ApiResult<LoginParam, ServerLoginResp, HttpErrorRsp>> = loginResultData

    /**
     * Created on first WeChat use and then reused by both requestWechatLogin and
     * handleWechatResult, so the response goes to the same adapter instance that started the
     * login.
     */
    private val wechatLoginAdapter: WechatLoginAdapter by lazy { WechatLoginAdapter() }

    /**
     * Set to true after a code is sent and to false after a failed request.
     */
    private val smsCodeSentData = MutableLiveData<Boolean>()
    val smsCodeSent: LiveData<Boolean> = smsCodeSentData

    /**
     * Carries the user's choice together with the loginMode the dialog was opened with.
     */
    private val privacyChoiceData = MutableLiveData<CheckPrivacyResp>()
    val privacyChoice: LiveData<CheckPrivacyResp> = privacyChoiceData

    /**
     * Set just before the activation request and not cleared on failure, so this instance sends at
     * most one activation request.
     */
    var activationRequested = false

    /**
     * Public and mutable. requestServerLogin sets it to true at the start of every login, and
     * LoginBaseActivity observes it.
     */
    val loginInProgressData = MutableLiveData<Boolean>()


    /**
     * Replays a stored LoginParam with loginMode 1, whereas direct calls default to 0. Null fields
     * become empty strings, and any other login type sends nothing.
     */
    fun dispatchLogin(loginParam: LoginParam) {
        val type = loginParam.loginType
        when (type) {
            "quick" -> {
                doQuickLogin(loginParam.accessToken ?: "", 1)
            }

            "wechat" -> {
                doWechatLogin(loginParam.code ?: "", 1)
            }

            "sms" -> {
                doSmsLogin(
                    loginParam.phone ?: "",
                    loginParam.verificationCode ?: "",
                    1
                )
            }
        }
    }

    fun doQuickLogin(accessToken: String, loginMode: Int = 0) {
        FMLog.info("LoginViewModel", "doQuickLogin")
        requestServerLogin("quick", accessToken = accessToken, loginMode = loginMode)
    }

    fun doWechatLogin(code: String, loginMode: Int = 0) {
        FMLog.info("LoginViewModel", "doServerWxLogin")
        requestServerLogin("wechat", code = code, loginMode = loginMode)
    }

    fun doSmsLogin(phone: String, code: String, loginMode: Int = 0) {
        FMLog.info("LoginViewModel", "doSmsLogin $phone")
        requestServerLogin(
            "sms",
            phone = phone,
            verificationCode = code,
            loginMode = loginMode
        )
    }

    fun requestWechatLogin(context: Context, listener: WechatLoginListener) {
        wechatLoginAdapter.login(context, listener)
    }

    fun handleWechatResult(resp: WechatResp) {
        wechatLoginAdapter.handleResp(resp)
    }

    fun requestSmsCode(phone: String, loginMode: Int) {
        val request = PhoneCodeRequest(phone, loginMode)
        HttpMaster.request(request, object : ResponseCallback<SmsResp> {
            override fun onSuccess(from: DataFrom?, resp: SmsResp?) {
                if (AppInfo.INSTANCE.isWithinFirstLaunchPeriod()) {
                    Analytics.reportEvent("FirstLoginPhoneGetVerificationCodeSuccess")
                }
                Analytics.reportEvent("LoginPhoneGetVerificationCodeSuccess")
                // The send time is recorded only when the request succeeds.
                LoginCache.instance.recordSmsRequestTime()
                smsCodeSentData.value = true
            }

            override fun onFail(from: DataFrom?, rsp: HttpErrorRsp?) {
                smsCodeSentData.value = false
                // A code below 400, or a blank message, shows the generic failure text; otherwise
                // the server's own message is shown. For example, code 429 with a message shows
                // that message, while a null rsp counts as code 0 and shows the generic text.
                val errorMessage =
                    if ((rsp?.code ?: 0) < 400 || !StringUtils.hasText(rsp?.message)) {
                        "验证码获取失败"
                    } else {
                        rsp?.message ?: ""
                    }
                ToastUtil.show(errorMessage)
                // Within the first-launch period, the first-login event is reported in addition to
                // the general one. Both carry the error code, or "0" when there is none.
                if (AppInfo.INSTANCE.isWithinFirstLaunchPeriod()) {
                    Analytics.reportEventWithValue(
                        "FirstLoginPhoneGetVerificationCodeFail",
                        rsp?.code?.toString() ?: "0"
                    )
                }
                Analytics.reportEventWithValue(
                    "LoginPhoneGetVerificationCodeFail",
                    rsp?.code?.toString() ?: "0"
                )
            }
        })
    }

    fun activateApp() {
        FMLog.info("LoginViewModel", "activationApp $activationRequested")
        // The checks run in order: the persisted flag, then this instance's guard, then the device
        // ids. With neither an IMEI nor an OAID, no request is sent and the guard stays false, so
        // a later call can try again.
        if (isAppActivated()) {
            return
        }
        if (activationRequested) {
            return
        }
        val imei = DeviceIdentifiers.getImei()
        val oaid = DeviceIdentifiers.getOaid()
        FMLog.debug("LoginViewModel", "activationApp imei=$imei, oaid=$oaid")
        if (imei.isNullOrEmpty() && oaid.isNullOrEmpty()) {
            return
        }
        activationRequested = true
        HttpMaster.request(ActivationRequest(), object : ResponseCallback<Any> {
            override fun onFail(from: DataFrom?, rsp: HttpErrorRsp?) {
                FMLog.debug("LoginViewModel", "activationApp failed ${rsp?.code} ${rsp?.message}")
            }

            override fun onSuccess(from: DataFrom?, resp: Any?) {
                FMLog.debug("LoginViewModel", "activationApp success resp=$resp")
                // Persisting the flag makes isAppActivated true, so later calls, even from new
                // instances, return early.
                markActivated()
            }
        })
    }

    /**
     * Reads the persisted activation flag, which is false when it was never stored.
     */
    fun isAppActivated() =
        CommonDBCache.getBoolean(com.drarirel.funlove.appbase.R.string.db_had_activation_app, false)

    fun markActivated() {
        CommonDBCache.put(com.drarirel.funlove.appbase.R.string.db_had_activation_app, true)
    }

    fun requestServerLogin(
        loginType: String,
        phone: String? = null,
        code: String? = null,
        verificationCode: String? = null,
        accessToken: String? = null,
        loginMode: Int
    ) {
        // Set before the request is built, so observers see progress even when the request then
        // fails.
        loginInProgressData.value = true
        // The same values go into the LoginParam returned with the result, so the activity can
        // retry or read loginType.
        val loginParam = LoginParam(loginType, phone, code, verificationCode, accessToken)
        FMLog.info(
            "LoginViewModel",
            "serverLogin $loginType, $phone"
        )
        val apiRequest = ServerLoginRequest(
            loginType = loginType,
            phone = phone,
            code = code,
            verificationCode = verificationCode,
            accessToken = accessToken,
            loginMode,
            ClientInfo.current()
        )

        HttpMaster.request(apiRequest, object : ResponseCallback<ServerLoginResp> {
            override fun onSuccess(from: DataFrom?, rsp: ServerLoginResp) {
                FMLog.info("LoginViewModel", "serverLogin onSuccess rsp=$rsp")
                // Only a successful login records its type in LoginCache.
                LoginCache.instance.saveLoginType(loginType)
                val resp = ApiResult2.success2(loginParam, rsp, null)
                loginResultData.value = resp
            }

            override fun onFail(from: DataFrom?, rsp: HttpErrorRsp?) {
                FMLog.error("LoginViewModel", "serverLogin onFail rsp=$rsp")
                // The error body is kept only when it is a ServerLoginResp; otherwise the result
                // carries null data. LoginBaseActivity reads userInfo from it for the failure
                // dialog.
                val errData = rsp?.data as? ServerLoginResp
                val res = ApiResult2.error2(loginParam, errData, rsp)
                loginResultData.value = res
            }
        })
    }

    /**
     * The choice is published together with loginMode, so the observer can tell which login the
     * answer belongs to.
     */
    fun showPrivacyDialog(context: Context, loginMode: Int) {
        val dialog = PrivacyDialog(
            context,
            R.string.privacy_dialog_button_disagree,
            object : PrivacyDialog.PrivacyDialogListener {
                override fun onAgreeClick(dialog: Dialog) {
                    privacyChoiceData.value = CheckPrivacyResp(true, loginMode)
                    Analytics.reportEvent("LoginPrivacyAgreeBtnClick")
                    dialog.dismiss()
                }

                override fun onRefuseClick(dialog: Dialog) {
                    privacyChoiceData.value = CheckPrivacyResp(false, loginMode)
                    Analytics.reportEvent("LoginPrivacyDisagreeBtnClick")
                    dialog.dismiss()
                }
            })
        // The show event is reported through the companion function, which needs no instance.
        dialog.setOnShowListener {
            onPrivacyDialogShown(it)
        }
        dialog.show()
    }

    companion object {
        /**
         * The DialogInterface is not used; the function only reports the show event.
         */
        fun onPrivacyDialogShown(di: DialogInterface) {
            Analytics.reportEvent("LoginPrivacyDialogShow")
        }
    }
}
