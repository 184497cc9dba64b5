/*
 * Shows the signed-in user's profile as rows and lets the user edit it: each row opens a text
 * editor, a selector, a recorder or a route, and results come back through view-model LiveData,
 * KvoEvent handlers, EventBus events, permission callbacks and activity results. onPageVisible
 * draws the cached UserInfo and starts three view-model loads. bindUserInfo stores that object,
 * which nearly every row click needs, and attaches kvoObserver to it. The handlers annotated for
 * UserInfo fields each redraw one row through a bind method, and all but the video-show handler
 * then ask the view model to refresh the user by uid. EventBus registration in onCreate is undone
 * in onDestroy, together with photoSelector release and kvoObserver clearing.
 */
package com.drarirel.funlove.user.edit

import ext.loadAvatar
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.user.R
import com.drarirel.funlove.user.api.TextEditConfigure
import com.drarirel.funlove.user.databinding.ActivityUserInfoEditBinding
import com.drarirel.funlove.user.edit.bean.UserPhotoData
import com.drarirel.funlove.user.edit.contentedit.UserInfoContentEditActivity
import com.drarirel.funlove.user.edit.widget.UserPhotoEditLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.auth.EGender
import com.dorrolia.baseui.widget.FMSettingItemView
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import permission.PermissionHelper
import textutil.hasText
import router.Router
import ui.gone
import ui.goneIf
import ui.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.user.ProfileFormatter
import display.dp
import util.PictureSelectLauncher
import resource.ResourceUtils
import org.greenrobot.eventbus.ThreadMode
import app.dialog.CommonStatusDialog
import app.dialog.CommonStatusDialogConfig
import toast.ToastUtil
import pub.devrel.easypermissions.EasyPermissions
import app.event.RoomIdEvent
import app.event.UserRewardTaskCompleteEvent
import user.UserManager
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import app.event2.UserPhotoChangeEvent
import app.event2.UserTagListUpdateEvent
import app.photoedit.PhotoEditHelper
import app.photoedit.UserInfoSelector
import analytics.Analytics
import kvo.KvoEvent
import kvo.KvoBinder

@Route(path = "/user/edit")
class UserInfoEditActivity : BaseActivity() {
    companion object

    /**
     * Filled by the ARouter injector from the "edit" extra. onPageVisible opens the sincere
     * recorder for "sincere" and the declaration editor for "declaration", and ignores null or any
     * other value.
     */
    @JvmField
    @Autowired(name = "edit")
    var editTarget: String? = null

    /**
     * Profile last passed to bindUserInfo, and null until then. While it is null, every row click
     * that needs profile values returns without acting, and the KvoEvent handlers skip their
     * refresh request.
     */
    private var userInfo: UserInfo? = null

    /**
     * Takes this activity as the receiver for the KvoEvent handlers below. bindUserInfo binds it
     * to each new UserInfo, and onDestroy clears it.
     */
    private val kvoObserver = KvoBinder(this)
    /**
     * Picks and uploads avatar and album images, and its callback passes the outcome to the view
     * model. It is built with the activity and released in onDestroy.
     */
    private val photoSelector = PhotoEditHelper().apply {
        setCallback(object : PhotoEditHelper.PhotoEditCallback {
            override fun onUploadsComplete(uploadUrlList: List<String>) {
                // An upload can finish after the activity is destroyed, so the callback then
                // touches neither the view model nor the dialog.
                if (isDestroyed) {
                    return
                }
                // An empty URL list leaves nothing to save, so the pending dialog is closed here.
                // With URLs, the dialog is closed later by the photoUpdateResult observer.
                if (uploadUrlList.isEmpty()) {
                    dismissPendingDialog()
                } else {
                    viewModel.addUserPhotos(uploadUrlList)
                }
            }

            // The avatar is uploaded from the local path. The updateUserHeadResult observer then
            // closes the dialog and handles the re-auth case.
            override fun onAvatarSelected(avatarPath: String) {
                showPendingDialog()
                viewModel.uploadAvatar(avatarPath)
            }
        })
    }

    /**
     * Inflated on first access. That access can come from buildTitleBarConfig, because it passes
     * binding.root as the title bar's root view.
     */
    private val binding by lazy {
        ActivityUserInfoEditBinding.inflate(LayoutInflater.from(this), null, false)
    }

