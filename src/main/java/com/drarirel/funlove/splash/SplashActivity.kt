/*
 * Entry screen that decides where a launch goes. initData drops duplicate launcher starts, lets
 * deep links be intercepted or routed, and then checks privacy consent. If consent is missing, it
 * shows a dialog and the flow continues in that dialog's callbacks. Agreeing leads to an optional
 * phone-state permission step, and every branch of that step ends in openLoginScreen. If consent
 * was already given, checkLoginState picks the main screen or the login screen. The countdown view
 * can also jump straight to the main screen.
 */
package com.drarirel.funlove.splash

import app.activity.ActivityStackManager
import analytics.Analytics
import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import app.appinfo.AppInfo
import com.drarirel.funlove.MainActivity
import com.drarirel.funlove.appbase.service.ICommonApiService
import com.drarirel.funlove.databinding.ActivitySplashBinding
import com.drarirel.funlove.login.api.ILoginApiService
import com.drarirel.funlove.mix.api.IMixApiService
import com.dorrolia.auth.EGender
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import com.gxqa.ketian.R
import com.tencent.effect.beautykit.TeBeautyManager
import deeplink.DeepLinkInterceptor
import router.Router
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import app.dialog.PrivacyDialog
import event.PrivacyAgreedEvent
import org.greenrobot.eventbus.EventBus
import notification.ImCustomNotificationCenter
import permission.PermissionRequester
import permission.PermissionTipsRecorder
import privacy.PrivacyManager
import pub.devrel.easypermissions.EasyPermissions
import session.UserSession
import titlebar.TitleBarConfig
import user.UserManager

class SplashActivity : BaseActivity() {
    companion object

    /**
     * Inflated lazily on first use, so createTitleBarConfig and initListener both work with the
     * same binding instance.
     */
    private val binding: ActivitySplashBinding by lazy { ActivitySplashBinding.inflate(LayoutInflater.from(this), null, false) }

