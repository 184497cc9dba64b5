/*
 * A reward dialog that shows a list of gifts from a RegisterRewardResp. When the response carries
 * show info, it also shows a titled action button that opens that info's jump URL. Both the close
 * icon and that button run buttonClickCallback before dismissing, so the caller hears of either
 * exit.
 */
package com.drarirel.funlove.user.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import io.DialogConfig
import com.drarirel.funlove.appbase.biz.user.pojo.RegisterRewardResp
import com.drarirel.funlove.appbase.biz.user.pojo.ShowInfoResp
import com.drarirel.funlove.user.databinding.DialogUserRewardGiftsBinding
import com.dorrolia.baseui.dialog.FMVBBaseDialog
import display.DensityUtils
import display.ScreenUtils
import app.activity.FontScaleUtils
import image.loadImage
import listadapter.RewardGiftAdapter
import router.Router

internal class RegisterRewardDialog(context: Context, private val buttonClickCallback: () -> Unit) :
    FMVBBaseDialog(
        FontScaleUtils.INSTANCE.wrapActivityContext(context),
        "RegisterRewardDialog"
    ) {

    companion object

    /**
     * Lazy, so bindData may run before onCreate; the adapter is built eagerly and can take data
     * before it is attached to the list.
     */
    private val viewBinding by lazy {
        DialogUserRewardGiftsBinding.inflate(layoutInflater, null, false)
    }
    private val adapter = RewardGiftAdapter()

    private fun bindEvents() {
        viewBinding.ivClose.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onConfirmClick(view: View?) {
        buttonClickCallback.invoke()
        dismiss()
    }

    private fun onShowInfoClick(showInfo: ShowInfoResp, view: View?) {
        Router.navigate(showInfo.jumpUrl)
        buttonClickCallback.invoke()
        dismiss()
    }

    fun bindData(resp: RegisterRewardResp) {
        adapter.setNewData(resp.list.toMutableList())
        // Without show info, the title icon, button text, subtitle and button listener are left as
        // the layout has them.
        resp.showInfo?.let {
            viewBinding.ivTitleIcon.loadImage(it.icon)
            viewBinding.tvBtnSure.text = it.button
            viewBinding.tvBtnSure.setOnClickListener { view ->
                onShowInfoClick(it, view)
            }
            viewBinding.txtSubTitle.text = it.desc
        }
    }

    override fun getDialogConfigure(): DialogConfig {
        // Width is the screen width less 5 dp, e.g. a 1080 px screen at 3x density gives 1080 - 15
        // = 1065 px.
        return DialogConfig(viewBinding.root, ScreenUtils.getScreenWidth() - DensityUtils.dp2px(5))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindEvents()
        viewBinding.rlvRewards.adapter = adapter
    }
}
