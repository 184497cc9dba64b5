/*
 * Shows a feedback form with a content field and a contact field, sends both through
 * FeedbackViewModel, and closes the screen once the submit succeeds. The title bar's right button
 * hides the keyboard and opens customer service through an IMeApiService looked up from Axis,
 * doing nothing if no service is registered. initListener wires the rest: the submit button
 * follows the content field, a click shows loading and submits, and the observed result either
 * finishes the activity or hides loading and reports the failure.
 */
package com.drarirel.funlove.me.feedback

import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.me.databinding.ActivityFeedbackBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrolia.core.axis.Axis
import com.dorrolia.framework.core.activity.BaseActivity
import textutil.StringUtils
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import toast.ToastUtil
import utils.InputMethodHelper
import resource.ResourceUtils
import viewmodel.FeedbackViewModel
import widget.SimpleTextWatcher

@Route(path = "/setting/feedback")
class FeedbackActivity : BaseActivity() {

    companion object {
        fun launch(act: Activity) {
            act.startActivity(Intent(act, FeedbackActivity::class.java))
        }
    }

    /**
     * Inflated with no parent; the root is handed to TitleBarConfig as its content view rather
     * than attached here.
     */
    private val binding by lazy {
        ActivityFeedbackBinding.inflate(LayoutInflater.from(this), null, false)
    }

    private val viewModel by lazy { ViewModelProvider(this).get(FeedbackViewModel::class.java) }

    override fun createTitleBar(): TitleBarConfig = TitleBarConfig(contentView = binding.root).apply {
        setBgColor(0xFFF4F4F4.toInt())
        setTitleItem(
            TitleBarItemConfig(
                title = ResourceUtils.getString(R.string.me_feedback),
                showLeftIcon = false,
                rightText = ResourceUtils.getString(R.string.feedback_manual_customer_service),
                onRightBtnClick = {
                    InputMethodHelper.hideSoftInput(this@FeedbackActivity, binding.etContent)
                    Axis.getService(IMeApiService::class.java)?.toCustomerService(
                        this@FeedbackActivity
                    )
                    Analytics.onEvent("MeFeedbackCustomerServiceBtnClick")
                }
            )
        )
    }

    /**
     * Hides the keyboard first, then leaves the back decision to the base class.
     */
    override fun handleBack(force: Boolean): Boolean {
        InputMethodHelper.hideSoftInput(this, binding.etContent)
        return super.handleBack(force)
    }

    override fun initListener() {
        Analytics.onEvent("MeFeedbackPageShow")
        binding.etContent.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Re-checked after every edit, so the button tracks only the content field and the
                // contact field never blocks submitting.
                binding.btnSubmit.isEnabled = !StringUtils.isEmpty(binding.etContent.text.toString())
            }
        })

        viewModel.getSubmitResultData().observe(this) {
            // On success the loading indicator is left up because the activity finishes; only the
            // failure branch hides it so the user can retry.
            if (it) {
                ToastUtil.showToast(R.string.feedback_submit_success_tips)
                finish()
            } else {
                hideLoading()
                ToastUtil.showErrorToast(R.string.feedback_submit_failed_tips)
            }
        }

        binding.btnSubmit.setOnClickListener {
            showLoading()
            Analytics.onEvent("MeFeedbackSumbitBtnClick")
            val content = binding.etContent.text.toString()
            val contact = binding.etContact.text.toString()
            InputMethodHelper.hideSoftInput(this, binding.etContent)
            viewModel.submitFeedback(content, contact)
        }
        // 延迟弹出软键盘
        binding.etContent.postDelayed({
            InputMethodHelper.showSoftInput(this, binding.etContent)
        }, 500)
    }
}
