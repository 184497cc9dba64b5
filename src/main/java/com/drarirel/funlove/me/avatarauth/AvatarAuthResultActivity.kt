/*
 * Shows the outcome of an avatar real-person check that arrives in the Intent, and lets the user
 * retry when it failed. start packs an AvatarAuthResult under the "auth_resp" extra. initData
 * reads it back, and showAuthResult draws either the success or the failure layout and stores the
 * result in authResult, which both click handlers consult. Both picker flows show a loading state:
 * authResultData feeds onAuthResult, which may redraw the page; authStateData feeds
 * onCurrentAvatarLoaded; uploadErrorData feeds onAuthError. Each of these observers dismisses the
 * loading state.
 */
package com.drarirel.funlove.me.avatarauth

import user.UserManager
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.im.custom.IMNtfNewUserRewardTaskCompleteNotify
import com.drarirel.funlove.appbase.dialog.RewardTaskCompleteDialog
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.me.databinding.ActivityAvatarAuthResultBinding
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.dialog.RealPersonPictureSelectDialog
import dialog.DialogHelper
import result.HttpResult
import image.load
import toast.HttpErrorToast
import picker.MediaPicker
import picker.PickerConfig
import userlist.UserUpdateResp
import pub.devrel.easypermissions.EasyPermissions
import analytics.Analytics
import textutil.StringUtils
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import toast.ToastUtil
import util.PictureSelectLauncher
import resource.ResourceUtils
import ui.gone
import ui.visible

/**
 * 头像真人认证结果页面
 */
class AvatarAuthResultActivity : BaseActivity() {

    /**
     * Also passed as the page argument of uploadSelfAvatar.
     */
    override fun getPageName(): String = "avatar_auth_result"

    companion object {

        /**
         * 启动器
         */
        fun start(act: Activity, avatarAuthResult: AvatarAuthResult) {
            avatarAuthResult.let {
                // The result travels as a Serializable extra, and initData reads it with
                // getSerializableExtra under the same "auth_resp" key, so the two keys must match.
                act.startActivity(
                    Intent(act, AvatarAuthResultActivity::class.java).apply {
                        this.putExtra(
                            "auth_resp",
                            it
                        )
                    }
                )
            }
        }
    }

    /**
     * 头像选择对话框
     */
    private var dialog: RealPersonPictureSelectDialog? = null

    /**
     * 头像认证结果
     */
    private lateinit var authResult: AvatarAuthResult

    /**
     * 页面视图
     */
    private val binding by lazy {
        // Inflated without a parent. createActionBar hands its root to the title bar as the
        // content view, and lazy makes the title bar and the click setup share this one instance.
        ActivityAvatarAuthResultBinding.inflate(LayoutInflater.from(this), null, false)
    }

    /**
     * 页面ViewModel
     */
    private val viewModel by lazy { ViewModelProvider(this).get(AvatarAuthViewModel::class.java) }

    /**
     * The end text of this item opens customer service. showAuthResult hides that text on success
     * and shows it again on failure.
     */
    override fun createActionBar(): TitleBarConfig {
        return TitleBarConfig(contentView = binding.root).apply {
            bgEnd = R.color.white
            this.addEnd(
                TitleBarItemConfig(
                    text = ResourceUtils.getString((R.string.avatar_auth_title)),
                    showEndText = true,
                    endText = ResourceUtils.getString((R.string.feedback_manual_customer_service)),
                    onEndClickListener = this@AvatarAuthResultActivity::onCustomerServiceClick
                )
            )
        }
    }

    override fun initData() {
        // A missing extra, or one that is not an AvatarAuthResult, closes the page at once and
        // returns before any result is shown.
        val result = this.intent?.getSerializableExtra("auth_resp")
            ?.let { it as? AvatarAuthResult }
            ?: run {
                this.finish()
                return
            }

        // The failure-page event is logged only when the passed result is a failure.
        if (!result.result) {
            Analytics.onEvent("MeAvatarAuthFailPageShow")
        }

        // With no current user, nothing is loaded into ivCurrAvatar here.
        UserManager.getCurrentUser()?.let {
            binding.ivCurrAvatar.load(
                url = it.avatar,
                default = R.drawable.shape_user_avatar_default_bg,
            )
        }
        this.showAuthResult(result)

    }

