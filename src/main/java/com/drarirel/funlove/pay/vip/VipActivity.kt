/*
 * Hosts the VIP purchase page. It builds a title bar with a transparent status bar over its own
 * layout, paints the page background, and places a VipFragment in the content container. The
 * fragment receives the from, target_imid and cname values this activity holds. The two autowired
 * fields are forwarded as they stand when setupContentFragment runs, so they are null if nothing
 * filled them.
 */
package com.drarirel.funlove.pay.vip

import android.os.Bundle
import android.view.LayoutInflater
import com.drarirel.funlove.pay.R
import com.drarirel.funlove.pay.base.PurchaseBaseActivity
import com.drarirel.funlove.pay.databinding.ActivityVipBinding
import com.drarirel.funlove.pay.diamondpurchase.widget.DiamondPurchaseToastLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import ext.applyPageBackground
import resource.ResourceUtils
import pay.VipBackgroundHolder
import titlebar.TitleBarConfig
import titlebar.TitleBarItemConfig

@Route(path = "/pay/vip")
class VipActivity : PurchaseBaseActivity() {

    /**
     * A single lazily inflated binding with no parent serves the toast layout, the title bar root
     * and the content container.
     */
    private val binding by lazy { ActivityVipBinding.inflate(LayoutInflater.from(this@VipActivity), null, false) }

    @JvmField
    @Autowired(name = "target_imid")
    var targetImId: String? = null

    @JvmField
    @Autowired(name = "cname")
    var cName: String? = null

    override fun getToastLayout(): DiamondPurchaseToastLayout {
        return binding.layoutToast
    }

    /**
     * Returning false keeps this page open after a payment completes instead of finishing it.
     */
    override fun shouldFinishAfterPay(): Boolean {
        return false
    }


    override fun createTitleBar(): TitleBarConfig {
        return TitleBarConfig(root = binding.root).apply {
            showTitleDivider = false
            backgroundColor = ResourceUtils.getColor(R.color.pay_vip_bg_color)
            statusBarColorRes = R.color.color_transparent
            titleConfig = TitleBarItemConfig(
                text = "会员中心",
                iconRes = 0,
                showIcon = false
            )
        }
    }

    override fun setupContentFragment(savedInstanceState: Bundle?) {
        applyPageBackground(
            this, VipBackgroundHolder.INSTANCE.vipTopBgRes
        )
        val bundle = Bundle()
        bundle.putString("from", from)
        bundle.putString("target_imid", targetImId)
        bundle.putString("cname", cName)
        val fragment = VipFragment()
        fragment.arguments = bundle
        // commitNow attaches the fragment synchronously, so it exists in layoutContent before this
        // method returns.
        supportFragmentManager.beginTransaction().replace(R.id.layoutContent, fragment).commitNow()
    }

    companion object
}
