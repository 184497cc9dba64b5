package cf

import analytics.Analytics
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo

/** Reports the gift panel's selections to the analytics. */
object GiftTracker {

    @JvmField
    val instance: GiftTracker = this

    fun onGiftSelected(giftInfo: GiftInfo) {
        Analytics.trackEvent("GiftSelected", giftInfo.id)
    }
}
