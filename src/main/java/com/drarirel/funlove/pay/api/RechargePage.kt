@file:JvmName("RechargePage")

package com.drarirel.funlove.pay.api

import app.event.DiscountRechargeCountDownEvent
import com.drarirel.funlove.pay.diamondpurchase.DiamondPurchaseBaseActivity

/**
 * Opens the diamond purchase page from the page `from`, for the chat with userId (its IM id). A
 * running discount offer (discountInfo, not finished) has its goods preselected there.
 */
fun IPayApiService.showRechargePage(from: String, userId: String, discountInfo: DiscountRechargeCountDownEvent? = null) {
    val goodsId = discountInfo?.takeUnless { it.isFinish }?.goodsId
    if (!goodsId.isNullOrEmpty()) {
        DiamondPurchaseBaseActivity.setDefaultGoodsId(goodsId)
    }
    showDiamondPurchaseDialog(null, from, null, userId)
}

/** Opens the diamond purchase page from the page `from`, for the chat with userId (its IM id). */
fun IPayApiService.showRechargeDialog(from: String, userId: String) = showRechargePage(from, userId)
