/*
 * Shows a report form for a category passed in through the intent, then sends the written
 * description and the attached pictures to ReportViewModel. launch stores source, category, uid
 * and target id as extras, and initData reads them back into the fields and fills the photo list
 * before any submit. A submit click checks the text and the picture list, shows loading and calls
 * the view model. The result LiveData observed in initListener hides loading, then either closes
 * the screen or shows an error tip.
 */
package com.drarirel.funlove.mix.report

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.report.ReportViewModel
import cn.com.funmeet.network.respon.HttpErrorRsp
import com.drarirel.funlove.mix.R
import com.drarirel.funlove.mix.api.report.ReportCategoryItemData
import com.drarirel.funlove.mix.databinding.ActivityReportBinding
import result.BaseResponse
import report.ReportPhotoData
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import toast.ToastUtil
import resource.ResourceUtils
import java.util.Collections

class ReportOthersActivity : ReportBaseActivity() {

    private val vb: ActivityReportBinding by lazy {
        ActivityReportBinding.inflate(LayoutInflater.from(this), null, false)
    }

    /**
     * Scoped to this activity, so onSubmitClick and the result observer share one instance.
     */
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
            val intent = Intent(context, ReportOthersActivity::class.java)
            intent.putExtra("category", category)
            intent.putExtra("source", source)
            intent.putExtra("uid", uid)
            intent.putExtra("id", id)
            // Starting an activity from a non-Activity context, such as the application, needs the
            // new-task flag.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        }
    }


    override fun createTitleBar(): TitleBarConfig {
        return TitleBarConfig(rightNavigationView = vb.root).apply {
            setTitleBarItemConfig(TitleBarItemConfig(title = getString(R.string.report_title)))
        }
    }

    override fun initData() {
        // The cast is to a non-null type, so an intent without the category extra throws here.
        mCategory = intent?.getSerializableExtra("category") as ReportCategoryItemData
        mSource = intent?.getStringExtra("source") ?: ""
        targetId = intent?.getStringExtra("id") ?: ""
        // A missing uid reads as 0.
        uid = intent?.getLongExtra("uid", 0) ?: 0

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

        vb.tvSubmit.setOnClickListener {
            onSubmitClick(it)
        }

        // Every result, success or failure, ends the loading that onSubmitClick showed.
        mViewModel.result.observe(this) {
            onSubmitResult(it)
        }
    }

    private fun onSubmitClick(view: View) {
        // Trimming makes whitespace-only text count as empty, so it is rejected.
        val content = vb.etContent.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(R.string.report_content_empty_tips)
            return
        }

        if (mediaList.isEmpty()) {
            ToastUtil.show(R.string.report_image_empty_tips)
            return
        }

        showLoading()
        // Entries with a null url, such as the add entry, are dropped. This form sends no
        // sub-category and an empty phone.
        val images = mediaList.mapNotNull { it.url }
        mViewModel.submitReport(mSource, mCategory, null, uid, targetId, content, "", images)
    }

    private fun onSubmitResult(response: BaseResponse<Void>) {
        hideLoading()

        if (response.isSuccess()) {
            finish()
            ToastUtil.showToast(R.string.report_data_submit_success)
        } else {
            // The server's message is used when present. A missing error or message falls back to
            // the generic failure text.
            val error = response.error as HttpErrorRsp?
            val tips = error?.message ?: ResourceUtils.getString(R.string.report_data_submit_failed)
            ToastUtil.showText(tips)
        }
    }
}