    override fun createTitleBarConfig(): TitleBarConfig {
        return TitleBarConfig(layout = binding.root).apply {
            setTitleBarVisible(false)
            setStatusBarColorRes(R.color.color_transparent)
            setImmersive(true)
            setBackgroundRes(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FMLog.info("SplashActivity", "onCreate data=${intent?.data}")
        TeBeautyManager.setupSDK()
    }

    override fun initData() {
        val isRootTask = isTaskRoot
        val isLauncher: Boolean = intent.hasCategory(Intent.CATEGORY_LAUNCHER)
        val isActionMain: Boolean = intent.action == Intent.ACTION_MAIN
        // A launcher MAIN intent reaching an instance that is not the task root closes this screen
        // without running any startup flow, whether or not it brought the task to the front.
        if (!isRootTask && isLauncher && isActionMain) {
            finish()
            return
        }
        // An intercepted link finishes the activity before routing, privacy and login checks, so
        // Router.handle only sees links that were not intercepted.
        if (DeepLinkInterceptor.intercept(intent?.data)) {
            finish()
            return
        }
        Router.handle(intent?.data)
        // False means the privacy dialog is now showing; the rest of startup is driven by its
        // listener, not by this method.
        val privacyAgreed = checkPrivacyAgreed()
        FMLog.info("SplashActivity", "privacy=$privacyAgreed")
        if (!privacyAgreed) {
            return
        }
        checkLoginState()
    }

    private fun checkLoginState() {
        val userInfo = UserManager.getUserInfo()
        FMLog.info("SplashActivity", "checkIsLogin isLogin=${UserSession.isLogin()}, userInfo=$userInfo")
        // All three conditions are needed for the main screen, so a logged-in user whose sex
        // equals EGender.UNKNOWN's value is still sent to login.
        if (userInfo != null &&
            userInfo.sex != EGender.UNKNOWN.getValue() &&
            UserSession.isLogin()
        ) {
            openMainScreen()
        } else {
            openLoginScreen()
        }
    }

    /**
     * Returns the consent state read before any dialog is shown; showing the dialog does not block
     * or change this return value.
     */
    private fun checkPrivacyAgreed(): Boolean {
        val privacyAgreed = PrivacyManager.isAgreed()
        if (!privacyAgreed) {
            val privacyDialog: Dialog = PrivacyDialog(this,
                R.string.privacy_dialog_button_disagree_and_exit,
                        object : PrivacyDialog.PrivacyDialogListener {
                    override fun onAgreeClick(dialog: Dialog) {
                        dialog.dismiss()
                        // Consent is stored and broadcast before the permission step, so a later
                        // launch takes the already-agreed path even if the user leaves during the
                        // permission dialog.
                        PrivacyManager.agree()
                        EventBus.getDefault().post(PrivacyAgreedEvent())
                        if (AppInfo.INSTANCE.isWithinFirstLaunchPeriod()) {
                            Analytics.onEvent("FirstPrivacyDialogAgreeBtnClick")
                        }
                        // This path never calls checkLoginState; each branch of
                        // requestPhoneStatePermission and its permission callbacks ends in
                        // openLoginScreen.
                        requestPhoneStatePermission()
                    }

                    override fun onRefuseClick(dialog: Dialog) {
                        if (AppInfo.INSTANCE.isWithinFirstLaunchPeriod()) {
                            Analytics.onEvent("FirstPrivacyDialogDisagreeBtnClick")
                        }
                        dialog.dismiss()
                        finish()
                        // Refusing closes the splash and records the first run as done; no login
                        // or main screen is opened.
                        AppInfo.INSTANCE.markFirstRunDone()
                    }
                })
            if (AppInfo.INSTANCE.isWithinFirstLaunchPeriod()) {
                // The show listener is only attached during the first-launch period, so the show
                // event is only sent then.
                privacyDialog.setOnShowListener { _ ->
                    Analytics.onEvent("FirstPrivacyDialogShow")
                }
            }
            privacyDialog.show()
        }
        return privacyAgreed
    }

    private fun requestPhoneStatePermission() {
        // The explanation dialog is only considered below Android 10 and when READ_PHONE_STATE is
        // not already held; otherwise the flow goes straight to login.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            !EasyPermissions.hasPermissions(this, Manifest.permission.READ_PHONE_STATE)
        ) {
            val mixApiService = Axis.getService(IMixApiService::class.java)
            // Comparing with false means a missing service (null) is treated like true; both skip
            // the dialog and fall through to openLoginScreen.
            if (mixApiService?.isCurrentVersionIsExamine() == false) {
                // CommonDialogConfig's constructor: title, titleRes, message, messageRes, messageSsb,
                // messageHtmlStyle, negative text/res, positive text, jump URL, positive res,
                // cancelable, canceledOnTouchOutside, negative and positive colours, max height.
                val commonDialogConfig = CommonDialogConfig(
                    "\u6743\u9650\u7533\u8bf7", 0,
                    "\u4e3a\u4fdd\u969c\u60a8\u7684\u8d26\u53f7\u5b89\u5168\uff0c\u8bf7\u6388\u6743\u6211\u4eec\u4f7f\u7528\u8bbe\u5907\u4fe1\u606f\u6743\u9650\uff0c\u8bbe\u5907\u4fe1\u606f\u4ec5\u7528\u4e8e\u751f\u6210\u8bbe\u5907\u53f7\u3002", 0, null, false,
                    "\u53d6\u6d88", 0,
                    "\u786e\u8ba4", null, 0,
                    false,
                    false,
                    -6710887,
                    -13421773,
                    0
                )
                val commonDialogListener = object : CommonDialog.CommonDialogListener {
                    override fun onNegativeButtonClick(dialog: Dialog) {
                        dialog.dismiss()
                        openLoginScreen()
                    }

                    override fun onPositiveButtonClick(dialog: Dialog) {
                        dialog.dismiss()
                        // Request code 1011 is what onPermissionsGranted checks before moving on
                        // to login.
                        PermissionRequester.request(
                            this@SplashActivity,
                            1011,
                            R.string.permission_read_phone_state_tips,
                            arrayOf(Manifest.permission.READ_PHONE_STATE)
                        )
                    }
                }
                val commonDialog = CommonDialog(
                    this,
                    commonDialogConfig,
                    commonDialogListener,
                    "SplashReadPhoneStateDialog"
                )
                commonDialog.show()
                return
            }
        }
        openLoginScreen()
    }

    override fun initListener() {
        // Both a finished countdown and a skip open the main screen without the privacy or login
        // checks.
        binding.btnCountdown.setMCountdownListener(object : SplashCountdownLayout.SplashCountdownListener {
            override fun onCountdownFinished() {
                openMainScreen()
            }

            override fun onSkip() {
                openMainScreen()
            }
        })
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)
        // Only a grant for request 1011 moves on; grants for other codes are passed to super and
        // otherwise ignored here.
        if (requestCode == 1011) {
            PermissionTipsRecorder.record()
            openLoginScreen()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsDenied(requestCode, perms)
        FMLog.debug("SplashActivity", "onPermissionsDenied $perms")
        // A denial opens login whatever the request code, so a refused phone-state request still
        // continues startup.
        openLoginScreen()
    }

    private fun openLoginScreen() {
        // Pending notifications and the cached user info are cleared before login starts, so
        // checkLoginState sees no user on the next launch until the login flow sets one again.
        ImCustomNotificationCenter.clear()
        UserManager.setUserInfo(null)
        Axis.getService(ILoginApiService::class.java)
            ?.start(this, true)
        finish()
    }

    private fun openMainScreen() {
        val main = MainActivity::class.java
        // When MainActivity is already in the stack, this branch neither starts a new instance nor
        // calls finish() itself.
        if (ActivityStackManager.INSTANCE.hasActivity(main.name)) {
            Axis.getService(ICommonApiService::class.java)
                ?.clearExceptMainAndCalling()
        } else {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
}
