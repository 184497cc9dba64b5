/*
 * Shows a full-screen-width reward popup filled from an IMNtfGainRewardNotify, using a layout
 * binding inflated in a font-scaled context. The caller builds the dialog and passes the
 * notification to bindNotify, which stores it and fills the views. The click handlers wired in
 * onCreate later read that stored notification. The close icon dismisses and then runs the
 * optional onCloseCallback; the more link dismisses and then routes to the notification's jump
 * address.
 */
package com.drarirel.funlove.appbase.dialog

import android.content.Context
import android.os.Bundle
import com.drarirel.funlove.appbase.biz.im.custom.IMNtfGainRewardNotify
import com.drarirel.funlove.appbase.databinding.DialogRewardTaskCompleteBinding
import com.dorrolia.baseui.dialog.FMVBBaseDialog
import app.activity.FontScaleUtils
import image.loadImage
import io.DialogConfig
import router.Router
import display.ScreenUtils
import textutil.hasContent
import ui.bindText
import ui.hideIf
import ui.showIf

class GainRewardDialog(
    context: Context,
    private val onCloseCallback: (() -> Boolean)? = null
) : FMVBBaseDialog(FontScaleUtils.INSTANCE.wrapActivityContext(context), "GainRewardDialog") {

    /**
     * Inflated lazily on first access, so bindNotify can fill the views before onCreate runs.
     */
    private val binding by lazy { DialogRewardTaskCompleteBinding.inflate(layoutInflater, null, false) }
    private var rewardNotify: IMNtfGainRewardNotify? = null

    private fun bindClickListeners() {
        binding.ivClose.setOnClickListener {
            dismiss()
            onCloseCallback?.invoke()
        }
        binding.tvMore.setOnClickListener {
            dismiss()
            // Nothing is routed if bindNotify was never called or if moreJumpUrl fails hasContent.
            rewardNotify?.let {
                if (it.moreJumpUrl.hasContent()) {
                    Router.navigate(it.moreJumpUrl)
                }
            }
        }
    }

    fun bindNotify(notify: IMNtfGainRewardNotify){
        this.rewardNotify = notify
        binding.tvName.bindText(notify.unitText)
        binding.ivIcon.loadImage(notify.icon)
        binding.tvMore.text = notify.more
        binding.tvMore.showIf(notify.more.hasContent())
        binding.tvDesc.text = notify.desc
        // A task title of "Daily" shows as "-Daily-"; a title without content leaves the line
        // blank.
        binding.tvTaskTitle.text = if (notify.taskTitle.hasContent()) "-${notify.taskTitle}-" else ""
        binding.tvMainTitle.text = notify.mainTitle

        // A showClose value of 0 hides the close button
        binding.ivClose.hideIf(notify.showClose == 0)
    }

    override fun getDialogConfigure(): DialogConfig {
        return DialogConfig(binding.root, ScreenUtils.getScreenWidth())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindClickListeners()
    }

    companion object
}
