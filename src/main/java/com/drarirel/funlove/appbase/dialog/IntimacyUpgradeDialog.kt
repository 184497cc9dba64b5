/*
 * Shows an intimacy upgrade popup with an HTML-rendered title and a plain-text message, both taken
 * from an ImCustomNtfContent. Content is bound in onCreate. updateContent replaces the stored
 * content and binds it again, so an open dialog can be refreshed in place.
 */
package com.drarirel.funlove.appbase.dialog

import android.content.Context
import android.os.Bundle
import android.text.Html
import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNtfContent
import com.drarirel.funlove.appbase.databinding.DialogIntimacyUpgradeBinding
import com.dorrolia.baseui.dialog.FMVBBaseDialog
import com.dorrolia.baseutil.log.FMLog
import io.DialogConfig
import display.ScreenUtils

class IntimacyUpgradeDialog(
    context: Context,
    mInfo: ImCustomNtfContent
) : FMVBBaseDialog(context, "IntimacyUpgradeDialog") {
    private val binding by lazy { DialogIntimacyUpgradeBinding.inflate(layoutInflater, null, false) }
    private var upgradeInfo: ImCustomNtfContent = mInfo

    private fun bindClickListeners() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun bindContent() {
        binding.tvTitle.text = Html.fromHtml(upgradeInfo.title)
        binding.tvMessage.text = upgradeInfo.message
    }

    fun updateContent(content: ImCustomNtfContent) {
        // Replacing the stored content first means a later onCreate binds the new content too.
        upgradeInfo = content
        bindContent()
    }

    override fun getDialogConfigure(): DialogConfig {
        // The popup is 280/360 of the screen width, and multiplying before dividing keeps integer
        // precision: a 1080-pixel screen gives 302400 / 360 = 840.
        val width = ScreenUtils.getScreenWidth() * 280 / 360
        return DialogConfig(binding.root, width)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContent()
        bindClickListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        FMLog.debug("IntimacyUpgradeDialog", "onDetachedFromWindow")
    }

    companion object
}
