/*
 * Base screen for the login pages. It wires a customer-service button, observes the shared
 * LoginViewModel and turns each login result into navigation, a dialog or a toast. Subclasses
 * supply serviceButton and may override hideLoginView, retryLogin, onQuickLoginFailed and
 * handleLoginSuccess. A result moves from the view model's loginResult into onLoginResult, which
 * clears the loading state and branches on success or failure. Failure dialogs can feed the same
 * LoginParam back through retryLogin into dispatchLogin. A delayed task that hides the service
 * button is posted by the progress observer and removed by loginSuccess and onDestroy.
 */
package com.drarirel.funlove.login

import android.app.Dialog
import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.ViewModelProvider
import result.ApiResult
import app.activity.ActivityStackManager
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import app.event.LoginEvent
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.customerservice.CustomerServiceManager
import com.drarirel.funlove.appbase.biz.login.protocol.ServerLoginResp
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.appbase.service.ICommonApiService
import com.drarirel.funlove.login.fillin.FillInInfoActivity
import com.drarirel.funlove.login.phonelogin.PhoneLoginActivity
import com.drarirel.funlove.me.api.IMeApiService
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.baseutil.thread.FMTaskExecutor
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import toast.ErrorToaster
import common.asSafe
import login.LoginParam
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ResourceUtils
import span.setClickableText
import user.UserManager
import ui.hide

abstract class LoginBaseActivity : BaseActivity() {
    /**
     * ViewModelProvider(this) scopes this view model to this activity, so the instance survives
     * configuration changes but is not shared with other activities.
     */
    protected val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    /** The login pages' shared view model. */
    protected fun obtainViewModel(): LoginViewModel = viewModel

    /**
     * Each subclass supplies this view, and both initListener and hideLoginView read it, so it
     * must be ready before initListener runs.
     */
    protected abstract val serviceButton: View

    /**
     * Kept as a single Runnable instance so that removeCallbacks in loginSuccess and onDestroy
     * cancel exactly the post made by onLoginStateChanged.
     */
    private val delayedHideTask = Runnable {
        hideLoginView()
    }

    open fun hideLoginView() {
        serviceButton.hide()
    }

    override fun initListener() {
        serviceButton.setOnClickListener {
            // Passes a fresh, empty UserInfo rather than any user details.
            CustomerServiceManager.openCustomerService(this, UserInfo())
        }
        viewModel.loginResult.observe(this) {
            onLoginResult(it)
        }
        viewModel.loginInProgressData.observe(this) {
            onLoginStateChanged(it)
        }
    }

    private fun onLoginStateChanged(loading: Boolean) {
        // The loading flag is ignored. Every emission posts the hide task 3000 ms later, so the
        // service button disappears about three seconds after a login starts unless loginSuccess
        // or onDestroy removes the task first.
        FMTaskExecutor.getInstance().postDelayed(delayedHideTask, 3000L)
    }

    private fun onLoginResult(result: ApiResult<LoginParam, ServerLoginResp, HttpErrorRsp>) {
        // Runs for success and failure alike before either handler, so a retry started from a
        // failure dialog shows loading afresh.
        hideLoading()
        if (result.isError) {
            handleLoginFailure(result)
        } else {
            handleLoginSuccess(result)
        }
    }

    private fun handleLoginFailure(result: ApiResult<LoginParam, ServerLoginResp, HttpErrorRsp>) {
        // Stays true only in the 403 or phone-login branch; every other branch clears it. For
        // example, a quick login rejected with 403 shows the toast and then calls
        // onQuickLoginFailed. A quick login failing with 500 outside the phone flow opens
        // PhoneLoginActivity and skips that callback.
        var quickLoginFailed = true
        // 账号处于注销流程中
        if (result.error?.code == 10015) {
            quickLoginFailed = false
            // The fallback text, which says the account is in the deregistration process, is used
            // only when the server message is null; continuing resends the same LoginParam.
            showLoginInterruptedDialog(result.param, result.error?.message ?: "该账号正在注销流程中，继续登录将中断注销流程。")
        } else if (result.error?.code == 10001) {
            quickLoginFailed = false
            showLoginFailedDialog(result.error?.message ?: "登录失败，请稍后重试", result.data?.userInfo)
        } else if (
            (result.error?.code ?: 0) == 403 ||
            getLoginFlow() == "phone_login"
        ) {
            // Reached for code 403, or in the phone_login flow whatever the code is. A null error
            // counts as 0, so it only lands here in the phone flow.
            ErrorToaster.showError(this, result.error, R.string.phone_login_failed_tips)
        } else {
            quickLoginFailed = false
            // Any other failure redirects to phone login, including a null error outside the phone
            // flow.
            PhoneLoginActivity.start(this)
        }

        // 最后处理快速登录回调
        if (result.param.loginType == "quick" &&
            quickLoginFailed
        ) {
            onQuickLoginFailed()
        }
    }

