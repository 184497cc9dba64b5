/*
 * Collects gender, nickname, age and avatar from a freshly logged-in user and submits them to
 * complete the profile. start saves the token and passes the login response, which initData reads
 * back and uses to prefill the form. The register button runs submitUserInfo, which validates the
 * form and then either uploads a local avatar or sends the replenish request through the view
 * model. Results come back through the LiveData observers set in initListener: on success the user
 * is saved and the main screen opens, while error 10014 hands over to phone binding. The fields
 * age, avatarUrl, defaultAvatar and loginResp carry the form state between these steps.
 */
package com.drarirel.funlove.login.fillin

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider

import cn.com.funmeet.network.respon.HttpErrorRsp

import com.drarirel.funlove.appbase.biz.login.protocol.ServerLoginResp
import com.drarirel.funlove.appbase.service.ICommonApiService
import com.drarirel.funlove.login.R
import com.drarirel.funlove.login.databinding.ActivityFillInInfoBinding
import com.drarirel.funlove.me.api.IMeApiService
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import app.activity.PageKeyProvider
import app.config.manager.ServerAppConfigModel
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import app.dialog.RealPersonPictureSelectDialog
import app.dialog.WheelPickerDialog
import events.LoginBindPhoneSuccessEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import result.BaseResponse

import widget.SimpleTextWatcher

import java.util.ArrayList

import viewmodel.FillInViewModel

import util.PictureSelectLauncher
import resource.ResourceUtils

import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.EasyPermissions

import image.ImageLoader

import helper.DialogUtil
import toast.ErrorToaster

import account.TokenManager

import textutil.StringUtils

import display.DensityUtils

import toast.ToastUtil

import user.UserManager

import titlebar.TitleBarConfig
import titlebar.TitleBarStyle

import analytics.Analytics

import picker.MediaPicker
import picker.PickerConfig

class FillInInfoActivity : BaseActivity(), PageKeyProvider {

    /**
     * Kept so openPictureSelector can dismiss it, including when reached from the permission
     * callback.
     */
    private var dialog: RealPersonPictureSelectDialog? = null
    /**
     * Replaced in initData by the "login_type" extra, which is null if the extra is absent.
     */
    private var loginType: String? = "unknown"
    /**
     * -1 means no age picked yet; submitUserInfo refuses while it is negative, and showAgePicker
     * reuses it only once it is positive.
     */
    private var age = -1
    private var ageIndex = 0
    private var loginResp: ServerLoginResp? = null
    /**
     * The user's avatar: the server avatar from the login response, a compressed local path from
     * the picker, or the value returned by upload. While it is null, a gender tap shows a default
     * avatar instead.
     */
    private var avatarUrl: String? = null
    /**
     * Default avatar last shown for a gender tap; submit uses it when avatarUrl is null.
     */
    private var defaultAvatar: String? = null

    /**
     * Inflated on first use; createPageConfig hands its root to the title bar config as the
     * content view.
     */
    private val binding by lazy { ActivityFillInInfoBinding.inflate(LayoutInflater.from(this)) }
    private val viewModel by lazy { ViewModelProvider(this).get(FillInViewModel::class.java) }

    companion object {
        /**
         * Saves the token before launching, then passes the response as a Serializable extra under
         * the keys that initData reads.
         */
        fun start(act: Activity, loginResp: ServerLoginResp, loginType: String) {
            TokenManager.saveToken(loginResp.token)
            act.startActivity(
                Intent(act, FillInInfoActivity::class.java).putExtra("login_resp", loginResp)
                    .putExtra("login_type", loginType)
            )
        }
    }

    override fun createPageConfig(): TitleBarConfig {
        return TitleBarConfig(contentView = binding.root).apply {
            isTransparent = false
            hasDivider = true
            titleBarStyle = TitleBarStyle(visible = false)
        }
    }

