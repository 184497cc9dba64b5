/*
 * Runs the identity-verification screen. On start it checks the cached user's certificate, then
 * collects an ID number and a name. On submit it either calls the direct ID check (idOnly == 1) or
 * requests a face-verification web page (any other idOnly). Each result arrives through an
 * IdAuthViewModel LiveData observed in initListener; every observer hides loading, then finishes
 * with a success toast or shows an error. Leaving for the web page, or receiving an AliAuthEvent,
 * sets resumeFromAliAuth, and the next onResume then runs one delayed status check.
 */
package com.drarirel.funlove.me.idauth

import app.activity.ActivityStackManager
import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import apps.AppInstallChecker
import app.idauth.IdAuthViewModel
import com.drarirel.funlove.appbase.biz.statistics.EventReportManager
import com.drarirel.funlove.appbase.service.ICommonApiService
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.databinding.ActivityNameAuthBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import app.dialog.DiamondRewardDialog
import event.AliAuthEvent
import app.dialog.DialogManager
import toast.ErrorToaster
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.pick.PickType
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import toast.ToastUtil
import user.UserManager
import utils.InputMethodHelper
import resource.ResourceUtils
import textutil.StringUtils
import ui.visibleOrGone
import widget.SimpleTextWatcher

/**
 * When the screen is opened through this ARouter path, idOnly comes from the generated injector;
 * start() sets the same extra for direct launches.
 */
@Route(path = "/setting/idAuth")
class IdAuthActivity : BaseActivity() {
    companion object {
        fun start(act: Activity, idOnly: Int) {
            act.startActivity(
                Intent(act, IdAuthActivity::class.java).putExtra("id_only", idOnly)
            )
        }
    }

    private val binding by lazy { ActivityNameAuthBinding.inflate(LayoutInflater.from(this)) }
    private val viewModel: IdAuthViewModel by lazy {
        ViewModelProvider(this).get(IdAuthViewModel::class.java)
    }

    /**
     * Armed before leaving for web verification and reset in onResume, so each return triggers
     * exactly one status check.
     */
    private var resumeFromAliAuth = false
    /**
     * True when an existing certificate filled and locked the fields; it relaxes the ID-length
     * rule and changes what faceAuth is sent.
     */
    private var prefilled = false

    @JvmField
    @Autowired(name = "id_only")
    var idOnly = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // What the @Autowired injection does: the "id_only" extra, 0 when absent.
        idOnly = intent.getIntExtra("id_only", idOnly)
        // idOnly is assigned before super.onCreate, so it is already correct for anything that
        // super.onCreate triggers.
        super.onCreate(savedInstanceState)