    protected open fun retryLogin(loginParam: LoginParam) {
        // Shows loading again; onLoginResult clears it when the new result arrives. dispatchLogin
        // resends the request with loginMode 1.
        showLoading()
        viewModel.dispatchLogin(loginParam)
    }

    protected open fun onQuickLoginFailed() {
    }

    protected open fun handleLoginSuccess(result: ApiResult<LoginParam, ServerLoginResp, HttpErrorRsp>) {
        val loginResp = result.data
        // Any hadInfo other than 1 routes to the fill-in page and leaves this activity open. Only
        // 1 saves the login, opens the main screen and finishes.
        if (loginResp?.hadInfo != 1) {
            FillInInfoActivity.start(this, loginResp!!, result.param.loginType)
        } else {
            // Login info is saved before the main screen opens. If Axis returns no
            // ICommonApiService, toMain is skipped, but finish still runs.
            UserManager.saveLoginInfo(loginResp!!)
            Axis.getService(ICommonApiService::class.java)
                ?.toMain(this)
            finish()
        }
    }

    private fun showLoginFailedDialog(errMsg: String, needReportUser: UserInfo?) {
        val title = ResourceUtils.getString(R.string.login_failed_dialog_title)
        // An empty server message falls back to the generic failure text; the caller has already
        // replaced a null one.
        val msg = errMsg.ifEmpty {
            ResourceUtils.getString(R.string.phone_login_failed_tips)
        }
        val negativeButtonText = ResourceUtils.getString(R.string.login_failed_dialog_negative_btn)
        val positiveButtonText = ResourceUtils.getString(R.string.login_failed_dialog_positive_btn)
        // Positional, as the Java constructor takes no named arguments; the mask keeps every other
        // setting at its default (resource ids, colours, cancelable, max height).
        val dialogConfig = CommonDialogConfig(
            title, 0, msg, 0, null, true, negativeButtonText, 0, positiveButtonText, null, 0,
            false, false, 0, 0, 0, 65178, null
        )
        CommonDialog(this, dialogConfig, object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick(dialog: Dialog) {
                dialog.dismiss()
            }

            override fun onPositiveButtonClick(dialog: Dialog) {
                // The positive button leaves the dialog open. It opens customer service with the
                // user from the failure response, or with an empty UserInfo when the response had
                // none.
                Axis.getService(IMeApiService::class.java)?.toCustomerService(
                    this@LoginBaseActivity,
                    needReportUser ?: UserInfo()
                )
            }
        }, "LoginFailedDialog").show()
    }

    private fun showLoginInterruptedDialog(loginParam: LoginParam, message: String) {
        val negativeButtonText = ResourceUtils.getString(R.string.login_failed_dialog_negative_btn)
        val loginInterruptedText = "是否继续登录？"
        val confirmText = "继续登录"
        // Positional, as the Java constructor takes no named arguments; the mask keeps every other
        // setting at its default (resource ids, colours, cancelable, max height).
        val dialogConfig = CommonDialogConfig(
            loginInterruptedText, 0, message, 0, null, true, negativeButtonText, 0, confirmText, null, 0,
            false, false, 0, 0, 0, 65178, null
        )
        // The dialog is built on the top activity of the stack, not on this one. If there is no
        // top activity, the function returns and no dialog is shown.
        val dialog = CommonDialog(
            ActivityStackManager.INSTANCE.getTopActivity() ?: return,
            dialogConfig,
            object : CommonDialog.CommonDialogListener {
                override fun onNegativeButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onPositiveButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                    // Dismisses first, then resends the original LoginParam, whose login type
                    // selects the same path in dispatchLogin.
                    retryLogin(loginParam)
                }
            }, "LoginFailedDialog"
        )
        dialog.asSafe()
    }

    fun buildAgreementText(
        colorRes: Int,
        userAgreementClickListener: (View) -> Unit,
        privacyPolicyClickListener: (View) -> Unit
    ): SpannableStringBuilder {
        // Pieces are handed over in reading order: the fixed prefix, the user-agreement link, the
        // conjunction, then the privacy link. Both links get colorRes and their own listener
        // through setClickableText.
        val builder = SpannableStringBuilder("登录表示同意")
        builder.setClickableText("《用户协议》", colorRes, userAgreementClickListener)
        builder.append("和")
        builder.setClickableText("《隐私政策》", colorRes, privacyPolicyClickListener)
        return builder
    }

    /**
     * Runs on the main thread. Only eventType 1 cancels the pending hide task and closes this
     * page; other event types are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(event: LoginEvent) {
        FMLog.debug("LoginBaseActivity", "loginSuccess")
        if (event.eventType == 1) {
            FMTaskExecutor.getInstance().removeCallbacks(delayedHideTask)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending hide task so it cannot call hideLoginView after this activity is
        // destroyed.
        FMTaskExecutor.getInstance().removeCallbacks(delayedHideTask)
    }

    companion object
}
