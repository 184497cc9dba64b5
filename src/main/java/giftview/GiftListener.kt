package giftview

import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo

/**
 * Hears the gift the user chose to give from the gift panel.
 */
interface GiftListener {
    fun onGiveGift(giftInfo: GiftInfo)
}