    override fun initData() {
        ServerAppConfigModel.INSTANCE.fetchAppConfigure(true, null)

        var resp: ServerLoginResp? = null
        // Only a ServerLoginResp is accepted; anything else leaves resp null and the page closes.
        intent.getSerializableExtra("login_resp")?.let {
            if (it is ServerLoginResp) {
                resp = it
            }
        }
        loginType = intent.getStringExtra("login_type")
        if (resp == null) {
            finish()
            return
        }

        loginResp = resp
        // Asks for a female random nickname with the first-show flag; the return value is ignored
        // here.
        viewModel.randomNickname(firstShow = true, isMale = false)
        resp?.userInfo?.let { userInfo ->
            binding.etNickname.setText(userInfo.nickname)
            // A non-empty server avatar counts as already chosen, so gender taps won't replace it
            // and submit uses it directly.
            if (userInfo.avatar.isNotEmpty()) {
                avatarUrl = userInfo.avatar
                ImageLoader.loadImage(binding.rivAvatar, userInfo.avatar)
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        Analytics.track("RegisterPageShow")
        // Caps the nickname at 10 characters.
        binding.etNickname.filters = arrayOf(InputFilter.LengthFilter(10))
    }

    /**
     * Every back press shows the confirmation dialog; only its negative button leaves the page.
     */
    override fun onBackIntercept(fromBackPress: Boolean): Boolean {
        Analytics.track("RegisterBackBtnClick")
        showBackDialog()
        return true
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)
        // Once permission is granted, 1020 reopens the camera picker and 1021 the album picker.
        when (requestCode) {
            1020 -> {
                openPictureSelector(true)
            }

            1021 -> {
                openPictureSelector(false)
            }
        }
    }

    override fun initListener() {
        binding.etNickname.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                onRefresh()
            }
        })
        binding.rivAvatar.setOnClickListener { onAvatarClick(it) }
        binding.tvAge.setOnClickListener { onAgeClick(it) }
        binding.btnRegister.setOnClickListener { onRegisterSuccessClick(it) }
        binding.btnRandomName.setOnClickListener { onRandomNameClick(it) }
        binding.tvFemale.setOnClickListener { onFemaleSelected(it) }
        binding.tvMale.setOnClickListener { onMaleSelected(it) }
        binding.rivAvatar.setOnClickListener { onUploadAvatarClick(it) }
        // Upload results continue a pending submit, random names fill the nickname field, and
        // replenish results finish the flow.
        viewModel.avatarUploadResult().observe(this) { onUploadAvatarResult(it) }
        viewModel.randomNameResult().observe(this) { onRandomNameResult(it) }
        viewModel.replenishResult().observe(this) { onUserInfoReplenishResult(it) }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsDenied(requestCode, perms)
        // A permanently denied permission can no longer be asked through the system dialog, so
        // both codes hand over to PictureSelectLauncher.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            when (requestCode) {
                1020 -> {
                    PictureSelectLauncher.launch(this)
                }

                1021 -> {
                    PictureSelectLauncher.launch(this)
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Registered after super.onCreate and unregistered in onDestroy, so the subscription spans
        // the activity's life.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; any LoginBindPhoneSuccessEvent closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginBindPhoneSuccess(event: LoginBindPhoneSuccessEvent) {
        finish()
    }

    private fun onAvatarClick(view: View) {
        showAvatarDialog()
    }

    private fun onAgeClick(view: View) {
        showAgePicker()
    }

    private fun onRefresh() {
    }

    private fun onRegisterSuccessClick(view: View) {
        Analytics.track("RegisterSuccessBtnClick")
        // Does nothing without a login response, though initData finishes the page before that can
        // happen.
        loginResp?.let {
            submitUserInfo(it)
        }
    }

    private fun onRandomNameClick(view: View) {
        // A blank immediate answer shows a loading indicator, which onRandomNameResult dismisses.
        val name = viewModel.randomNickname(firstShow = false, isMale = binding.tvMale.isSelected)
        if (name.isNullOrBlank()) {
            this.showLoading()
        } else {
            binding.etNickname.setText(name)
        }
    }

    private fun onFemaleSelected(view: View) {
        binding.tvMale.isSelected = false
        binding.tvFemale.isSelected = true
        onRefresh()
        // Replaces the avatar only while the user has none, and remembers it in defaultAvatar for
        // submit.
        if (avatarUrl == null) {
            defaultAvatar = viewModel.avatarFor(false)
            ImageLoader.loadImage(binding.rivAvatar, defaultAvatar)
        }
    }

    private fun onMaleSelected(view: View) {
        binding.tvFemale.isSelected = false
        binding.tvMale.isSelected = true
        onRefresh()
        if (avatarUrl == null) {
            defaultAvatar = viewModel.avatarFor(true)
            ImageLoader.loadImage(binding.rivAvatar, defaultAvatar)
        }
    }

    private fun onUploadAvatarClick(view: View) {
        //点击用户的头像逻辑
        Analytics.track("RegisterUploadAvatarBtnClick")
        showAvatarDialog()
    }

    /**
     * Second step of a submit with a local avatar. A null or blank result reports failure and
     * clears the loading shown by submitUserInfo. Otherwise the result becomes avatarUrl and
     * submit runs again, repeating the validation and choosing its branch from the new value.
     */
    private fun onUploadAvatarResult(result: String?) {
        if (result.isNullOrBlank()) {
            ToastUtil.showToast(getString(R.string.avatar_upload_failed))
            dismissLoading()
            return
        }
        Analytics.track("RegisterUploadAvatarSuccess")
        avatarUrl = result
        loginResp?.let {
            submitUserInfo(it)
        }
    }

    private fun onRandomNameResult(result: String?) {
        dismissLoading()
        if (result.isNullOrBlank()) {
            ToastUtil.showToast(getString(R.string.fill_info_no_random_name))
        } else {
            binding.etNickname.setText(result)
        }
    }

    /**
     * The loading indicator is always dismissed first. On success the page finishes whether or not
     * a login response exists.
     */
    private fun onUserInfoReplenishResult(response: BaseResponse<*>) {
        dismissLoading()
        if (response.isSuccess) {
            loginResp?.let { resp ->
                UserManager.saveUser(resp)
                Axis.getService(ICommonApiService::class.java)?.toMain(this@FillInInfoActivity)
                Analytics.track("UserInfoReplenishSuccess")
            } ?: kotlin.run {
                ToastUtil.showErrorToast("登录失败")
                Analytics.track("UserInfoReplenishFail")
            }
            finish()
        } else {
            val response: HttpErrorRsp? = response.error
            // Code 10014 with a login response calls goBindPhone with 4 and returns, so no error
            // toast appears; other errors go to ErrorToaster.
            if (response?.code == 10014) {
                loginResp?.let { loginResp ->
                    Axis.getService(IMeApiService::class.java)?.goBindPhone(
                        this@FillInInfoActivity,
                        4,
                        loginResp
                    )
                    return
                }
            }
            ErrorToaster.showError(this@FillInInfoActivity, response)
        }
    }

    private fun submitUserInfo(resp: ServerLoginResp) {
        // Checks gender, then nickname, then age; the first missing one shows a tip, logs an event
        // and stops before any loading is shown.
        if (!(binding.tvFemale.isSelected || binding.tvMale.isSelected)) {
            ToastUtil.showTip(R.string.fill_in_info_gender_select_tips)
            Analytics.track("RegisterSuccessBtnSexEmpty")
            return
        }

        val nickname = binding.etNickname.text.toString().trim()
        if (nickname.isNullOrEmpty()) {
            ToastUtil.showTip(R.string.fill_in_info_input_nickname_tips)
            Analytics.track("RegisterSuccessBtnNameEmpty")
            return
        }
        if (age < 0) {
            ToastUtil.showTip(R.string.fill_in_info_input_age_tips)
            Analytics.track("RegisterSuccessBtnAgeEmpty")
            return
        }
        // Female is sent as 1 and male as 2; the first check guarantees one of them is selected.
        val sex = if (binding.tvFemale.isSelected) 1 else 2
        //如果修改了就使用修改的，没有修改就使用默认的
        val avatar = avatarUrl ?: run {
            // Without a chosen avatar, falls back to the default shown on the last gender tap,
            // else asks the view model for the selected gender's default.
            if (StringUtils.isNotEmpty(defaultAvatar)) {
                defaultAvatar
            } else if (binding.tvFemale.isSelected) {
                viewModel.avatarFor(isMale = false)
            } else {
                viewModel.avatarFor(isMale = true)
            }
        }
        // Falls back to the view model's default once more when the pick is null or empty.
        val result = if (avatar.isNullOrEmpty()) {
            viewModel.avatarFor(isMale = binding.tvMale.isSelected)
        } else {
            avatar
        }
        showLoading()
        // For example, a local picker path does not start with "http", so it is uploaded first and
        // onUploadAvatarResult resubmits; an "http" URL skips the upload.
        if (!result.startsWith("http")) {
            viewModel.uploadAvatar(result, sex)
        } else {
            //不需要上传到服务器，直接更新本地缓存，更新服务器
            resp.userInfo?.run {
                // Updates userInfo in place, so the object later saved by UserManager carries the
                // new values.
                this.sex = sex
                this.age = this@FillInInfoActivity.age
                this.nickname = nickname
                this.avatar = result
            }
            viewModel.replenishUserInfo(
                resp.userInfo?.uid!!,
                sex,
                age,
                nickname,
                result
            )
        }
    }

    //展示返回弹窗
    private fun showBackDialog() {
        // Positional, as the Java constructor takes no named arguments; the mask keeps every
        // setting other than the four text resources at its default.
        val config = CommonDialogConfig(
            "", R.string.fill_in_back_dialog_title, "", R.string.fill_in_back_dialog_content, null, false,
            "", R.string.fill_in_back_dialog_negative, "", null, R.string.fill_in_back_dialog_positive,
            false, false, 0, 0, 0, 64373, null
        )
        // The negative button dismisses the dialog and leaves the page; the positive one only
        // closes the dialog.
        val listener = object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick(dialog: Dialog) {
                dialog.dismiss()
                finish()
            }

            override fun onPositiveButtonClick(dialog: Dialog) {
                dialog.dismiss()
            }
        }
        CommonDialog(this, config, listener, "FillInfoBackDialog").show()
    }

    private fun showAvatarDialog() {
        // Builds a new dialog on each call, replacing the field; setSkillsForced receives whether
        // male is selected.
        dialog = RealPersonPictureSelectDialog(this, object :
            RealPersonPictureSelectDialog.PictureSelectListener {
            override fun onAlbumSelected(dialog: Dialog) {
                dialog.dismiss()
                openPictureSelector(false)
            }

            override fun onCameraSelected(dialog: Dialog) {
                dialog.dismiss()
                openPictureSelector(true)
            }
        }).apply { setSkillsForced(this@FillInInfoActivity.binding.tvMale.isSelected) }
        dialog?.let { DialogUtil.show(it) }
    }

    private fun openPictureSelector(isCamera: Boolean) {
        // Also reached from onPermissionsGranted, where the dialog may still be open.
        dialog?.dismiss()

        val listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // Only the first item is used; its compressed path becomes avatarUrl, so a later
                // submit takes the upload branch if it does not start with "http".
                result?.firstOrNull()?.let {
                    avatarUrl = it.compressPath
                    ImageLoader.loadImage(binding.rivAvatar, it.compressPath)
                    onRefresh()
                }
            }

            override fun onCancel() {}
        }
        val config = PickerConfig(isCamera).apply {
            // Compression is enabled to match the use of compressPath in the callback.
            isCompressEnabled = true
        }
        MediaPicker.open(this, config, listener)
    }

    /**
     * Nested rather than inner, so it takes the activity explicitly; Kotlin still lets it set the
     * activity's private age and ageIndex and read binding.
     */
    class AgePickerListener(
        private val picker: WheelPickerDialog<Int>,
        private val activity: FillInInfoActivity
    ) : WheelPickerDialog.OnItemSelectedListener<Int> {

        override fun onItemSelected(item: Int, index: Int) {
            onAgeSelected(item, index)
        }

        private fun onAgeSelected(age: Int, index: Int) {
            // Closes the picker, then stores the age and its index and shows the formatted age.
            picker.dismissPicker()
            activity.apply {
                this.age = age
                this.ageIndex = index
                binding.tvAge.text = ResourceUtils.formatString(R.string.fill_in_info_year, age)
                onRefresh()
            }
        }
    }

    private fun showAgePicker() {
        // until excludes 71, so the list holds ages 18 through 70, which is 53 entries.
        val startAge = 18
        val endAge = 71
        val interval = 1

        // For example, a male with no age picked gives (28 − 18) / 1 = 10, a female gives 17 and
        // no gender gives 0; a picked age keeps its own position.
        val curIndex = run {
            val curAge = if (age > 0) {
                age
            } else if (binding.tvMale.isSelected) {
                //性别为男，就展示28岁
                28
            } else if (binding.tvFemale.isSelected) {
                //性别为女
                35
            } else {
                //如果还没有选择性别，展示18岁
                18
            }
            (curAge - startAge) / interval
        }
        val dataSource = mutableListOf<Int>().apply {
            for (i in startAge until endAge) {
                add(i)
            }
        }
        val title = ResourceUtils.getString(R.string.fill_in_info_age)
        // Mask 78 keeps the default text size, text colour, divider colour and line spacing.
        val picker = WheelPickerDialog<Int>(title, 0, 0, 0, curIndex, DensityUtils.dp2px(250), 0f, 78, null)
        // The listener holds the picker so it can dismiss it when an item is selected.
        picker.setListener(AgePickerListener(picker, this))
        picker.show(this, dataSource)
    }
}
