/*
 * Shows a report form in which the user must pick one sub-category of the passed category and
 * enter a phone number, a description of at most 500 characters and pictures. launch stores the
 * arguments as intent extras. initData restores them, fills the sub-category list from the
 * category's children and starts the photo list. initListener wires up the outside touch, the
 * selection, the submit button and the view model's result. A submit sends the selected child and
 * the phone through ReportViewModel. Its result either closes the screen or, only when no error
 * object came back, shows a generic failure toast.
 */
package com.drarirel.funlove.mix.report

import adapter.BaseListAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.report.ReportViewModel
import com.drarirel.funlove.mix.R
import com.drarirel.funlove.mix.api.report.ReportCategoryItemData
import com.drarirel.funlove.mix.databinding.ActivityReportSubBinding
import result.BaseResponse
import report.ReportPhotoData
import report.ReportSubAdapter
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import toast.ToastUtil
import utils.InputMethodHelper
import java.util.Collections

class ReportSubActivity : ReportBaseActivity() {

    private val vb: ActivityReportSubBinding by lazy {
        ActivityReportSubBinding.inflate(LayoutInflater.from(this), null, false)
    }

    /**
     * Shows mCategory.child and keeps the selected position, which onSubmitClick reads as the
     * chosen sub-category.
     */
    private val childAdapter = ReportSubAdapter()

    private val mViewModel: ReportViewModel by lazy {
        ViewModelProvider(this).get(ReportViewModel::class.java)
    }

    /**
     * Assigned only in initData. Reading them before that throws, because they are lateinit.
     */
    lateinit var mCategory: ReportCategoryItemData
    lateinit var mSource: String
    var uid = 0L
    var targetId: String = ""

    companion object {
        fun launch(
            context: Context,
            source: String,
            category: ReportCategoryItemData,
            uid: Long,
            id: String
        ) {
            val intent = Intent(context, ReportSubActivity::class.java)
            intent.putExtra("category", category)
            intent.putExtra("source", source)
            intent.putExtra("uid", uid)
            intent.putExtra("id", id)
            // Starting an activity from a non-Activity context needs the new-task flag.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        }
    }


    override fun createTitleBar(): TitleBarConfig {
        return TitleBarConfig(rightNavigationView = vb.root).apply {
            setTitleBarItemConfig(TitleBarItemConfig().apply { title = getString(R.string.report_title) })
        }
    }

    override fun initData() {
        // The cast is to a non-null type, so an intent without the category extra throws here.
        mCategory = intent?.getSerializableExtra("category") as ReportCategoryItemData
        mSource = intent?.getStringExtra("source") ?: ""
        targetId = intent?.getStringExtra("id") ?: ""
        uid = intent?.getLongExtra("uid", 0) ?: 0
        // The choices come straight from the passed category. The submit check requires one of
        // them to be selected.
        childAdapter.setNewData(mCategory.child)
        vb.rv.adapter = childAdapter

        // 限制输入框字符数
        vb.etContent.filters = arrayOf(InputFilter.LengthFilter(500))
        // The photo list starts with just the add entry, which has no url.
        adapter.setNewData(
            Collections.singletonList(
                ReportPhotoData(null, true)
            )
        )
        vb.mRv.adapter = adapter


    }

    override fun initListener() {
        super.initListener()
        // onRootTouch hides the keyboard and returns false, so the touch is not consumed and still
        // reaches normal handling.
        vb.vOutside.setOnTouchListener(this::onRootTouch)
        childAdapter.setOnItemClickListener(this::onItemClick)
        vb.tvSubmit.setOnClickListener { onSubmitClick(it) }

        mViewModel.result.observe(this) {
            onSubmitResult(it)
        }
    }

    private fun onRootTouch(view: View, event: MotionEvent): Boolean {
        InputMethodHelper.hideSoftInput(this, vb.etContent)
        return false
    }

    private fun onItemClick(adapter: BaseListAdapter<*, *>, view: View, position: Int) {
        // Selection is tracked by position within the child list.
        childAdapter.setSelectedPosition(position)
    }

    private fun onSubmitClick(view: View) {
        // The checks run in order: sub-category, phone, description, pictures. The first failure
        // shows its tip and stops the submit before loading is shown.
        val child = childAdapter.getSelectedItem()
        if (child == null) {
            ToastUtil.show(R.string.report_report_category_empty_tips)
            return
        }

        // The phone is checked only for being non-blank after trimming, not for its format.
        val phone = vb.etPhoneInput.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(R.string.report_phone_empty_tips)
            return
        }

        val content = vb.etContent.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showText("问题描述不能为空")
            return
        }

        if (mediaList.isEmpty()) {
            ToastUtil.show(R.string.report_image_empty_tips)
            return
        }

        showLoading()
        // Entries with a null url, such as the add entry, are dropped before sending.
        val images = mediaList.mapNotNull { it.url }
        // Unlike the form without sub-categories, this one sends the chosen child and the phone.
        mViewModel.submitReport(mSource, mCategory, child, uid, targetId, content, phone, images)
    }

    private fun onSubmitResult(response: BaseResponse<Void>) {
        hideLoading()

        // On failure the loading indicator is hidden, a tip is shown, and the screen stays open.
        if (response.isSuccess()) {
            // The screen closes first, then the success toast is shown.
            finish()
            ToastUtil.showToast(R.string.report_data_submit_success)
        } else if (response.error == null) {
            // A refused submit has already shown its error (ReportModel); a failed picture upload
            // reaches here with none.
            ToastUtil.showToast(R.string.report_data_submit_failed)
        }
    }
}
