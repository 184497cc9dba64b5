/*
 * Screen for writing and publishing a moment: text of up to 1000 characters plus picked images or
 * a video, held in a media adapter. Changes to the text and to the media list both go through
 * updatePostButtonState, which enables or disables the post button in the title bar. Picking goes
 * through pickMedia: it checks the photo permission, passes the current selection to MediaPicker,
 * and replaces the adapter data with the result. Publishing shows a loading state and hands the
 * trimmed text and the real media items to the view model. Its two LiveData streams then either
 * close the screen or show an error. The post button gets its publish handler in initListener only
 * if initView has already created it, because the field is nullable and is read with a safe call.
 */
package com.drarirel.funlove.moment.post

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import cn.com.funmeet.network.respon.HttpErrorRsp

import com.drarirel.funlove.appbase.biz.statistics.EventReportManager
import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo
import com.drarirel.funlove.appbase.service.ICommonApiService
import com.drarirel.funlove.mix.api.IMixApiService
import com.drarirel.funlove.moment.R
import com.drarirel.funlove.moment.api.pojo.Moment
import com.drarirel.funlove.moment.api.pojo.MomentPostMediaItem
import com.drarirel.funlove.moment.databinding.ActivityMomentPostBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.baseui.widget.FMTextView
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.previewlibrary.GPreviewBuilder

import moment.dialog.ChoiceMediaDialog

import weburl.WebUrls

import utils.InputMethodHelper
import util.PictureSelectLauncher

import moment.post.MomentPostMediaAdapter
import moment.post.MomentPostViewModel

import pub.devrel.easypermissions.EasyPermissions

import adapter.BaseListAdapter

import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig

import textutil.StringUtils
import widget.SimpleTextWatcher
import toast.ToastUtil
import ui.hide
import errorhandler.ErrorHandler
import upload.DownloadPathHelper
import toast.ErrorToaster
import display.DensityUtils
import picker.MediaPicker
import picker.PickerConfig
import app.pick.PickType
import permission.PermissionHelper

