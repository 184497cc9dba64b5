/*
 * Shows a user level-up popup at 280/360 of screen width, with an HTML-rendered message, a level
 * icon and a level label from the UserLevelUpgrade given at construction. The content and the
 * close button are bound in onCreate. onCreate also lets back presses and taps outside the popup
 * dismiss it.
 */
package com.drarirel.funlove.appbase.dialog

import android.content.Context
import android.os.Bundle
import android.text.Html
import com.drarirel.funlove.appbase.databinding.DialogUserLevelUpgradeBinding
import com.dorrolia.baseui.dialog.FMVBBaseDialog
import com.dorrolia.baseutil.log.FMLog
import image.loadImage
import io.DialogConfig
import display.ScreenUtils
import app.userlevel.UserLevelUpgrade

class UserLevelUpgradeDialog(
    context: Context,
    mInfo: UserLevelUpgrade
): FMVBBaseDialog(context, "UserLevelUpgradeDialog") {

    private val binding by lazy { DialogUserLevelUpgradeBinding.inflate(layoutInflater, null, false) }
    private var levelInfo: UserLevelUpgrade = mInfo


    private fun bindClickListeners() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun bindContent() {
        binding.tvMessage.text = Html.fromHtml(levelInfo.message)
        binding.ivLevelIcon.loadImage(levelInfo.icon)
        // A level of 5 reads "Lv5".
        binding.tvLevel.text = "Lv"+levelInfo.level
    }



    override fun getDialogConfigure(): DialogConfig {
        // Multiplying before dividing keeps integer precision: a 720-pixel screen gives 201600 /
        // 360 = 560.
        val width = ScreenUtils.getScreenWidth() * 280 / 360
        return DialogConfig(binding.root, width)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        bindContent()
        bindClickListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        FMLog.debug("UserLevelUpgradeDialog", "onDetachedFromWindow")
    }

    companion object
}
