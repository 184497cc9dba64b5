/*
 * Manages a list of up to ten picture greetings, all requested with type 2. It lets the user add
 * one by picking an image, delete one after a confirmation dialog, or preview the existing images.
 * initView asks GreetingEditViewModel for the list, and initListener subscribes to four LiveData
 * results whose handlers update the adapter. Each request starts with showLoading, and the
 * matching result handler calls hideLoading. Picking an image needs photo permission under request
 * code 10002, and granting it reruns pickImage.
 */
package com.drarirel.funlove.me.sayhisetting

import toast.ErrorToaster
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.dialog.CommonDialog
import app.dialog.CommonDialogConfig
import app.greeting.PictureGreetingAdapter
import com.drarirel.funlove.appbase.biz.user.pojo.GreetItemData
import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.databinding.ActivityPictureGreetingSettingBinding
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.framework.core.activity.BaseActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.previewlibrary.GPreviewBuilder
import permission.PermissionHelper
import greeting.GreetingEditViewModel
import result.HttpResult
import resource.ResourceUtils
import toast.ToastUtil
import pub.devrel.easypermissions.EasyPermissions
import com.chad.library.adapter.base.BaseQuickAdapter
import cn.com.funmeet.network.respon.HttpErrorRsp
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import upload.UploadResult
import picker.MediaPicker
import picker.PickerConfig

class PictureGreetingSettingActivity : BaseActivity() {

    companion object {
        /**
         * Launches the screen with an Int extra stored under the key "total".
         */
        fun start(act: Activity, total: Int) =
            act.startActivity(Intent(act, PictureGreetingSettingActivity::class.java).apply {
                putExtra("total", total)
            })
    }

    /**
     * Inflated with no parent, and its root becomes the title bar's root layout.
     */
    private val vb: ActivityPictureGreetingSettingBinding by lazy {
        ActivityPictureGreetingSettingBinding.inflate(LayoutInflater.from(this), null, false)
    }
    private val mViewModel: GreetingEditViewModel by lazy {
        ViewModelProvider(this)[GreetingEditViewModel::class.java]
    }

    private val mAdapter = PictureGreetingAdapter()


    override fun titleBarConfig(): TitleBarConfig {
        return TitleBarConfig(rootLayout = vb.root).apply {
            backgroundColor = Color.WHITE
            titleConfig = TitleBarItemConfig(
                title = ResourceUtils.getString(R.string.greeting_setting_picture_title)
            )
        }
    }

    /**
     * Shows loading before the request, and onListLoaded hides it whether the request succeeds or
     * fails.
     */
    override fun initView() {
        showLoading()
        vb.recyclerView.adapter = mAdapter
        mViewModel.getGreetingItemListByType(2)
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener(::onItemClick)
        mAdapter.setOnItemChildClickListener(::onItemChildClick)

        // Observers are tied to this activity's lifecycle, so results reach the handlers only
        // while it is active.
        mViewModel.greetItemsLive.observe(this, ::onListLoaded)
        mViewModel.uploadResultLive.observe(this, ::onUploadResult)
        mViewModel.greetItemLive.observe(this, ::onAddResult)
        mViewModel.deleteResultLive.observe(this, ::onDeleteResult)
    }

    /**
     * The result data is the adapter position passed to deleteGreetItem. That slot is reset in
     * place into an add placeholder rather than removed, so the list keeps its length and only
     * that row is redrawn.
     */
    private fun onDeleteResult(result: HttpResult<Int, HttpErrorRsp>) {
        hideLoading()
        if (!result.isSuccess) {
            ErrorToaster.showError(this, result.error(), R.string.greeting_setting_delete_failed_tips)
            return
        }
        mAdapter.getItem(result.data()!!)?.apply {
            isAdd = true
            content = ""
            imageWidth = 0
            imageHeight = 0
        }
        mAdapter.notifyItemChanged(result.data()!!)
    }

    /**
     * On success the whole list is reloaded, so the new item and the placeholder count are rebuilt
     * from the server data.
     */
    private fun onAddResult(result: HttpResult<GreetItemData, HttpErrorRsp>) {
        hideLoading()
        if (!result.isSuccess) {
            ErrorToaster.showError(this, result.error(), R.string.greeting_setting_add_failed_tips)
            return
        }
        mViewModel.getGreetingItemListByType(2)
    }

    /**
     * A null result or an empty path counts as failure; otherwise the path itself is shown as a
     * toast.
     */
    private fun onUploadResult(result: UploadResult?) {
        hideLoading()
        if (result?.path().isNullOrEmpty()) {
            ToastUtil.showToast(R.string.greeting_setting_file_upload_failed_tips)
            return
        }
        ToastUtil.showToast(result?.path() ?: "")
    }

