package app.gift.dialog

import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo

/** The gift panel hearing which gift was tapped in one of its pages. */
interface GiftPanelCallback {
    fun setCurrGift(giftInfo: GiftInfo)
}
