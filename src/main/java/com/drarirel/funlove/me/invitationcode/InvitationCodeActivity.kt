/*
 * Lets the user type a code of up to 12 characters and submit it through
 * UserInfoContentEditViewModel. The whole layout is placed in the title bar as its custom view,
 * and the title bar's right item is the only trigger for submitCode. submitCode rejects blank
 * input with a toast; otherwise it hides the keyboard, shows loading and passes the trimmed text
 * to the view model. The outcome arrives through loadingData, observed from initListener, which
 * clears loading and closes the screen on true. The keyboard opens after a short delay in initData
 * and is closed again in beforeFinish.
 */
package com.drarirel.funlove.me.invitationcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.databinding.ActivityInvitationCodeBinding
import com.dorrolia.framework.core.activity.BaseActivity
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import toast.ToastUtil
import userinfo.edit.UserInfoContentEditViewModel
import utils.InputMethodHelper
import resource.ResourceUtils

class InvitationCodeActivity : BaseActivity() {
    /**
     * Created on first access and scoped to this activity through ViewModelProvider.
     */
    private val viewModel: UserInfoContentEditViewModel by lazy {
        ViewModelProvider(this).get(UserInfoContentEditViewModel::class.java)
    }

    /**
     * Inflated with no parent because createTitleBar hands its root to TitleBarConfig as the
     * custom view.
     */
    private val binding: ActivityInvitationCodeBinding by lazy {
        ActivityInvitationCodeBinding.inflate(LayoutInflater.from(this), null, false)
    }

    companion object {
        fun start(act: Activity) {
            act.startActivity(Intent(act, InvitationCodeActivity::class.java))
        }
    }

    override fun createTitleBar(): TitleBarConfig {
        return TitleBarConfig(customView = binding.root).apply {
            setBackgroundColor(0xFFF4F4F4.toInt())
            // The single right item shows the fill-code label with a theme-coloured "complete"
            // tag, and its click leads to submitCode.
            setRightItems(
                TitleBarItemConfig(
                    getString(R.string.avatar_invitation_fill_code),
                    textBold = false,
                    rightTopText = getString(R.string.avatar_invitation_complete),
                    rightTopColor = ResourceUtils.getColor(R.color.theme_color),
                    clickListener = {
                        onConfirmClick(it)
                    },
                )
            )
        }
    }

    override fun initListener() {
        // Each emission is taken as the submit outcome. Loading must be cleared even on false,
        // because submitCode showed it.
        viewModel.loadingData.observe(this) { success ->
            onSubmitResult(success)
        }
    }

    private fun onConfirmClick(view: View) {
        submitCode()
    }

    override fun initData() {
        // Posted on the edit text, so the request for the soft keyboard runs 500 ms after initData
        // returns.
        binding.editText.postDelayed({
            showKeyboard()
        }, 500)
    }

    private fun showKeyboard() {
        InputMethodHelper.showSoftInput(this, binding.editText)
    }

    private fun onSubmitResult(success: Boolean) {
        hideLoading()
        // On false the screen stays open with the typed text intact, so the user can edit it and
        // resubmit.
        if (success) {
            finish()
        }
    }

    override fun initView(bundle: Bundle?) {
        // LengthFilter truncates anything longer, pasted text included, to 12 characters.
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(12))
    }

    override fun beforeFinish(value: Boolean): Boolean {
        // The keyboard is hidden first, and the base class's answer is returned unchanged.
        InputMethodHelper.hideSoftInput(this, binding.editText)
        return super.beforeFinish(value)
    }

    private fun submitCode() {
        // Trimming turns input that is only spaces into an empty string, which triggers the toast.
        // For example, "  AB12 " is sent as "AB12".
        val code = binding.editText.text.toString().trim()
        if (code.isEmpty()) {
            ToastUtil.showToast(getString(R.string.avatar_invitation_fill_code_no_empty))
            return
        }
        InputMethodHelper.hideSoftInput(this, binding.editText)
        // Loading stays visible until loadingData emits.
        showLoading()
        viewModel.submitFeedback(binding.editText.text.toString().trim())
    }
}