    /**
     * ViewModelProvider scopes it to this activity, so one instance serves every observer
     * registered in initListener and every call from the handlers.
     */
    private val viewModel: UserInfoEditViewModel by lazy {
        ViewModelProvider(this).get(UserInfoEditViewModel::class.java)
    }

    override fun buildTitleBarConfig(): TitleBarConfig {
        return TitleBarConfig(rootView = binding.root).apply {
            this.centerTextItemConfig =
                TitleBarItemConfig(text = getString(R.string.user_info_edit_user), isBold = false)
        }
    }

    /**
     * Rows are drawn from the locally cached profile before any load returns. With no cache,
     * userInfo stays null until updateUserResult delivers data, and the click guards block edits
     * until then.
     */
    override fun onPageVisible() {
        Analytics.reportEvent("MeUserInfoEditPageShow")

        val userInfo = UserManager.loadLastUserInfo()
        if (userInfo != null) {
            bindUserInfo(userInfo)
        }
        showPendingDialog()
        viewModel.loadTagEditStatus()
        viewModel.loadAuditTags()
        viewModel.loadFinishTask()
        // performClick runs the same listener as a tap, so the auto-open follows the same userInfo
        // guard and does nothing when no cached profile was bound.
        editTarget?.let {
            when (it) {
                "sincere" -> {
                    binding.sincereItem.performClick()
                }

                "declaration" -> {
                    binding.declarationItem.performClick()
                }
            }
        }
    }

    /**
     * Opens the shared text editor. The label and hint resource ids are resolved to strings here,
     * value is the current text to edit, and minHeightPixel defaults to 0. For example, the
     * nickname passes maxLen 10 and no height, and the declaration passes maxLen 100 and 166.dp.
     */
    private fun openTextEdit(
        key: String, labelResId: Int, editHintResId: Int,
        maxLen: Int, minHeightPixel: Int = 0, value: String?
    ) {
        UserInfoContentEditActivity.start(
            this,
            key = key,
            configure = TextEditConfigure(
                getString(labelResId),
                getString(editHintResId),
                value,
                minHeightPixel,
                maxLen
            )
        )
    }