    private fun onListLoaded(result: HttpResult<List<GreetItemData>, HttpErrorRsp>) {
        hideLoading()
        if (!result.isSuccess) {
            ErrorToaster.showError(this, result.error(), R.string.common_failed_to_load_data)
            return
        }
        // Copied into a mutable list because placeholders are appended after the loaded items.
        val mData = ArrayList<GreetItemData>().apply {
            result.data()?.let {
                addAll(it)
            }
        }
        // Fill the remaining slots up to 10 with "add" placeholders
        for (i in (result.data()?.size ?: 0) until 10) {
            // With 4 loaded items the loop runs for i = 4..9 and adds 6 placeholders. With 10 or
            // more items the range is empty, so nothing is added and every item is still shown.
            mData.add(GreetItemData(0L, 2, "").apply { isAdd = true })
        }
        mAdapter.setList(mData)
    }

    /**
     * Only the delete button is handled; clicks on other child views do nothing.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.getItem(position) ?: return
        if (view.id == R.id.ivBtnDel) {
            showDeleteDialog(position, item)
        }
    }

    /**
     * The position and item are captured when the dialog opens. The position comes back through
     * deleteResultLive to pick which row to reset.
     */
    private fun showDeleteDialog(position: Int, item: GreetItemData) {
        val dialog = CommonDialog(
            this, CommonDialogConfig(
                "", R.string.greeting_setting_delete_picture_dialog_title, "",
                R.string.greeting_setting_delete_dialog_message, null, false, "",
                R.string.greeting_setting_delete_dialog_negative, "", null,
                R.string.greeting_setting_delete_dialog_positive, true, true,
                ResourceUtils.getColor(R.color.dialog_btn_normal_color), ResourceUtils.getColor(R.color.theme_color), 0
            ),
            object : CommonDialog.CommonDialogListener {
                override fun onNegativeButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onPositiveButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                    showLoading()
                    mViewModel.deleteGreetItem(2, position, item)
                }
            },
            "showGreetingDeleteDialog",
        )
        dialog.show()
    }

    /**
     * A placeholder opens the image picker. A real item opens a preview of every non-placeholder
     * image.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.getItem(position) ?: return
        if (item.isAdd) {
            pickImage()
            return
        }
        // Placeholders can sit between real items after a delete, so the preview index counts only
        // the real items before the tapped position. For example, in [A, add, C], tapping C at
        // position 2 gives index 1 in the preview list [A, C].
        val data = mAdapter.data.toList().mapNotNull {
            if (it.isAdd) return@mapNotNull null
            MediaPreviewInfo(url = it.content)
        }
        if (data.isNotEmpty()) {
            GPreviewBuilder.from(this)
                .setData(data)
                .setCurrentIndex(mAdapter.data.take(position).count { !it.isAdd })
                .setSingleFling(false)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start()
        }
    }

    /**
     * 10002 is the request code pickImage passes to the photo permission check, so granting it
     * retries the pick.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        if (requestCode == 10002) {
            pickImage()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        super.onPermissionsDenied(requestCode, perms)
        // The warning is shown only when a permission was permanently denied for this request
        // code.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms) && requestCode == 10002) {
            PermissionHelper.instance.showPermissionDeniedWarn(this, requestCode, perms)
        }
    }

    /**
     * The picker opens only when the permission check returns true; otherwise the permission
     * callbacks above handle code 10002.
     */
    private fun pickImage() {
        if (PermissionHelper.instance.checkPhotoPermission(this, 10002, false)) {
            MediaPicker.selectImage(
                this,
                PickerConfig(),
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // The activity may have closed while the picker was open, so the result is
                        // dropped.
                        if (isDestroyed || isFinishing) return
                        if (result.isNullOrEmpty()) return
                        // Only the first picked image is used.
                        result.firstOrNull()?.let {
                            // The upload needs the compressed file, so a missing compressPath is
                            // reported as an unsupported format.
                            if (it.compressPath.isNullOrEmpty()) {
                                FMLog.error(
                                    "GreetingEditActivity",
                                    "compress path is null or empty ${it.compressPath}"
                                )
                                ToastUtil.showToast(R.string.chat_file_format_not_support_tips)
                                return
                            }
                            // onUploadResult hides this loading state.
                            showLoading()
                            mViewModel.uploadImage(it.compressPath, it.width, it.height)
                        }
                    }

                    override fun onCancel() = Unit
                })
        }
    }
}
