/*
 * Shows commission ratios, the user's invite code and two share buttons for the invite page. Until
 * setInviteInfoResp stores a response, share taps do nothing and the code row has no copy
 * listener. Each share button first passes through LoginChecker.checkLogin, then opens
 * InviteShareActivity with the stored info and its invite code. The two buttons differ only in the
 * last argument, 0 or 1. Tapping the code row copies the code to the clipboard and shows a toast.
 */
package com.drarirel.funlove.me.invite.info.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.drarirel.funlove.me.R
import com.drarirel.funlove.me.databinding.LayoutInviteActivityInfoBinding
import com.drarirel.funlove.me.invite.pojo.GetInviteInfoResp
import com.drarirel.funlove.me.invite.share.InviteShareActivity
import login.LoginChecker
import toast.ToastUtil
import utils.ClipboardManager
import resource.ResourceUtils
import ui.show

class InviteActivityInfoLayout : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflated with this view as parent. It is declared before the init block so the listeners
     * there can reach its views, because property initializers and init blocks run in declaration
     * order.
     */
    val binding: LayoutInviteActivityInfoBinding =
        LayoutInviteActivityInfoBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.firstShareButton.setOnClickListener {
            onFirstShareClick(it)
        }
        binding.secondShareButton.setOnClickListener {
            onSecondShareClick(it)
        }
    }


    private var inviteInfo: GetInviteInfoResp? = null
    private fun onFirstShareClick(view: View) {
        // The share screen opens only inside the lambda given to checkLogin. A null inviteInfo
        // skips it.
        LoginChecker.checkLogin(context) {
            inviteInfo?.let {
                // The first button passes 0 as the last argument, while the second passes 1.
                InviteShareActivity.start(context as Activity, it, it.inviteCode, 0)
            }
        }
    }

    private fun onSecondShareClick(view: View) {
        LoginChecker.checkLogin(context) {
            inviteInfo?.let {
                InviteShareActivity.start(context as Activity, it, it.inviteCode, 1)
            }
        }
    }

    private fun onInviteCodeCopyClick(it: GetInviteInfoResp, view: View) {
        // Copies the raw code, not the formatted label shown in inviteMInviteCode.
        ClipboardManager.getInstance(context).copy(it.inviteCode)
        ToastUtil.showToastRes(
            R.string.invite_info_invite_code_copy_tips
        )
    }

    fun setInviteInfoResp(resp: GetInviteInfoResp) {
        inviteInfo = resp
        binding.inviteRatioDirectText.text = resp.commissionTips.rechargeCommissionRatio
        binding.inviteRatioIndirectText.text = resp.commissionTips.earningCommissionRatio
        binding.inviteRatioAllianceText.text = resp.commissionTips.headcountReward
        // tvPoints and ivCopy become visible only once data has been set.
        binding.tvPoints.show()
        binding.inviteMInviteCode.text =
            ResourceUtils.getString(R.string.invite_info_my_invite_code_format, resp.inviteCode)
        binding.ivCopy.show()
        // The listener captures this resp, so a later call replaces it with one bound to the newer
        // response.
        binding.inviteCodeLayout.setOnClickListener {
            onInviteCodeCopyClick(resp, it)
        }
    }
}