    /**
     * Wires row clicks and LiveData observers. The observers take this activity as lifecycle
     * owner, so they stop with it. Most row listeners read this.userInfo and return early when it
     * is null.
     */
    override fun initListener() {

        binding.nicknameItem.setOnClickListener {
            val userInfo = this.userInfo ?: return@setOnClickListener
            openTextEdit(
                "nickname",
                R.string.user_info_edit_nickname,
                R.string.user_info_edit_nickname_input_hint,
                10,
                value = userInfo.nickname
            )
        }

        // Gender cannot be edited here, so a click only shows a toast.
        binding.genderItem.setOnClickListener {
            ToastUtil.show(getString(R.string.user_info_cannot_change_gender))
        }

        binding.ageItem.setOnClickListener {
            val userInfo = this.userInfo ?: return@setOnClickListener
            UserInfoSelector.selectAge(this, userInfo.sex, userInfo.age)
        }

        binding.declarationItem.setOnClickListener {
            val userInfo = this.userInfo ?: return@setOnClickListener
            openTextEdit(
                "declaration",
                R.string.user_declaration,
                R.string.user_info_edit_declaration_input_hint,
                100,
                minHeightPixel = 166.dp,
                value = userInfo.declaration
            )
        }

        binding.heightItem.setOnClickListener {
            val userInfo = this.userInfo ?: return@setOnClickListener
            UserInfoSelector.selectHeight(this, userInfo.sex, userInfo.height)
        }
        binding.weightItem.setOnClickListener {
            val userInfo = this.userInfo ?: return@setOnClickListener
            UserInfoSelector.selectWeight(this, userInfo.sex, userInfo.weight)
        }
        binding.hometownItem.setOnClickListener {
            val userInfo = this.userInfo ?: return@setOnClickListener
            UserInfoSelector.selectHometown(this, userInfo.province, userInfo.city)
        }
        binding.zodiacsItem.setOnClickListener {
            val userInfo = this.userInfo ?: return@setOnClickListener
            UserInfoSelector.selectZodiacs(this, userInfo.zodiacs)
        }
        binding.sincereItem.setOnClickListener {
            val userInfo = this.userInfo ?: return@setOnClickListener
            UserInfoSelector.recordSincere(
                this,
                userInfo.audioSincereUrl
            )
        }
        binding.constellationItem.setOnClickListener {
            val userInfo = this.userInfo ?: return@setOnClickListener
            UserInfoSelector.selectConstellation(this, userInfo.constellation)
        }
        binding.incomeItem.setOnClickListener {
            val userInfo = this.userInfo ?: return@setOnClickListener
            UserInfoSelector.selectIncome(this, userInfo.income)
        }
        binding.emotionalStateItem.setOnClickListener {
            val userInfo = this.userInfo ?: return@setOnClickListener
            UserInfoSelector.selectEmotionalState(this, userInfo.emotionalState)
        }
        // The flag is set before the picker dialog opens, so onPermissionsGranted can treat this
        // pick as the single-image avatar case.
        binding.avatarImage.setOnClickListener {
            photoPickPending = true
            photoSelector.showPictureSelectDialog(this, true, 1)
        }
        binding.occupationItem.setOnClickListener {
            val userInfo = this.userInfo ?: return@setOnClickListener
            UserInfoSelector.selectOccupation(this, userInfo.sex, userInfo.occupation)
        }
        binding.personalityItem.setOnClickListener {
            // Type 1 here and type 2 below match the personality and interest branches of
            // userTagListUpdated.
            Router.navigate("/user/userTagEdit?type=1")
        }
        binding.interestItem.setOnClickListener {
            Router.navigate("/user/userTagEdit?type=2")
        }

        // Add and photo taps both open the photo edit screen and pass no position. Only delete
        // acts in place on this screen.
        binding.userPhotoEditLayout.setMListener(object :
            UserPhotoEditLayout.OnPhotoEditListener {
            override fun onAddPhotoClick(position: Int) {
                startActivity(Intent(this@UserInfoEditActivity, UserInfoPhotoEditActivity::class.java))
            }

            override fun onPhotoClick(position: Int) {
                startActivity(Intent(this@UserInfoEditActivity, UserInfoPhotoEditActivity::class.java))
            }

            // Items with a null url are ignored. Otherwise the pending dialog stays open until the
            // photoUpdateResult observer closes it.
            override fun onPhotoDeleteClick(position: Int, item: UserPhotoData) {
                item.url?.let {
                    showPendingDialog()
                    viewModel.deleteUserPhoto(it)
                }
            }
        })

        // Navigates only when checkCameraPermission, called with request code 1, returns true.
        binding.videoShowItem.setOnClickListener {
            if (PermissionHelper.instance.checkCameraPermission(
                    this, 1
                )
            ) {
                Router.navigate("add_video_show")
            }
        }

        // Any photo add or delete result, success or failure, only closes the dialog here.
        viewModel.photoUpdateResult().observe(this) {
            dismissPendingDialog()
        }

        // A success with data rebinds the whole profile, which replaces userInfo and attaches
        // kvoObserver to the new object. A success with null data only closes the dialog. A
        // failure shows the HTTP error.
        viewModel.updateUserResult().observe(this) {
            dismissPendingDialog()
            if (it.isSuccess()) {
                val userInfo = it.data ?: return@observe
                bindUserInfo(userInfo)
            } else {
                showHttpError(this, it.error)
            }
        }

        // Both tag rows are redrawn from one result through bindTagCountItem: a count of 0 shows
        // the fill-in prompt, and any other count shows count/max.
        viewModel.queryUserTagResult().observe(this) {
            bindTagCountItem(
                it.getPersonalityTagsNum(),
                it.getPersonalityMax(),
                binding.personalityItem
            )
            bindTagCountItem(it.getInterestTagsNum(), it.getInterestMax(), binding.interestItem)
        }
        // Each section's reward text comes from the task result. The avatar reward text is hidden
        // when its tip is null or empty.
        viewModel.queryTaskResult().observe(this) {
            binding.groupAlbumLayout.setRewardText(it.getUserPhotoUploadRewardTips())
            binding.avatarRewardText.run {
                goneIf(TextUtils.isEmpty(it.getUploadAvatarTips()))
                text = it.getUploadAvatarTips()
            }
            binding.groupVoiceLayout.setRewardText(it.getSincereTips())
            binding.groupBasicLayout.setRewardText(it.getUserInfoFillRewardTips())
            binding.moreInfoLayout.setRewardText(it.getUserMoreProfileRewardTips())
        }

        // A failure shows the HTTP error and stops. A success with null data does nothing more
        // after the dialog closes.
        viewModel.updateUserHeadResult().observe(this) {
            dismissPendingDialog()
            if (it.isFail()) {
                showHttpError(this, it.error)
                return@observe
            }
            val data = it.data ?: return@observe
            // The re-auth dialog is skipped only when the cached profile's sex equals
            // EGender.MALE.value; that case writes a debug log. With no cached profile, the dialog
            // is shown.
            if (data.isNeedReAuth()) {
                val userInfo = UserManager.loadLastUserInfo()
                if (userInfo != null && userInfo.sex == EGender.MALE.value) {
                    FMLog.debug("UserInfoEditActivity", "curr is male, do not show avatar auth dialog")
                    return@observe
                }
                val title = getString(R.string.user_info_edit_avatar_reauth_dialog_title)
                val message = getString(R.string.user_info_edit_avatar_reauth_dialog_msg)
                val confirm = getString(R.string.user_info_edit_avatar_reauth_to_auth)
                CommonStatusDialog(
                    this,
                    CommonStatusDialogConfig(
                        title,
                        message,
                        R.drawable.common_status_dialog_icon_warn,
                        confirm,
                        null,
                        ResourceUtils.getString(R.string.common_cancel),
                        true,
                        true,
                        android.view.Gravity.CENTER,
                        false
                    ),
                    object : CommonStatusDialog.CommonStatusDialogListener {
                        override fun onPositiveButtonClick(dialog: Dialog) {
                            dialog.dismiss()
                            // Axis.getService can return null, and then the ?. call skips the
                            // navigation while the dialog is still dismissed.
                            Axis.getService(IMeApiService::class.java)?.toAvatarAuth(this@UserInfoEditActivity)
                        }

                        override fun onNegativeButtonClick(dialog: Dialog) {
                            dialog.dismiss()
                        }
                    },
                    "UserInfoAvatarAuthDialog"
                ).show()
            }
        }

        // Both profileComplete and its percentage must be non-null. Otherwise the completion text
        // keeps its previous value, which bindAudioSincere may also have set.
        viewModel.profileComplete()
            .observe(this) {
                val profileComplete = it.profileComplete
                if (profileComplete != null) {
                    val feedbackRate = profileComplete.getPrecent()
                    if (feedbackRate != null) {
                        binding.completionDegreeText.setText(
                            getString(
                                R.string.data_completion_rate,
                                feedbackRate
                            )
                        )
                    }
                }
            }

        binding.avatarRatingLayout.setOnClickListener {
            Router.navigate("/avatar/rating")
        }
    }

