/*
 * Shows a full-screen-width popup for a completed new-user reward task. It is filled from an
 * IMNtfNewUserRewardTaskCompleteNotify and uses the same layout binding as the gain-reward popup.
 * bindNotify stores the notification and fills the views. onCreate then wires the buttons and a
 * dismiss listener that runs buttonClickCallback. The more link dismisses and, if the stored jump
 * address has content, routes to it; the close icon only dismisses.
 */
package com.drarirel.funlove.appbase.dialog

import android.content.Context
import android.os.Bundle
import com.drarirel.funlove.appbase.biz.im.custom.IMNtfNewUserRewardTaskCompleteNotify
import com.drarirel.funlove.appbase.databinding.DialogRewardTaskCompleteBinding
import com.dorrolia.baseui.dialog.FMVBBaseDialog
import com.dorrolia.baseutil.log.FMLog
import app.activity.FontScaleUtils
import image.loadImage
import io.DialogConfig
import router.Router
import display.ScreenUtils
import textutil.hasContent
import ui.bindText
import ui.hideIf
import ui.showIf

class RewardTaskCompleteDialog(
    context: Context,
    private val buttonClickCallback: () -> Unit
) : FMVBBaseDialog(FontScaleUtils.INSTANCE.wrapActivityContext(context), "RewardTaskCompleteDialog") {
    /**
     * Inflated lazily, so bindNotify may run before onCreate and still find its views.
     */
    private val binding by lazy { DialogRewardTaskCompleteBinding.inflate(layoutInflater, null, false) }
    private var notifyInfo: IMNtfNewUserRewardTaskCompleteNotify? = null

    private fun bindClickListeners() {
        binding.tvMore.setOnClickListener {
            dismiss()
            notifyInfo?.let {
                if (it.moreJumpUrl.hasContent()) {
                    Router.navigate(it.moreJumpUrl)
                }

            }
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    fun bindNotify(notify: IMNtfNewUserRewardTaskCompleteNotify){
        // Stored so the more-link handler can read moreJumpUrl at click time.
        this.notifyInfo = notify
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
        // However the dialog closes (either button, back or a tap outside), the caller's
        // follow-up runs.
        setOnDismissListener { buttonClickCallback() }
        FMLog.debug("RewardTaskCompleteDialog", "onCreate")
    }

    companion object
}