        Analytics.trackEvent("MeIdAuthPageShow")
        // Registration lasts from onCreate to onDestroy, so the event is still delivered while
        // this screen sits under the web view.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        FMLog.debug("IdAuthActivity", "onResume resumeFromAliAuth=$resumeFromAliAuth")
        if (resumeFromAliAuth) {
            resumeFromAliAuth = false
            // The loading state is cleared by either the idAuthCheckResult observer or the error
            // observer.
            showLoading()

            viewModel.checkIdAuthDelayed()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun aliIdAuthResp(resp: AliAuthEvent) {
        FMLog.debug("IdAuthActivity", "aliIdAuthResp")
        resumeFromAliAuth = true

        // After 100 ms, every activity stacked above this one is finished, which brings this
        // screen to the front; onResume then sees the flag set on the line above.
        binding.root.postDelayed({
            ActivityStackManager.INSTANCE.finishActivitiesAbove(this@IdAuthActivity)
        }, 100)
    }

    override fun createLayoutConfig(): TitleBarConfig {
        return TitleBarConfig(binding.root).apply {
            setBackgroundColor(0xfff4f4f4.toInt())
            setTitleItem(
                TitleBarItemConfig(
                    getString(R.string.name_auth_title),
                )
            )
        }
    }

    override fun initData() {
        UserManager.getUserInfo()?.let {
            // Fully verified users, meaning both the user flag and the certificate, leave at once,
            // and return skips the rest of initData.
            if (it.isIdAuth && it.idAuthCert?.isAuth == true) {
                finish()
                ToastUtil.show("已完成实名认证")
                return
            }

            if (idOnly == 0) {
                val certInfo = it.idAuthCert

                // An existing certificate is shown read-only
                if (certInfo != null && certInfo.isAuth) {
                    binding.etIdNo.setText(certInfo.idNo)
                    binding.etName.setText(certInfo.name)

                    binding.etIdNo.setTextColor(0xffaaaaaa.toInt())
                    binding.etName.setTextColor(0xffaaaaaa.toInt())

                    binding.etIdNo.isEnabled = false
                    binding.etName.isEnabled = false

                    prefilled = true
                }
            }else {
                // When idOnly is not 0, a certificate marked isAuth is enough to leave, even if
                // the user flag is false.
                if (it.idAuthCert?.isAuth == true) {
                    finish()
                    ToastUtil.show("已完成实名认证")
                    return
                }
            }
        }

        // The install tips are shown only for the face flow with idOnly 0.
        binding.tvZfbInstallTips.visibleOrGone(idOnly == 0)

        // idOnly 1 gets a fixed button label; 0 and any other value get the face-verification tips
        // string.
        var tips = if (idOnly == 1) "立即认证" else ResourceUtils.getString(R.string.name_auth_face_auth_tips)
        binding.btnNext.text = tips
    }

    override fun initView(bundle: Bundle?) {
        binding.tvDesc.text =
            Html.fromHtml("认证信息用于兑换积分、改绑手机、找回账号等，证件信息<font color=\"#E72A37\">认证后无法修改。</font>")

        EventReportManager.reportEvent(PickType.CodedPickType.Variant3.INSTANCE)
    }

    override fun onHandleBack(fromKey: Boolean): Boolean {
        // The soft keyboard is hidden before the back handling of the base class runs.
        InputMethodHelper.hideSoftInput(this, binding.etName)

        return super.onHandleBack(fromKey)
    }

    override fun initListener() {
        viewModel.error.observe(this) {
            hideLoading()
            ErrorToaster.showHttpError(this, it)
        }

        viewModel.idAuthResult.observe(this) {
            hideLoading()

            // A null result counts as 0 diamonds, so no dialog is shown, but the screen still
            // finishes with the success toast.
            if ((it?.diamonds ?: 0) > 0) {
                it?.let {
                    showRewardDialog(it)
                }
            }

            finish()
            ToastUtil.showSuccess(R.string.me_id_auth_success_tips)
        }

        viewModel.faceAuth.observe(this) {
            hideLoading()

            val url = it?.url
            // Only a URL that passes StringUtils.isUrl opens the web view and arms
            // resumeFromAliAuth; a null response or an invalid URL shows the server's errMsg, or
            // the generic failure text if that is absent.
            if (url != null && StringUtils.isUrl(url)) {
                resumeFromAliAuth = true
                Axis.getService(ICommonApiService::class.java)?.apply {
                    toWebView(this@IdAuthActivity, null, url)
                }
            } else {
                val msg = it?.errMsg ?: ResourceUtils.getString(R.string.me_id_auth_failed_tips)
                ToastUtil.show(msg)
            }
        }

        viewModel.idAuthCheckResult.observe(this) { authed ->
            hideLoading()

            // The result of checkIdAuthDelayed: on failure the screen stays open so the user can
            // submit again.
            if (authed) {
                finish()
                ToastUtil.showSuccess(R.string.me_id_auth_success_tips)
            } else {
                ToastUtil.showError(R.string.me_id_auth_failed_tips)
            }
        }

        binding.etName.requestFocus()
        binding.etName.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateSubmitEnabled()
            }
        })
        binding.etIdNo.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateSubmitEnabled()
            }
        })
        binding.etName.postDelayed({
            InputMethodHelper.showSoftInput(this, binding.etName)
        }, 500)

        binding.btnNext.setOnClickListener {
            Analytics.trackEvent("MeIdAuthNextBtnClick")

            InputMethodHelper.hideSoftInput(
                this@IdAuthActivity, binding.etName
            )

            val idNo = binding.etIdNo.text.toString().trim()
            val name = binding.etName.text.toString().trim()

            // After trimming, a length of exactly 18 is the only format check; for example, 17
            // characters shows the warning and stops. Prefilled values skip the check.
            if (!prefilled && idNo.length != 18) {
                ToastUtil.showError(R.string.id_auth_wrong_id_no_warn)
                return@setOnClickListener
            }

            if (idOnly == 1) {
                showLoading()
                viewModel.idAuth(idNo, name)
            } else {
                // The face flow stops unless an app with this package id is installed.
                if (!AppInstallChecker.isAppInstalled(this@IdAuthActivity, "com.eg.android.AlipayGphone")) {
                    ToastUtil.showError(R.string.id_auth_install_zfb_tips)
                    return@setOnClickListener
                }

                // A prefilled certificate is verified by face only
                if (prefilled) {
                    viewModel.faceAuth("", "")
                } else {
                    viewModel.faceAuth(idNo, name)
                }
            }
        }
    }

    private fun updateSubmitEnabled() {
        val name = binding.etName.text.toString()
        val idNo = binding.etIdNo.text.toString()

        // isBlank treats whitespace-only input as empty, so such input keeps the button disabled.
        binding.btnNext.isEnabled = !name.isBlank() && !idNo.isBlank()
    }

    private fun showRewardDialog(resp: IdAuthResp) {
        // The dialog is attached to the activity returned for index -2, not to this one, which
        // finishes right after this call; if that lookup returns null, nothing is shown.
        val previousActivity = ActivityStackManager.INSTANCE.getActivityAt(-2)

        previousActivity?.apply {
            DialogManager.show(
                DiamondRewardDialog(
                    this,
                    resp.diamonds,
                    null,
                )
            )
        }
    }
}
