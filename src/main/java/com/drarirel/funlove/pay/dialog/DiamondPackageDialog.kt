/*
 * Shows one DiamondGoods entry in a dialog, with its reward list in a three-column grid, its
 * addition and reward title texts, and close and confirm buttons. The binding is inflated when the
 * dialog is constructed, getDialogConfigure passes its root to the base dialog, and onCreate fills
 * it from mData. A confirm tap passes mData to the listener set through setConfirmListener, if
 * there is one, and then dismisses the dialog.
 */
package com.drarirel.funlove.pay.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.drarirel.funlove.appbase.biz.pay.pojo.DiamondGoods
import com.drarirel.funlove.pay.databinding.DialogDiamondPackageBinding
import com.dorrolia.baseui.dialog.FMVBBaseDialog
import io.DialogConfig
import display.DensityUtils
import display.ScreenUtils
import recharge.FirstRechargeRewardAdapter

class DiamondPackageDialog(context: Context, val mData: DiamondGoods) :
    FMVBBaseDialog(context, "DiamondPackageDialog") {

    /**
     * Stays null until setConfirmListener is called; a confirm tap with no listener only
     * dismisses.
     */
    private var confirmListener: ((good: DiamondGoods) -> Unit)? = null
    /**
     * Inflated at construction with no parent, so its root exists before either getDialogConfigure
     * or onCreate needs it.
     */
    val binding: DialogDiamondPackageBinding =
        DialogDiamondPackageBinding.inflate(
            layoutInflater, null, false
        )

    private val adapter by lazy { FirstRechargeRewardAdapter() }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // The listener runs before dismiss and gets the same mData the dialog was built with.
        confirmListener?.invoke(mData)
        dismiss()
    }

    fun setConfirmListener(listener: ((good: DiamondGoods) -> Unit)?) {
        this.confirmListener = listener
    }

    override fun getDialogConfigure(): DialogConfig {
        // Dialog width is the screen width minus 60dp of margin
        return DialogConfig(
            binding.root,
            ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(60)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.apply {
            adapter = this@DiamondPackageDialog.adapter
            // Three reward items per row.
            layoutManager = GridLayoutManager(this@DiamondPackageDialog.context, 3)
        }
        adapter.setNewData(mData.rewardList)
        binding.ivClose.setOnClickListener(this::onCloseClick)
        binding.tvAddition.text = mData.addition
        binding.tvRewardTitle.text = mData.rewardTitle
        binding.tvConfirm.setOnClickListener(this::onConfirmClick)
    }
}
