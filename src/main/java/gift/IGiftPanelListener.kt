package gift

import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import giftview.GiftListener

/** Hears the gift the user chose to send from the gift panel, under the chat screen's name. */
interface IGiftPanelListener : GiftListener {
    fun onSendGift(gift: GiftInfo)

    override fun onGiveGift(giftInfo: GiftInfo) = onSendGift(giftInfo)
}
