package giftanim

import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo

/**
 * What the screen holding a GiftAnimHost hears from it.
 */
interface GiftAnimListener {
    fun setQuickSendVisible(visible: Boolean)

    fun onQuickSendGift(giftInfo: GiftInfo)

    fun onMaskShown()

    fun onMaskHidden()
}
