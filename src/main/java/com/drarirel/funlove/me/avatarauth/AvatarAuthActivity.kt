/*
 * Runs the real-person avatar verification screen: users who are already verified are sent away
 * with a toast, and everyone else sees their avatar and any reward banner. The start button either
 * asks for a new photo, when the current avatar is a default one, or goes through a confirm dialog
 * and camera permission to a picker whose image is submitted for verification. Photos picked to
 * change the avatar are uploaded directly or handed to a beauty service, depending on gender.
 * Results come back through the ViewModel's LiveData observers, which also hide the loading
 * indicator shown before each request.
 */
package com.drarirel.funlove.me.avatarauth

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.appbase.biz.statistics.EventReportManager
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.me.databinding.ActivityAvatarAuthBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.activity.ActivityStackManager
import app.activity.PageKeyProvider
import app.dialog.RealPersonPictureSelectDialog
import app.pick.PickType
import result.HttpResult
import userlist.UserUpdateResp
import permission.PermissionHelper
import textutil.StringUtils
import ui.ViewUtils
import image.ImageLoader
import display.ScreenUtils
import toast.ToastUtil
import user.UserManager
import titlebar.TitleBarConfig
import analytics.Analytics
import toast.ErrorToaster
import dialog.DialogHelper
import util.PictureSelectLauncher
import picker.MediaPicker
import picker.PickerConfig
import avatar.AvatarDefaults
import confirm.ConfirmDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * The router can open this screen by its path, and start() opens it directly from another
 * activity.
 */
@Route(path = "/setting/avatarAuth")
class AvatarAuthActivity : BaseActivity(), PageKeyProvider {
    companion object {
        fun start(act: Activity) {
            act.startActivity(Intent(act, AvatarAuthActivity::class.java))
        }
    }

    /**
     * The lazy ViewModel is scoped to this activity, so the requests made in initData and the
     * click handlers reach the same instance that initListener observes.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[AvatarAuthViewModel::class.java] }
    /**
     * The binding is inflated without a parent on first access, and getTitleBarConfig hands its
     * root to the title bar as the content view.
     */
    private val vb by lazy {
        ActivityAvatarAuthBinding.inflate(LayoutInflater.from(this), null, false)
    }

