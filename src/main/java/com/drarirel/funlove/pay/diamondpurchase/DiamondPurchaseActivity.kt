/*
 * Diamond purchase screen that gives DiamondPurchaseBaseActivity its layout pieces. The content
 * view, the bottom button layout and the toast layout all come from one binding, and showDiamond
 * writes the balance into the purchase layout. It also sets a title bar whose end text opens the
 * diamond log. Analytics events are recorded for the page being shown and for that tap.
 */
package com.drarirel.funlove.pay.diamondpurchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.drarirel.funlove.pay.R
import com.drarirel.funlove.pay.databinding.ActivityDiamondPurchaseBinding
import com.drarirel.funlove.pay.diamondpurchase.widget.DiamondPurchaseBottomLayout
import com.drarirel.funlove.pay.diamondpurchase.widget.DiamondPurchaseToastLayout
import com.alibaba.android.arouter.facade.annotation.Route
import ui.ErrorToaster
import router.Router
import resource.ResourceUtils
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig
import analytics.Analytics

@Route(path = "/wallet/diamond")
class DiamondPurchaseActivity : DiamondPurchaseBaseActivity() {

    companion object {

    }

    /**
     * Inflated lazily on first access. Every getter below reads this same instance, so the
     * content, bottom and toast layouts and the title bar all share one view tree.
     */
    private val binding: ActivityDiamondPurchaseBinding by lazy {
        ActivityDiamondPurchaseBinding.inflate(LayoutInflater.from(this), null, false)
    }

    override fun getContentView(): View {
        return binding.layoutPurchase.getContentLayout()
    }

    override fun getBottomLayout(): DiamondPurchaseBottomLayout {
        return binding.buttonLayout
    }

    override fun getToastLayout(): DiamondPurchaseToastLayout {
        return binding.layoutToast
    }

    override fun enablePageReLaunch() = false

    override fun initView(savedInstanceState: Bundle?) {
        // The parent's initView runs before the extra call below.
        super.initView(savedInstanceState)
        ErrorToaster.show(this, R.drawable.diamond_purchase_bg)
    }

    override fun createTitleBarConfig(): TitleBarConfig {
        val config = TitleBarConfig(root = binding.root)
        config.setBackgroundColor(ResourceUtils.getColor(R.color.sub_page_color))
        config.setTitleTextColor(R.color.color_transparent)
        config.setShowDivider(false)
        // The end item holds both the page title and the history text, and its click goes to
        // onDiamondLogClick.
        config.setEndItem(
            TitleBarItemConfig(
                title = ResourceUtils.getString(R.string.pay_diamond_purchase_title),
                startIconRes = 0,
                showStartIcon = true,
                endText = ResourceUtils.getString(R.string.pay_diamond_history),
                endTextColor = ResourceUtils.getColor(R.color.pay_action_bar_end_text_color),
                endTextSize = ResourceUtils.getDimension(R.dimen.pay_action_bar_end_text_size),
                endIconRes = 0,
                endClickListener = this::onDiamondLogClick
            )
        )
        return config
    }

    private fun onDiamondLogClick(v: View) {
        // The event is sent before navigating to the diamond log list route.
        Analytics.track("PayDiamondLogBtnClick")
        Router.navigate("diamond_log_list")
    }

    override fun showDiamond(diamond: String) {
        // Only the purchase layout is updated with the given text.
        binding.layoutPurchase.setDiamond(diamond)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked after super.onCreate, once per creation, so a recreated activity logs the page
        // view again.
        Analytics.track("PayDiamondPageShow")
    }
}
