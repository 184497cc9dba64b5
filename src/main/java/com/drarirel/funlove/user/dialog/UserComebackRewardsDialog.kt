/*
 * Shows the rewards from an NtfReturningUserRewards notice in the shared reward-gift layout. The
 * list, icon, button and subtitle are filled in onCreate from the data passed to the constructor.
 * The action button opens the notice's jump URL and closes, while the close icon only closes.
 */
package com.drarirel.funlove.user.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import io.DialogConfig
import com.drarirel.funlove.appbase.biz.im.custom.NtfReturningUserRewards
import com.drarirel.funlove.user.databinding.DialogUserRewardGiftsBinding
import com.dorrolia.baseui.dialog.FMVBBaseDialog
import display.DensityUtils
import display.ScreenUtils
import app.activity.FontScaleUtils
import image.loadImage
import listadapter.ReturningRewardAdapter
import router.Router

internal class UserComebackRewardsDialog(
    context: Context,
    private val mData: NtfReturningUserRewards
) :
    FMVBBaseDialog(
        FontScaleUtils.INSTANCE.wrapActivityContext(context),
        "ReturningUserRewardsDialog"
    ) {

    private val binding = DialogUserRewardGiftsBinding.inflate(layoutInflater, null, false)

    private val adapter by lazy {
        ReturningRewardAdapter()
    }

    private fun onJumpClick(view: View) {
        Router.navigate(mData.jumpUrl)
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun getDialogConfigure(): DialogConfig {
        // Ten dp narrower than the screen, e.g. 1080 px at 3x density gives 1050 px.
        return DialogConfig(binding.root, ScreenUtils.getScreenWidth() - DensityUtils.dp2px(10))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and touches outside the dialog dismiss it too, without opening the jump
        // URL.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding.rlvRewards.adapter = adapter
        // The adapter gets a mutable copy of the reward items.
        adapter.setNewData(mData.rewardItems.toMutableList())
        binding.ivTitleIcon.loadImage(mData.icon)
        binding.tvBtnSure.text = mData.button
        binding.tvBtnSure.setOnClickListener {
            onJumpClick(it)
        }
        binding.txtSubTitle.text = mData.desc
        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }
    }
}