    /**
     * Keeps the latest tip dialog so selectAvatarPhoto can dismiss it, and each call to
     * showAvatarTipDialog replaces it.
     */
    private var authDialog: RealPersonPictureSelectDialog? = null

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        vb.animView.playAnimation()
        EventReportManager.reportEvent(PickType.CodedPickType.AvatarAuth.INSTANCE)
    }

    override fun getTitleBarConfig(): TitleBarConfig {
        return TitleBarConfig(contentView = vb.root).apply {
            setBackgroundColor(R.color.color_transparent)
            setShowDivider(false)
        }
    }

    /**
     * An already verified user finishes the screen right away, so no page event is tracked and no
     * reward request is made.
     */
    override fun initData() {
        val user = UserManager.getUserInfo()
        if (user?.isAvatarAuth == true) {
            finish()
            ToastUtil.showToast("已完成真人头像认证")
            return
        }
        Analytics.trackEvent("MeAvatarAuthPageShow")
        // When there is no user, the avatar stays unloaded, but the back button's top margin is
        // still set to the status bar height.
        UserManager.getUserInfo()?.let { userItem ->
            ImageLoader.load(vb.ivAvatar, userItem.avatar, R.drawable.shape_user_avatar_default_bg)
        }
        (vb.ivBack.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            ScreenUtils.getStatusBarHeight(this)

        // The reply arrives through the rewardInfoData observer.
        mViewModel.requestAuthRewardInfo()
    }

    override fun initListener() {
        vb.ivAvatar.setOnClickListener {
            Analytics.trackEvent("MeAvatarAuthModifyAvatarBtnClick")
            showAvatarTipDialog()
        }
        vb.ivBack.setOnClickListener { finish() }
        vb.tvStartAuth.setOnClickListener {
            Analytics.trackEvent("MeAvatarAuthStartAuthBtnClick")
            val avatarUrl = UserManager.getUserInfo()?.avatar.orEmpty()
            // A default avatar leads back to the photo chooser instead of verification, so the
            // user picks a real photo first.
            if (isOfficialAvatar(avatarUrl)) {
                showAvatarTipDialog()
            } else {
                showPermissionRationale()
            }
        }
        // A null result shows a generic failure, and a false result with errCode 403 shows the
        // server message or the limit text. Every other case opens the result page, so
        // result=false with errCode 500 still goes there.
        mViewModel.authResultData.observe(this) { result ->
            hideLoading()
            if (result == null) {
                ToastUtil.showToastRes(R.string.avatar_auth_failed)
            } else if (!result.result && result.errCode == 403) {
                if (StringUtils.isNotEmpty(result.error)) {
                    ToastUtil.showToast(result.error)
                } else {
                    ToastUtil.showToastRes(R.string.avatar_auth_limit_failed)
                }
            } else {
                AvatarAuthResultActivity.start(this, result)
                finish()
            }
        }
        // Upload outcomes are handled in handleUploadResult, which hides the loading indicator
        // itself.
        mViewModel.authStateData.observe(this) { state ->
            handleUploadResult(state)
        }
        mViewModel.uploadErrorData.observe(this) {
            hideLoading()
            ToastUtil.showToast(it)
        }
        // The banner appears only when the tips text is non-empty, and the red-packet image only
        // when its URL is non-empty; nothing here hides them again.
        mViewModel.rewardInfoData.observe(this) {
            if (it != null && it.avatarAuthRewardTips.isNullOrEmpty().not()) {
                ViewUtils.show(vb.llAvatarAward)
                vb.tvAvatarAward.text = it.avatarAuthRewardTips
                if (!TextUtils.isEmpty(it.redPacket)) {
                    ImageLoader.load(vb.ivAvatarAward, it.redPacket)
                    ViewUtils.show(vb.ivAvatarAward)
                }
            }
        }
    }

    /**
     * Each granted code repeats the action that asked for the permission: 1020 camera, 1021 album,
     * and 1022 the verification picker.
     */
    override fun onPermissionGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionGranted(requestCode, perms)
        // 1020: pick from camera, 1021: pick from album, 1022: pick for auth
        when (requestCode) {
            1020 -> {
                selectAvatarPhoto(true)
            }

            1021 -> {
                selectAvatarPhoto(false)
            }

            1022 -> {
                pickAvatarImage()
            }
        }
    }

    override fun onPermissionDenied(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionDenied(requestCode, perms)
        // A denial that is not permanent does nothing here; a permanent one for any of the three
        // codes opens PictureSelectLauncher.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            when (requestCode) {
                1020,
                1021,
                1022 -> {
                    PictureSelectLauncher.start(this)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for 1023 that carries the path extra is uploaded as the new avatar,
        // and a missing path is ignored.
        if (requestCode == 1023 && resultCode == RESULT_OK && data != null) {
            val choice = data.getStringExtra("page_key_photo_path")
            if (choice != null) {
                showLoading()
                showLoading()
                mViewModel.uploadSelfAvatar(choice, getPageKey())
            }
        }
    }

    /**
     * A failure goes to ErrorToaster, while a success with no newAvatar changes nothing on screen;
     * a new URL refreshes the image and resets the button text.
     */
    private fun handleUploadResult(state: HttpResult<UserUpdateResp, HttpErrorRsp>) {
        hideLoading()
        if (!state.isSuccess) {
            ErrorToaster.show(this, state.error)
        } else {
            if (StringUtils.isNotEmpty(state.data?.newAvatar)) {
                ImageLoader.load(vb.ivAvatar, state.data?.newAvatar)
                vb.tvStartAuth.text = getString(R.string.avatar_auth_start_auth)
            }
        }
    }

    /**
     * A URL matches if it equals either default avatar exactly or contains the default prefix
     * anywhere.
     */
    private fun isOfficialAvatar(avatarUrl: String): Boolean {
        return avatarUrl == AvatarDefaults.femaleAvatar ||
                avatarUrl == AvatarDefaults.maleAvatar ||
                avatarUrl.contains(AvatarDefaults.avatarPrefix)
    }

    /**
     * Only the first picked item's compressPath is submitted, and loading is shown only when it
     * exists. The destroyed or finishing check keeps a late callback from touching a closed
     * screen, and a cancel does nothing.
     */
    private fun pickAvatarImage() {
        MediaPicker.open(this, PickerConfig(true).apply {
            setShowCamera(true)
        }, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (isDestroyed || isFinishing) {
                    return
                }
                result?.firstOrNull()?.compressPath?.let {
                    showLoading()
                    mViewModel.submitAvatarAuth(it)
                }
            }

            override fun onCancel() {

            }
        })
    }

    /**
     * On confirm, the camera permission is checked against the top activity with code 1022; when
     * it is already granted, the picker opens at once. A cancel falls back to the photo chooser.
     */
    private fun showPermissionRationale() {
        ConfirmDialog(this, object : ConfirmDialog.ButtonClickListener {
            override fun onPositiveButtonClick(dialog: Dialog) {
                ActivityStackManager.INSTANCE.getTopActivity()?.let {
                    if (PermissionHelper.instance.checkCameraPermission(it, 1022)) {
                        pickAvatarImage()
                    }
                }
                dialog.dismiss()
            }

            override fun onNegativeButtonClick(dialog: Dialog) {
                dialog.dismiss()
                showAvatarTipDialog()
            }
        }).show()
    }

    /**
     * Both the album and camera choices go through selectAvatarPhoto, which dismisses this dialog.
     */
    private fun showAvatarTipDialog() {
        authDialog = RealPersonPictureSelectDialog(this, object :
            RealPersonPictureSelectDialog.PictureSelectListener {
            override fun onAlbumSelected(dialog: Dialog) {
                selectAvatarPhoto(false)
            }

            override fun onCameraSelected(dialog: Dialog) {
                selectAvatarPhoto(true)
            }
        })
        authDialog?.let { DialogHelper.showNormal(it) }
    }

    /**
     * Male users upload the photo at once with loading shown, while female or unknown users are
     * sent to the beauty service without loading. If the service lookup returns null, the photo is
     * dropped silently.
     */
    private fun selectAvatarPhoto(isCamera: Boolean) {
        authDialog?.dismiss()
        MediaPicker.open(this, PickerConfig(isCamera).apply {
            setShowCamera(true)
        }, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (isDestroyed || isFinishing) {
                    return
                }
                result?.firstOrNull()?.compressPath?.let {
                    val user = UserManager.getUserInfo()
                    if (user?.isMale == true) {
                        showLoading()
                        mViewModel.uploadSelfAvatar(it, getPageKey())
                    } else {
                        Axis.getService(IMeApiService::class.java)?.startAvatarBeauty(
                            this@AvatarAuthActivity, it
                        )
                    }
                }
            }

            override fun onCancel() {

            }
        })
    }

    /**
     * This key also goes with every avatar upload from this screen.
     */
    override fun getPageKey(): String {
        return "avatar_auth"
    }
}
