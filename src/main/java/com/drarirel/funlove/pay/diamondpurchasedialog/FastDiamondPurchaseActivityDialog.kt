/*
 * Shows a quick-purchase dialog with a countdown, linked to a target user whose avatar appears
 * next to the current user's. FastLauncher.start prefixes the source tag with "fast_" and adds the
 * finish time in seconds, the title, the target avatar and a fast-pay flag. On load, a timer runs
 * until that deadline and refreshes a whole-seconds label every 100ms. When the timer runs out,
 * the dialog closes. The pay button does not pay here: it asks the pay service to open the full
 * diamond purchase dialog and then closes this one. The timer is cancelled on reload and on
 * destroy.
 */
package com.drarirel.funlove.pay.diamondpurchasedialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import com.drarirel.funlove.pay.R
import com.drarirel.funlove.pay.api.IPayApiService
import com.drarirel.funlove.pay.databinding.ActivityFastDiamondPurchaseDialogBinding
import com.drarirel.funlove.pay.diamondpurchase.DiamondPurchaseBaseActivity
import com.drarirel.funlove.pay.diamondpurchase.widget.DiamondPurchaseBottomLayout
import com.drarirel.funlove.pay.diamondpurchase.widget.DiamondPurchaseToastLayout
import com.dorrolia.core.axis.Axis
import diamond.DiamondView
import image.ImageLoader
import titlebar.TitleBarConfig
import time.ServerTime
import user.UserManager

class FastDiamondPurchaseActivityDialog : DiamondPurchaseBaseActivity(), DiamondView {
    companion object FastLauncher {
        fun start(
            context: Context?,
            from: String,
            imid: String?,
            cname: String?,
            finishTime: Int,
            title: String,
            targetAvatar: String
        ) {
            val intent = Intent(context, FastDiamondPurchaseActivityDialog::class.java)
            val isActivity = context is Activity
            if (!isActivity) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // For example, a from value of "match" is sent as "fast_match".
            intent.putExtra("from", "fast_$from")
            intent.putExtra("target_imid", imid)
            intent.putExtra("cname", cname)
            intent.putExtra("page_key_finish_time", finishTime)
            intent.putExtra("page_key_page_title", title)
            intent.putExtra("page_key_target_avatar", targetAvatar)
            // This launcher always sets the fast-pay flag to true.
            intent.putExtra("page_key_is_fast_pay", true)
            context?.startActivity(intent)
            if (isActivity) {
                (context as Activity).overridePendingTransition(
                    R.anim.dialog_enter_from_bottom_anim,
                    R.anim.dialog_exit_to_bottom_anim
                )
            }
        }
    }

    private val binding: ActivityFastDiamondPurchaseDialogBinding by lazy {
        ActivityFastDiamondPurchaseDialogBinding.inflate(LayoutInflater.from(this), null, false)
    }
    /**
     * Kept so the timer can be cancelled. It stays null when the deadline had already passed at
     * load.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun isDraggable(): Boolean {
        return true
    }

    private fun onCloseClicked(v: View) {
        finish()
    }

    private fun onPayClicked(v: View) {
        // If no pay service is registered, nothing opens, but the dialog still finishes below.
        Axis.getService<IPayApiService>(IPayApiService::class.java)?.showDiamondPurchaseDialog(
            null,
            "fast_call_pair",
            nid,
            null
        )
        finish()
    }

    override fun getContentView(): View {
        return binding.layoutContent
    }

    override fun isOutsideTouchable(): Boolean {
        return true
    }

    override fun getBottomLayout(): DiamondPurchaseBottomLayout {
        return binding.mLayoutButton
    }

    override fun getLayoutConfig(): TitleBarConfig {
        val config = TitleBarConfig(contentView = binding.root)
        config.setTitleMode(0)
        config.setBackgroundColorRes(R.color.color_transparent)
        return config
    }

    override fun getToastLayout(): DiamondPurchaseToastLayout {
        return binding.layoutToast
    }

    /**
     * This layout has no balance field, so the balance value is ignored.
     */
    override fun showDiamond(diamond: String) {}

    override fun adjustHeight(height: Int) {
        super.adjustHeight(height)
        val params = binding.mainLayout.layoutParams
        // The height is applied without a cap. Assigning the params back makes the view lay out
        // again.
        params.height = height
        binding.mainLayout.layoutParams = params
    }

    override fun onLoadData() {
        super.onLoadData()
        // The finish time is given in seconds and compared against server time in milliseconds
        val finishTime = intent.getIntExtra("page_key_finish_time", 0)
        // Cancels any earlier timer so that a repeated onLoadData does not leave two timers
        // updating the label.
        countDownTimer?.cancel()
        // For example, a finishTime of 1000 s against a server time of 940000 ms gives 60000 ms. A
        // missing extra defaults to 0, which gives a negative delay.
        var delayTime = finishTime * 1000L - ServerTime.currentTimeMillis()
        // If the deadline has passed, no timer starts and the dialog stays open with no countdown.
        if (delayTime > 0) {
            countDownTimer = CountdownTimer(delayTime, this).also { it.start() }
        }

        val pageTitle = intent.getStringExtra("page_key_page_title")
        // A missing title or avatar extra leaves whatever the layout shows by default.
        if (pageTitle != null) {
            binding.titleText.text = pageTitle
        }

        val targetAvatar = intent.getStringExtra("page_key_target_avatar")
        if (targetAvatar != null) {
            ImageLoader.load(binding.targetAvatar, targetAvatar)
        }

        // With no current user info, the own-avatar view is left unloaded.
        val avatar = UserManager.getUserInfo()?.avatar
        if (avatar != null) {
            ImageLoader.load(binding.meAvatar, avatar)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.dialog_enter_from_bottom_anim, R.anim.dialog_exit_to_bottom_anim)
    }

    override fun initListener() {
        super.initListener()
        binding.closeButton.setOnClickListener { v -> onCloseClicked(v) }
        binding.mLayoutButton.setOnPayClickListener { v -> onPayClicked(v) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps later ticks from writing to the label and stops onFinish from
        // calling finish on a destroyed activity.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Ticks every 100ms so the label changes soon after each whole second passes.
     */
    class CountdownTimer(millisInFuture: Long, private val dialog: FastDiamondPurchaseActivityDialog) : CountDownTimer(millisInFuture, 100) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 5999 ms shows as 5 seconds and the last second shows
            // as 0.
            dialog.binding.countdownText.text = "${(millisUntilFinished / 1000).toInt()} ${dialog.getString(R.string.pickerview_seconds)}"
        }

        override fun onFinish() {
            // Runs when the delay has fully elapsed, closing the dialog through the overridden
            // finish with its slide animation.
            dialog.finish()
        }
    }
}