    override fun initListener() {
        this.binding.apply {
            ivCurrAvatar.setOnClickListener(this@AvatarAuthResultActivity::onModifyAvatarClick)
            btnAction.setOnClickListener(this@AvatarAuthResultActivity::onAgainAuthClick)
        }

        // Each observer ends the loading state that the picker callbacks started.
        this.viewModel.authResultData.observe(this, this::onAuthResult)
        this.viewModel.authStateData.observe(this, this::onCurrentAvatarLoaded)
        viewModel.uploadErrorData.observe(this, this::onAuthError)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)

        // Request code 1020 reruns the pick with performCapture true and 1021 with false. Any
        // other code is ignored here.
        when (requestCode) {
            1020 -> {
                this.uploadAvatar(true)
            }

            1021 -> {
                this.uploadAvatar(false)
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsDenied(requestCode, perms)

        // Settings open only when at least one permission is permanently denied and the code is
        // 1020 or 1021. Other denials do nothing here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms) && (requestCode == 1020 || requestCode == 1021)) {
            // 部分权限被永久拒绝
            PictureSelectLauncher.openPermissionSettings(activity = this)
        }
    }

    /**
     * 标题栏“人工客服”按钮点击事件
     */
    private fun onCustomerServiceClick(view: View) {
        Axis.getService(IMeApiService::class.java)?.toCustomerService(this)
    }

    /**
     * 当前头像点击事件
     */
    private fun onModifyAvatarClick(view: View) {
        // After a successful check, tapping the avatar just closes the page. Only after a failure
        // does it open the retake dialog.
        if (authResult.result) {
            this.finish()
            return
        }
        Analytics.onEvent("MeAvatarAuthFailPageModifyAvatarBtnClick")
        this.showRestartAuthDialog()
    }

    /**
     * 中间“再次认证”按钮点击事件
     */
    private fun onAgainAuthClick(view: View) {
        // Uses the same check as onModifyAvatarClick: on success the button is labelled as
        // complete and closes the page.
        if (authResult.result) {
            this.finish()
            return
        }
        Analytics.onEvent("MeAvatarAuthFailAgainAuthBtnClick")
        this.selectAvatarFromAlbum()
    }