    /**
     * Stores the profile that the click guards and bind methods read, attaches kvoObserver to it,
     * and draws gender and the avatar score directly. Every other row is drawn only through the
     * KvoEvent handlers and the event methods.
     */
    private fun bindUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
        kvoObserver.bind(userInfo)
        bindGender(userInfo.sex)
        binding.avatarRatingLayout.setData(userInfo.avatarScore)
    }

    /**
     * Each handler casts newValue to its field's type, redraws one row, then asks for a fresh
     * profile by the held uid. The refresh is skipped when userInfo is null.
     */
    @KvoMethodAnnotation(name = "kvo_nickname", sourceClass = UserInfo::class)
    fun updateNickname(event: KvoEvent) {
        bindNickname(event.newValue as String?)
        userInfo?.let {
            viewModel.updateInfo(it.uid)
        }
    }

    @KvoMethodAnnotation(name = "kvo_age", sourceClass = UserInfo::class)
    fun updateAge(event: KvoEvent) {
        // A null age becomes 0. Example: newValue null gives bindAge(0), which shows the fill-in
        // prompt in the theme color.
        bindAge(event.newValue as Int? ?: 0)
        userInfo?.let {
            viewModel.updateInfo(it.uid)
        }
    }

    @KvoMethodAnnotation(name = "kvo_height", sourceClass = UserInfo::class)
    fun updateHeight(event: KvoEvent) {
        // A null height becomes 0F, which bindHeight treats as unset.
        bindHeight(event.newValue as Float? ?: 0F)
        userInfo?.let {
            viewModel.updateInfo(it.uid)
        }
    }

    @KvoMethodAnnotation(name = "kvo_weight", sourceClass = UserInfo::class)
    fun updateWeight(event: KvoEvent) {
        bindWeight(event.newValue as Float? ?: 0F)
        userInfo?.let {
            viewModel.updateInfo(it.uid)
        }
    }

    @KvoMethodAnnotation(name = "kvo_hometown", sourceClass = UserInfo::class)
    fun updateHometown(event: KvoEvent) {
        // Ignores event.newValue and rereads province and city from the cached profile. With no
        // cache, the hometown row keeps its current text.
        val info = UserManager.loadLastUserInfo()
        if (info != null) {
            bindHometown(info.province, info.city)
        }
        userInfo?.let {
            viewModel.updateInfo(it.uid)
        }
    }

    @KvoMethodAnnotation(name = "kvo_zodiacs", sourceClass = UserInfo::class)
    fun updateZodiacs(event: KvoEvent) {
        bindZodiacs(event.newValue as String?)
        userInfo?.let {
            viewModel.updateInfo(it.uid)
        }
    }

    @KvoMethodAnnotation(name = "kvo_constellation", sourceClass = UserInfo::class)
    fun updateConstellation(event: KvoEvent) {
        bindConstellation(event.newValue as String?)
        userInfo?.let {
            viewModel.updateInfo(it.uid)
        }
    }

    @KvoMethodAnnotation(name = "kvo_income", sourceClass = UserInfo::class)
    fun updateIncome(event: KvoEvent) {
        bindIncome(event.newValue as String?)
        userInfo?.let {
            viewModel.updateInfo(it.uid)
        }
    }

    @KvoMethodAnnotation(name = "kvo_declaration", sourceClass = UserInfo::class)
    fun updateDeclaration(event: KvoEvent) {
        bindDeclaration(event.newValue as String?)
        userInfo?.let {
            viewModel.updateInfo(it.uid)
        }
    }

    @KvoMethodAnnotation(name = "kvo_emotional_state", sourceClass = UserInfo::class)
    fun updateEmotionalState(event: KvoEvent) {
        bindEmotionalState(event.newValue as String?)
        userInfo?.let {
            viewModel.updateInfo(it.uid)
        }
    }

    @KvoMethodAnnotation(name = "kvo_occupation", sourceClass = UserInfo::class)
    fun updateOccupation(event: KvoEvent) {
        bindOccupation(event.newValue as String?)
        userInfo?.let {
            viewModel.updateInfo(it.uid)
        }
    }

    @KvoMethodAnnotation(name = "kvo_audio_sincere", sourceClass = UserInfo::class)
    fun updateAudioSincere(event: KvoEvent) {
        bindAudioSincere(event.newValue as String?)
        userInfo?.let {
            viewModel.updateInfo(it.uid)
        }
    }

    @KvoMethodAnnotation(name = "kvo_avatar", sourceClass = UserInfo::class)
    fun updateAvatar(event: KvoEvent) {
        bindAvatar(event.newValue as String?)
        userInfo?.let {
            viewModel.updateInfo(it.uid)
        }
    }

    @KvoMethodAnnotation(name = "kvo_pictures", sourceClass = UserInfo::class)
    fun updatePictures(event: KvoEvent) {
        // Unchecked cast to List<String>?. A null list leaves the album layout unchanged.
        bindPictures(event.newValue as List<String>?)
        userInfo?.let {
            viewModel.updateInfo(it.uid)
        }
    }

    /**
     * Unlike the other handlers, this one does not request a profile refresh.
     */
    @KvoMethodAnnotation(name = "kvo_video_show_status", sourceClass = UserInfo::class)
    fun updateVideoShowStatus(event: KvoEvent) {
        bindVideoShowStatus(event.newValue as Int?)
    }

    /**
     * Any value other than EGender.FEMALE.value or EGender.MALE.value shows the unknown label.
     */
    private fun bindGender(gender: Int) {
        binding.genderItem.setValueText(
            when (gender) {
                EGender.FEMALE.value -> {
                    R.string.user_info_female
                }

                EGender.MALE.value -> {
                    R.string.user_info_male
                }

                else -> {
                    R.string.user_info_unknow
                }
            }
        )
    }

    /**
     * A null nickname shows empty text, not the fill-in prompt. The review badge is updated only
     * when userInfo is set.
     */
    private fun bindNickname(nickname: String?) {
        binding.nicknameItem.setValueText(nickname ?: "")
        userInfo?.let {
            binding.nicknameItem.setInReviewVisible(it.isNicknameInReview)
        }
    }

    /**
     * count is the number of tags chosen and num is the limit. Example: count 3 and num 10 show
     * "3/10" in the fixed color literal, while count 0 shows the fill-in prompt in the theme color
     * whatever num is.
     */
    private fun bindTagCountItem(count: Int, num: Int, view: FMSettingItemView) {
        if (count == 0) {
            view.setValueText(R.string.user_info_fill_in)
            view.setValueTextColor(ResourceUtils.getColor(R.color.theme_color))
        } else {
            view.setValueText("$count/$num")
            view.setValueTextColor(0xFF333333.toInt())
        }
    }

    /**
     * Public, unlike the other bind methods. An age of 0 counts as unset.
     */
    fun bindAge(age: Int) {
        if (age == 0) {
            binding.ageItem.setValueText(R.string.user_info_fill_in)
            binding.ageItem.setValueTextColor(ResourceUtils.getColor(R.color.theme_color))
        } else {
            binding.ageItem.setValueText(age.toString())
            binding.ageItem.setValueTextColor(0xFF333333.toInt())
        }
    }

    /**
     * Only exactly 0F counts as unset. Any other value, negative included, is formatted by
     * ProfileFormatter.
     */
    private fun bindHeight(height: Float) {
        if (height == 0F) {
            binding.heightItem.setValueText(R.string.user_info_fill_in)
            binding.heightItem.setValueTextColor(ResourceUtils.getColor(R.color.theme_color))
        } else {
            binding.heightItem.setValueText(
                ProfileFormatter.INSTANCE.formatHeight(
                    height
                )
            )
            binding.heightItem.setValueTextColor(0xFF333333.toInt())
        }
    }

    /**
     * Same rule as bindHeight: 0F shows the fill-in prompt, and anything else goes through
     * ProfileFormatter.formatWeight.
     */
    private fun bindWeight(weight: Float) {
        if (weight == 0F) {
            binding.weightItem.setValueText(R.string.user_info_fill_in)
            binding.weightItem.setValueTextColor(ResourceUtils.getColor(R.color.theme_color))
        } else {
            binding.weightItem.setValueText(
                ProfileFormatter.INSTANCE.formatWeight(
                    weight
                )
            )
            binding.weightItem.setValueTextColor(0xFF333333.toInt())
        }
    }

    /**
     * Both parts are required. Example: province "A" with a null or empty city shows the fill-in
     * prompt, while "A" and "B" show "A B".
     */
    private fun bindHometown(province: String?, city: String?) {
        if (province.isNullOrEmpty() || city.isNullOrEmpty()) {
            binding.hometownItem.setValueText(R.string.user_info_fill_in)
            binding.hometownItem.setValueTextColor(ResourceUtils.getColor(R.color.theme_color))
        } else {
            binding.hometownItem.setValueText("$province $city")
            binding.hometownItem.setValueTextColor(0xFF333333.toInt())
        }
    }

    private fun bindZodiacs(zodiacs: String?) {
        if (zodiacs.isNullOrEmpty()) {
            binding.zodiacsItem.setValueText(R.string.user_info_fill_in)
            binding.zodiacsItem.setValueTextColor(ResourceUtils.getColor(R.color.theme_color))
        } else {
            binding.zodiacsItem.setValueText(zodiacs)
            binding.zodiacsItem.setValueTextColor(0xFF333333.toInt())
        }
    }

    private fun bindConstellation(constellation: String?) {
        if (constellation.isNullOrEmpty()) {
            binding.constellationItem.setValueText(R.string.user_info_fill_in)
            binding.constellationItem.setValueTextColor(ResourceUtils.getColor(R.color.theme_color))
        } else {
            binding.constellationItem.setValueText(constellation)
            binding.constellationItem.setValueTextColor(0xFF333333.toInt())
        }
    }

    private fun bindIncome(income: String?) {
        if (income.isNullOrEmpty()) {
            binding.incomeItem.setValueText(R.string.user_info_fill_in)
            binding.incomeItem.setValueTextColor(ResourceUtils.getColor(R.color.theme_color))
        } else {
            binding.incomeItem.setValueText(income)
            binding.incomeItem.setValueTextColor(0xFF333333.toInt())
        }
    }

    private fun bindDeclaration(declaration: String?) {
        if (declaration.isNullOrEmpty()) {
            binding.declarationItem.setValueText(R.string.user_info_fill_in)
            binding.declarationItem.setValueTextColor(ResourceUtils.getColor(R.color.theme_color))
        } else {
            binding.declarationItem.setValueText(declaration)
            binding.declarationItem.setValueTextColor(0xFF333333.toInt())
        }
        // The review badge is decided by the stored userInfo.declaration, not by the argument, and
        // is hidden whenever that stored text has no content.
        val userInfo = this.userInfo ?: return
        if (hasText(userInfo.declaration)) {
            binding.declarationItem.setInReviewVisible(userInfo.isDeclarationInReview)
        } else {
            binding.declarationItem.setInReviewVisible(false)
        }
    }

    /**
     * Uses isNullOrBlank, so whitespace-only text counts as unset here. The other string rows use
     * isNullOrEmpty and would show such text.
     */
    private fun bindEmotionalState(emotionalState: String?) {
        if (emotionalState.isNullOrBlank()) {
            binding.emotionalStateItem.setValueText(R.string.user_info_fill_in)
            binding.emotionalStateItem.setValueTextColor(ResourceUtils.getColor(R.color.theme_color))
        } else {
            binding.emotionalStateItem.setValueTextColor(0xFF333333.toInt())
            binding.emotionalStateItem.setValueText(emotionalState)
        }
    }

    private fun bindOccupation(occupation: String?) {
        if (occupation.isNullOrEmpty()) {
            binding.occupationItem.setValueText(R.string.user_info_fill_in)
            binding.occupationItem.setValueTextColor(ResourceUtils.getColor(R.color.theme_color))
        } else {
            binding.occupationItem.setValueText(occupation)
            binding.occupationItem.setValueTextColor(0xFF333333.toInt())
        }
    }

    /**
     * Does nothing without a stored profile. The recorded state needs both a non-null url and a
     * duration above 0. Example: a url with a null duration gives duration 0, so the record prompt
     * is shown.
     */
    private fun bindAudioSincere(audioSincereUrl: String?) {
        val userInfo = this.userInfo ?: return
        val duration = userInfo.audioSincereDuration ?: 0
        if (audioSincereUrl != null && duration > 0) {
            binding.voiceStatusText.visible()
            binding.audioTitleText.text = getString(R.string.recording_duration, "$duration")
            binding.audioStatusImage.setImageResource(R.drawable.ic_user_info_voice_play)
            binding.voiceTipsText.gone()
        } else {
            binding.audioTitleText.text = getString(R.string.record_my_language_signature)
            binding.voiceTipsText.visible()
            binding.voiceStatusText.gone()
            binding.audioStatusImage.setImageResource(R.drawable.ic_user_info_voice_record)
        }
        // The review text is set in both branches, but voiceStatusText is visible only in the
        // recorded state.
        binding.voiceStatusText.text = if (userInfo.isSincereInReview) {
            getString(R.string.in_review)
        } else ""

        // Also refreshes the completion text from the stored profile when its percentage is
        // present.
        userInfo.profileComplete?.precent?.let {
            binding.completionDegreeText.text = getString(R.string.data_completion_rate, it)
        }
    }

    /**
     * The avatar image is loaded for any url, including null. The tips text changes only when
     * userInfo is set: review text in the theme color, or change tips in a fixed color literal.
     */
    private fun bindAvatar(avatarUrl: String?) {
        binding.avatarImage.let {
            it.loadAvatar(avatarUrl)
        }
        userInfo?.let {
            if (it.isAvatarInReview) {
                binding.avatarTipsText.setText(R.string.in_review)
                binding.avatarTipsText.setTextColor(ResourceUtils.getColor(R.color.theme_color))

            } else {
                binding.avatarTipsText.setText(R.string.user_info_edit_avatar_change_tips)
                binding.avatarTipsText.setTextColor(0xFFFFFFFF.toInt())
            }
        }

    }

    /**
     * A null list is ignored, so the layout keeps its previous photos.
     */
    private fun bindPictures(pictures: List<String>?) {
        if (pictures != null) {
            binding.userPhotoEditLayout.setPhotoList(pictures)
        }
    }

    /**
     * Set to true by the avatar click, then read and reset in onPermissionsGranted. While it is
     * true, either request code launches the picker with a maximum of 1.
     */
    private var photoPickPending = false

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)
        // Codes 1020 and 1021 pass true and false as the picker's second argument. For 1021, the
        // maximum is 1 while an avatar pick is pending, and otherwise it is the album layout's
        // getAddSize.
        if (requestCode == 1020) {
            photoSelector.launchPicker(
                this, true,
                photoPickPending, 1
            )
        } else if (requestCode == 1021) {
            val maxSelect = if (photoPickPending) 1 else binding.userPhotoEditLayout.getAddSize()
            photoSelector.launchPicker(this, false, photoPickPending, maxSelect)
        }
        // The flag is reset after any grant, whatever the code, so a later album pick gets
        // getAddSize instead of 1.
        if (photoPickPending) {
            photoPickPending = false
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsDenied(requestCode, perms)
        FMLog.debug("UserInfoEditActivity", "onPermissionsDenied $perms")
        // Returns unless at least one permission is permanently denied. For example, an ordinary
        // first refusal only writes the log.
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            return
        }
        // Codes 1020 and 1021 open the permission settings through PictureSelectLauncher. Any
        // other code uses PermissionHelper's warning.
        when (requestCode) {
            1020,
            1021 -> {
                PictureSelectLauncher.toPermissionSetting(this)
            }

            else -> {
                PermissionHelper.instance.showPermissionDeniedWarn(this, requestCode, perms)
            }
        }
    }

    private fun bindVideoShowStatus(status: Int?) {
        FMLog.info(
            "UserInfoEditActivity",
            "set_video_show_status:$status"
        )
        // Statuses 1 and 5 share the first label and status 2 has the second, both in the fixed
        // color literal. Null or any other value shows the third label in the theme color.
        when (status) {
            1,
            5,
            -> {
                binding.videoShowItem.setValueText("审核中")
                binding.videoShowItem.setValueTextColor(0xFF333333.toInt())
            }
            2 -> {
                binding.videoShowItem.setValueText("已上传")
                binding.videoShowItem.setValueTextColor(0xFF333333.toInt())
            }

            else -> {
                binding.videoShowItem.setValueText("立即上传")
                binding.videoShowItem.setValueTextColor(ResourceUtils.getColor(R.color.theme_color))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1023 with RESULT_OK and a non-null "page_key_photo_path" extra starts
        // an avatar upload. Any other result is only passed to super.
        if (requestCode == 1023 && resultCode == Activity.RESULT_OK && data != null) {
            val path = data.getStringExtra("page_key_photo_path")
            if (path != null) {
                showPendingDialog()
                viewModel.uploadAvatar(path)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate and unregistered in onDestroy. The @Subscribe methods
        // below run on the main thread.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserPhotoChangeEvent(event: UserPhotoChangeEvent) {
        FMLog.debug(
            "UserInfoActivity",
            "onUserPhotoChangeEvent $event"
        )
        // Writes the new picture list into the held profile, then requests a refresh. Both steps
        // do nothing when userInfo is null.
        userInfo?.updatePictureList(event.getPictureList())
        userInfo?.let {
            viewModel.updateInfo(it.uid)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userTagListUpdated(event: UserTagListUpdateEvent) {
        FMLog.debug("UserInfoActivity", "userTagListUpdated $event")
        // The count shown is the size of the event's tag list. Type 1 updates the personality row
        // and type 2 the interest row. Any other type only triggers the refresh.
        if (event.getType() == 1) {
            bindTagCountItem(
                event.getTagList().size,
                event.getMax(),
                binding.personalityItem
            )
        } else if (event.getType() == 2) {
            bindTagCountItem(event.getTagList().size, event.getMax(), binding.interestItem)
        }
        userInfo?.let {
            viewModel.updateInfo(it.uid)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoUpdateEvent(event: RoomIdEvent) {
        FMLog.debug("UserInfoEditActivity", "onUserInfoUpdateEvent")
        // Reads the cached profile and passes its avatar score only when isNeedNotice returns
        // true. Otherwise it passes null, including when there is no cache.
        val userInfo = UserManager.loadLastUserInfo()
        val data = userInfo?.let {
            val score = it.avatarScore
            if (score?.isNeedNotice() == true) score else null
        }
        binding.avatarRatingLayout.setData(data)
    }

    override fun onDestroy() {
        // After super.onDestroy, releases the picker, clears kvoObserver and unregisters from
        // EventBus, matching the setup in the fields and onCreate.
        super.onDestroy()
        photoSelector.release()
        kvoObserver.clear()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserRewardTaskComplete(event: UserRewardTaskCompleteEvent) {
        // Reloads the task data, so the queryTaskResult observer redraws every reward text.
        viewModel.loadFinishTask()
    }
}
