package com.drarirel.funlove.pay.diamondpurchase

import com.dorrolia.framework.core.activity.BaseActivity

/**
 * Base of the diamond purchase pages. The companion holds what the next purchase page opens with:
 * the goods to preselect and the extra sent with the order.
 */
abstract class DiamondPurchaseBaseActivity : BaseActivity() {

    companion object {
        /** Goods preselected by the next goods list; the list clears it once used. */
        @JvmStatic
        var targetGoodsId: String? = null

        @JvmStatic
        var extra: String? = null

        @JvmStatic
        fun setDefaultGoodsId(goodsId: String?) {
            targetGoodsId = goodsId
        }
    }
}