    /**
     * 选取头像进行认证
     */
    private fun selectAvatarFromAlbum() {
        MediaPicker.pick(
            activity = this,
            config = PickerConfig(chooseImage = true).apply {
                this.isImageCompress = true
            },
            onResultCallbackListener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // The picker answers asynchronously, so a callback that arrives after the page
                    // is finishing or destroyed is dropped.
                    if (this@AvatarAuthResultActivity.isDestroyed || this@AvatarAuthResultActivity.isFinishing) {
                        return
                    }
                    // Only the first picked item's compressed path is used. An empty list or a
                    // null compressPath ends without showing loading.
                    result?.firstOrNull()
                        ?.compressPath?.let {
                            this@AvatarAuthResultActivity.showLoading()
                            this@AvatarAuthResultActivity.viewModel.submitAvatarAuth(it)
                        }
                }

                override fun onCancel() {
                }
            }
        )
    }

    /**
     * 展示认证结果
     */
    private fun showAuthResult(result: AvatarAuthResult) {
        // Stored first so the click handlers see the latest result, including one redrawn by
        // onAuthResult.
        this.authResult = result

        if (result.result) {
            binding.ivAuthResult.gone()
            binding.tvResultTitle.setText(R.string.avatar_auth_result_success)
            val nickname = UserManager.getCurrentUser()?.nickname ?: ""
            // The nickname is colored through an HTML font tag. With no current user, it becomes
            // an empty string inside the tag.
            binding.tvResultDesc.text = Html.fromHtml(
                "恭喜<font color=\"#E72A37\">$nickname</font>获得官方标识"
            )
            binding.btnAction.setText(R.string.avatar_auth_complete)
            binding.layoutRealPeople.visible()

            this.getCommonActionBar()?.setEndTextButtonVisible(View.GONE)

            // A reward dialog appears only for a success that carries a notify, and it appears
            // again on every such call.
            result.rewardTaskCompleteNotify?.let {
                this.showRewardDialog(it)
            }

        } else {
            binding.ivAuthResult.visible()
            binding.tvResultTitle.setText(R.string.avatar_auth_result_failed)
            binding.tvResultDesc.text = result.error
            binding.btnAction.setText(R.string.avatar_auth_restart_auth)

            this.getCommonActionBar()?.setEndTextButtonVisible(View.VISIBLE)
        }

        // The submitted avatar is drawn in both the success and the failure case.
        binding.ivNewAvatar.load(
            url = result.avatarPath,
            default = R.drawable.shape_user_avatar_default_bg,
        )
    }

    /**
     * 显示图片选择对话框
     */
    private fun showRestartAuthDialog() {
        // Kept in the dialog field so uploadAvatar can dismiss it once an option is chosen.
        this.dialog = RealPersonPictureSelectDialog(
            this,
            object : RealPersonPictureSelectDialog.PictureSelectListener {
                override fun onAlbumSelected(dialog: Dialog) {
                    this@AvatarAuthResultActivity.uploadAvatar(false)
                }

                override fun onCameraSelected(dialog: Dialog) {
                    this@AvatarAuthResultActivity.uploadAvatar(true)
                }
            }
        ).also {
            DialogHelper.showDialog(it)
        }
    }

    /**
     * 重启认证流程
     */
    private fun uploadAvatar(performCapture: Boolean) {
        // When this is reached from onPermissionsGranted and no dialog was ever shown, the
        // null-safe call does nothing.
        this.dialog?.dismiss()

        // performCapture is passed unchanged as chooseImage, with compression enabled so that
        // compressPath is available.
        MediaPicker.pick(
            activity = this,
            config = PickerConfig(
                chooseImage = performCapture
            ).apply {
                this.isImageCompress = true
            },
            onResultCallbackListener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (this@AvatarAuthResultActivity.isDestroyed || this@AvatarAuthResultActivity.isFinishing) {
                        return
                    }
                    // Unlike selectAvatarFromAlbum, this path calls uploadSelfAvatar, tagged with
                    // this page's name.
                    result?.firstOrNull()?.compressPath?.let {
                        this@AvatarAuthResultActivity.showLoading()
                        viewModel.uploadSelfAvatar(avatarPath = it, page = getPageName())
                    }
                }

                override fun onCancel() {
                }
            }
        )
    }

    /**
     * 展示奖励弹窗
     */
    private fun showRewardDialog(notify: IMNtfNewUserRewardTaskCompleteNotify) {
        // A RewardDismissHandler is the Function0 argument here, and invoking it posts a
        // RewardTaskEvent.
        RewardTaskCompleteDialog(this, RewardDismissHandler()).apply {
            this.bindNotify(
                notify = notify
            )
        }.also {
            DialogHelper.safeShow(it)
        }
    }

    /**
     * Errors are toasted and stop here. On success, ivCurrAvatar is reloaded only when newAvatar
     * is non-empty, so an empty value keeps the old image.
     */
    private fun onCurrentAvatarLoaded(result: HttpResult<UserUpdateResp, HttpErrorRsp>) {
        this.dismissLoading()
        if (!result.isSuccess()) {
            HttpErrorToast.showError(result.error())
            return
        }

        if (StringUtils.isNotEmpty(result.data()?.newAvatar)) {
            this.binding.run {
                ivCurrAvatar.load(
                    url = result.data()?.newAvatar
                )
            }
        }
    }

    private fun onAuthResult(result: AvatarAuthResult?) {
        this.dismissLoading()
        // For example, a failure with errCode 403 and an empty error toasts
        // avatar_auth_limit_failed and leaves the page unchanged. A failure with errCode 500 goes
        // to showAuthResult and redraws the failure layout.
        when {
            result == null -> {
                ToastUtil.show(R.string.avatar_auth_failed)
            }

            !result.result && result.errCode == 403 -> {
                if (StringUtils.isNotEmpty(result.error)) {
                    ToastUtil.showMessage(result.error)
                } else {
                    ToastUtil.show(R.string.avatar_auth_limit_failed)
                }
            }

            else -> {
                this.showAuthResult(
                    result = result
                )
            }
        }
    }

    /**
     * Hides the loading state and shows the error text exactly as received.
     */
    private fun onAuthError(error: String) {
        dismissLoading()
        ToastUtil.showMessage(error)
    }
}