@Route(path = "/moment/publish")
class MomentPostActivity : BaseActivity() {
    /**
     * Opens the screen directly with an explicit Intent, separate from the route path on the
     * class.
     */
    companion object Launcher {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MomentPostActivity::class.java))
        }
    }

    /**
     * Created in initView and later read by initListener and updatePostButtonState, which is why
     * it is a nullable field.
     */
    private var postButton: FMTextView? = null

    private val binding by lazy {
        ActivityMomentPostBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Kept as one instance so that onDestroy can remove exactly the callback that onResume posted.
     */
    private val hideKeyboardTask = Runnable {
        hideKeyboard()
    }

    /**
     * Holds MomentPostMediaItem entries. An entry flagged isAdd is the add tile; every other entry
     * is picked media.
     */
    private val mediaAdapter = MomentPostMediaAdapter()

    private val viewModel: MomentPostViewModel by lazy {
        ViewModelProvider(this)[MomentPostViewModel::class.java]
    }

    override fun createTitleBarConfig(): TitleBarConfig {
        val titleBar = TitleBarConfig(binding.root)
        titleBar.setTitle(TitleBarItemConfig(getString(R.string.moment_post_title)))
        titleBar.setShadowVisible(false)
        return titleBar
    }

    override fun initData() {
        binding.rvMedia.adapter = mediaAdapter
    }

    /**
     * The button starts disabled, so publishing is impossible until updatePostButtonState finds
     * text or media. Its click listener here is only a placeholder; initListener replaces it with
     * onPublishClick.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val postButton = FMTextView(this).apply {
            this.text = this@MomentPostActivity.getString(R.string.moment_post)
            this.textSize = 14f
            this.setTextColor(Color.WHITE)
            this.gravity = Gravity.CENTER
            this.setPadding(DensityUtils.dp2px(12f), 0, DensityUtils.dp2px(12f), 0)
            this.setOnClickListener {
                onEmptyClick(it)
            }
            setBackgroundResource(R.drawable.selector_common_button_bg_c16)
            this.isEnabled = false
        }
        val titleBar = getCommonActionBar()
        // Without an action bar the button is never added to any view, but it is still stored in
        // the field and still receives listeners.
        if (titleBar != null) {
            // Align to the end of the action bar, vertically centered
            val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(28)).apply {
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                marginEnd = DensityUtils.dp2px(15)
            }
            titleBar.addRightView(postButton, layoutParams)
        }

        this.postButton = postButton

        // Caps the text at 1000 characters, which also limits the content that onPublishClick
        // sends.
        binding.etContent.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(1000)))
        EventReportManager.reportEvent(PickType.CodedPickType.Variant8.INSTANCE)
    }

    /**
     * A back press while the bottom panel is visible only hides the panel and consumes the event.
     * Otherwise the keyboard is hidden and the base class decides what happens.
     */
    override fun onBackClick(back: Boolean): Boolean {
        if (binding.bottomPanel.isShown && back) {
            binding.bottomPanel.hide()
            return true
        }
        InputMethodHelper.hideInput(this, binding.etContent)
        return super.onBackClick(back)
    }

    /**
     * Request codes 10002 and 10003 are the ones pickMedia passes to the permission check, so a
     * grant re-runs the pick for images or video respectively.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)
        when (requestCode) {
            10002 -> {
                pickMedia(type = 1)
            }

            10003 -> {
                pickMedia(type = 2)
            }
        }
    }

    override fun initListener() {
        binding.ivPickImage.setOnClickListener {
            onPickImageClick(it)
        }
        binding.ivPickVideo.setOnClickListener {
            onPickVideoClick(it)
        }
        // Replaces the placeholder listener that initView set, so this step must run after
        // initView.
        postButton?.setOnClickListener {
            onPublishClick(it)
        }
        binding.etContent.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updatePostButtonState()
            }
        })
        mediaAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            onItemClick(baseQuickAdapter, view, i)
        }
        mediaAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            onItemChildClick(baseQuickAdapter, view, i)
        }
        // Both observers are tied to this activity's lifecycle. Together they end the loading
        // state that onPublishClick started.
        viewModel.momentLiveData.observe(this, {
            onPublishSuccess(it)
        })
        viewModel.errorLiveData.observe(this, {
            onPublishError(it)
        })
        binding.tvRule.setOnClickListener { onRuleClick(it) }
    }

    /**
     * Only a permanent denial of some permission hands off to PictureSelectLauncher; an ordinary
     * denial does nothing more here.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsDenied(requestCode, perms)
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            PictureSelectLauncher.launch(this@MomentPostActivity)
        }
    }

    /**
     * Example: text "   " trims to length 0, and an adapter holding only the add tile gives no
     * match, so the button stays disabled. Any character plus nothing else enables it.
     */
    private fun updatePostButtonState() {
        // Whitespace-only text does not enable posting. Any media item other than the add tile does.
        val enabled = binding.etContent.text.toString().trim().length > 0 ||
            mediaAdapter.data.filterNotNull().any { !it.isAdd }
        postButton?.isEnabled = enabled
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the delayed hide-keyboard task so it cannot run against a destroyed activity.
        binding.root.removeCallbacks(hideKeyboardTask)
    }

    override fun onResume() {
        super.onResume()
        // Forces the keyboard closed 500 ms after each resume.
        binding.root.postDelayed(hideKeyboardTask, 500)
    }

    private fun onItemClick(adapter: BaseListAdapter<*, *>, view: View, position: Int) {
        InputMethodHelper.hideInput(this, binding.etContent)

        val model = mediaAdapter.getItem(position) ?: return
        // Tapping the add tile while any image is already present goes straight to the image
        // picker. With no image present, the user first chooses between image and video.
        if (model.isAdd) {
            val hasImage = mediaAdapter.data.filterNotNull().any {
                PictureMimeType.isHasImage(it.localMedia?.mimeType)
            }
            when {
                hasImage -> {
                    binding.ivPickImage.performClick()
                }

                else -> {
                    val dialog = ChoiceMediaDialog(this) { type ->
                        when (type) {
                            1 -> {
                                binding.ivPickImage.performClick()
                            }

                            2 -> {
                                binding.ivPickVideo.performClick()
                            }
                        }
                    }
                    dialog.show()
                }
            }
        } else {
            // Items without localMedia are skipped. A video anywhere in the list opens the video
            // player for that video and returns, so images are previewed only when no video is
            // present.
            val mediaList = mediaAdapter.data.filterNotNull()
            val previewMediaList = arrayListOf<MediaPreviewInfo>()
            for (item in mediaList) {
                val localMedia = item.localMedia ?: continue
                if (PictureMimeType.isHasVideo(localMedia.mimeType)) {
                    val data = MediaPreviewInfo(localMedia.path, localMedia.duration)
                    Axis.getService(IMixApiService::class.java)?.watchVideo(this, data, false)
                    return
                }
                if (item.isAdd) continue
                previewMediaList.add(MediaPreviewInfo(localMedia.compressPath))
            }
            // The adapter position is used as the preview's starting index.
            if (previewMediaList.isNotEmpty()) {
                GPreviewBuilder.from(this)
                    .setData(previewMediaList)
                    .setCurrentIndex(position)
                    .setSingleFling(false)
                    .setDrag(false)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start()
            }
        }
    }

    private fun onItemChildClick(adapter: BaseListAdapter<*, *>, view: View, position: Int) {
        // Only the delete button reacts to a child click. The button state is re-checked because
        // removing the last media item can disable posting.
        if (view.id == R.id.ivBtnDel) {
            mediaAdapter.remove(position)
            updatePostButtonState()
        }
    }

    /**
     * Closes the screen once the view model reports a published moment; the returned moment is not
     * used.
     */
    private fun onPublishSuccess(moment: Moment?) {
        hideLoading()
        finish()
    }

    /**
     * A null response is treated as code 0 when deciding whether an error dialog is needed.
     */
    private fun onPublishError(rsp: HttpErrorRsp?) {
        hideLoading()
        if (ErrorHandler.needShowDialog(rsp?.code ?: 0)) {
            ErrorHandler.showErrorDialog(
                this,
                ErrorHandler.getDialogTitle(rsp!!.code),
                rsp.message,
                rsp.code
            )
        } else {
            // If the message parses into non-empty tips, those tips are toasted. Otherwise
            // ErrorToaster is given the response along with the generic publish-failed string.
            val error = DownloadPathHelper.parse(rsp?.message)
            if (StringUtils.isNotEmpty(error?.getTips())) {
                ToastUtil.show(error?.getTips())
            } else {
                ErrorToaster.showError(this, rsp, R.string.moment_post_moment_failed_tips)
            }
        }
    }

    private fun hideKeyboard() {
        InputMethodHelper.hideInputForced(this, binding.etContent)
    }

    private fun onRuleClick(view: View) {
        InputMethodHelper.hideInput(this, binding.etContent)
        Axis.getService(ICommonApiService::class.java)
            ?.toWebView(
                this,
                "",
                WebUrls.getRuleUrl()
            )
    }

    private fun onPickImageClick(view: View) {
        pickMedia(1)
    }

    private fun onPickVideoClick(view: View) {
        pickMedia(2)
    }

    /**
     * The loading state is cleared only by the two LiveData observers, so it stays on until the
     * view model reports success or an error.
     */
    private fun onPublishClick(view: View) {
        showLoading()
        val content = binding.etContent.text.toString().trim()
        val dataList = mediaAdapter.data
        val mediaList = arrayListOf<MomentPostMediaItem>()
        // The add tile is dropped, so only real media reaches publishMoment.
        for (item in dataList) {
            if (item.isAdd) continue
            mediaList.add(item)
        }
        InputMethodHelper.hideInput(this, binding.etContent)
        viewModel.publishMoment(content, mediaList)
    }

    private fun onEmptyClick(view: View) {
    }

    private fun pickMedia(type: Int) {
        InputMethodHelper.hideInput(this, binding.etContent)
        // type 1:图片 2:视频
        val requestCode = if (type == 1) {
            10002
        } else {
            10003
        }
        // Example: type 1 (image) allows up to 9 selections; any other type, such as 2 (video),
        // allows 1.
        val maxSelect = if (type == 1) {
            9
        } else {
            1
        }
        // When this returns false nothing is picked now. A later grant reaches
        // onPermissionsGranted with the same request code.
        val hasPermission = PermissionHelper.instance.checkPhotoPermission(
            this,
            requestCode,
            true
        )
        if (hasPermission) {
            val callback = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // The picker result can arrive after the screen is closing, so it is dropped
                    // instead of touching the adapter.
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    val newDataList = arrayListOf<MomentPostMediaItem>()
                    for (mediaItem in result) {
                        newDataList.add(MomentPostMediaItem(mediaItem))
                    }
                    // The result replaces the whole list instead of being appended, because the
                    // picker was seeded with the existing selection and returns the full
                    // selection.
                    mediaAdapter.setNewData(newDataList)
                    updatePostButtonState()
                }

                override fun onCancel() {

                }
            }
            // Collects the localMedia of every adapter item that has one, so items the user
            // already picked show as selected in the picker.
            val oldData = mediaAdapter.data
            val selectedData = kotlin.collections.arrayListOf<LocalMedia>()
            for (item in oldData) {
                val localMedia = item.localMedia
                if (localMedia != null) {
                    selectedData.add(localMedia)
                }
            }
            MediaPicker.pick(
                this,
                PickerConfig().apply {
                    setType(type)
                    setMaxSelect(maxSelect)
                    setSelectMode(2)
                    setSelectedList(selectedData)
                    setPreviewMode(1)
                    setMaxFileSize(40 * 1024L)
                    setMaxRecordSeconds(30)
                    setCompressMode(2)
                    setEnableCrop(false)
                },
                callback
            )
        }
    }
}
