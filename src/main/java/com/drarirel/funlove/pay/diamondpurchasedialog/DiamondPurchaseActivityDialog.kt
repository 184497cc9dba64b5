/*
 * Shows the diamond purchase screen as a dialog-style activity that slides up from the bottom,
 * built on the shared purchase base activity. One lazily inflated binding provides the content,
 * bottom and toast views the base asks for. Launcher.start passes the source tag, target id and
 * cname as extras. Starting and finishing use the same slide animation pair. After the base loads
 * its data, banners are requested from the view model. Each banner that arrives is shown as a
 * tappable image that opens its jump URL.
 */
package com.drarirel.funlove.pay.diamondpurchasedialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.banner.AppBannerInfo
import com.drarirel.funlove.pay.R
import com.drarirel.funlove.pay.api.IPayApiService
import com.drarirel.funlove.pay.databinding.ActivityDiamondPurchaseDialogBinding
import com.drarirel.funlove.pay.diamondpurchase.DiamondPurchaseBaseActivity
import com.drarirel.funlove.pay.diamondpurchase.widget.DiamondPurchaseBottomLayout
import com.drarirel.funlove.pay.diamondpurchase.widget.DiamondPurchaseToastLayout
import com.dorrolia.core.axis.Axis
import diamond.DiamondView
import display.DensityUtils
import display.ScreenUtils
import image.ImageLoader
import titlebar.TitleBarConfig
import router.Router
import ui.ViewUtils

class DiamondPurchaseActivityDialog : DiamondPurchaseBaseActivity(), DiamondView {

    companion object Launcher {
        fun start(
            context: Context?,
            from: String,
            imid: String?,
            cname: String?
        ) {
            val intent = Intent(context, DiamondPurchaseActivityDialog::class.java)
            val isActivity = context is Activity
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!isActivity) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("from", from)
            intent.putExtra("target_imid", imid)
            intent.putExtra("cname", cname)
            // When context is null, nothing is started and the animation step is skipped as well.
            context?.startActivity(intent)
            if (isActivity) {
                (context as Activity).overridePendingTransition(
                    R.anim.dialog_enter_from_bottom_anim,
                    R.anim.dialog_exit_to_bottom_anim
                )
            }
        }
    }

    /**
     * The binding is inflated on first access, and every view getter below returns parts of this
     * same instance.
     */
    private val binding: ActivityDiamondPurchaseDialogBinding by lazy {
        ActivityDiamondPurchaseDialogBinding.inflate(LayoutInflater.from(this), null, false)
    }

    override fun isDraggable(): Boolean {
        return true
    }

    private fun onCloseClicked(v: View) {
        finish()
    }

    private fun onCancelClicked(v: View) {
        finish()
    }

    private fun bindBanner(info: AppBannerInfo) {
        // The banner is made visible only when a banner value is delivered. Each new value reloads
        // the image and replaces the click listener.
        ViewUtils.show(binding.banner)
        ImageLoader.load(binding.banner, info.image)
        binding.banner.setOnClickListener { v -> onBannerClicked(info, v) }
    }

    private fun onBannerClicked(info: AppBannerInfo, v: View) {
        Router.open(this, info.jumpUrl)
    }

    override fun getContentView(): View {
        return binding.contentLayout
    }

    override fun isOutsideTouchable(): Boolean {
        return true
    }

    override fun getBottomLayout(): DiamondPurchaseBottomLayout {
        return binding.bottomLayout
    }

    override fun getLayoutConfig(): TitleBarConfig {
        // The whole binding root is the content, on a transparent background, so the screen behind
        // stays visible around the panel.
        val config = TitleBarConfig(contentView = binding.root)
        config.setTitleMode(0)
        config.setBackgroundColorRes(R.color.color_transparent)
        return config
    }

    override fun getToastLayout(): DiamondPurchaseToastLayout {
        return binding.toastLayout
    }

    override fun showDiamond(diamond: String) {
        binding.payBalanceText.text = diamond
    }

    override fun adjustHeight(height: Int) {
        super.adjustHeight(height)
        // Keep the dialog below the status bar with 200dp left free at the top
        val maxHeight = ScreenUtils.getScreenHeight() - ScreenUtils.getStatusBarHeight(this) - DensityUtils.dp2px(200)
        // For example, with a 2400px screen, a 100px status bar and 200dp = 600px at density 3,
        // the cap is 1700px. A requested 1800 becomes 1700, while 1500 is kept as is.
        binding.mainLayout.layoutParams.height = if (height > maxHeight) maxHeight else height
    }

    override fun onLoadData() {
        super.onLoadData()
        viewModel.loadBanners()
    }

    override fun finish() {
        super.finish()
        // Reuses the launch animation pair, so the dialog also leaves with the bottom slide.
        overridePendingTransition(R.anim.dialog_enter_from_bottom_anim, R.anim.dialog_exit_to_bottom_anim)
    }

    override fun initListener() {
        super.initListener()
        // The container lies around the panel, so a tap outside it closes the dialog, just as the
        // close button does.
        binding.container.setOnClickListener { v -> onCloseClicked(v) }
        binding.closeButton.setOnClickListener { v -> onCancelClicked(v) }
        // Observing with this activity as the lifecycle owner stops banner updates once it is
        // destroyed.
        viewModel.banners.observe(this) { info -> bindBanner(info) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Do not stack this dialog on top of the discount recharge dialog
        val payService = Axis.getService(IPayApiService::class.java)
        if (payService != null && payService.isDiscountRechargeDialogShowing) {
            // finish() only schedules the close, so super.onCreate still runs before the activity
            // goes away.
            finish()
        }
        super.onCreate(savedInstanceState)
    }
}
