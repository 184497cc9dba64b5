package giftanim

import android.view.View
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import gift.IGiftAnimLayout

/**
 * Layer that plays received and sent gift animations one after another and offers a quick-send
 * button for the last gift sent. The chat screen's names (IGiftAnimLayout) lead to the same work.
 */
interface GiftAnimHost : IGiftAnimLayout {
    override fun setListener(listener: GiftAnimListener)

    fun setNeedQuickSend(value: Boolean)

    override fun getLayout(): View

    fun playGift(giftList: List<GiftInfo>)

    fun showQuickSend(giftInfo: GiftInfo)

    fun enqueueGift(gift: GiftInfo)

    fun hideQuickSend()

    fun clearAll()

    fun setSendTarget(from: String, to: String?)

    override fun onDestroy()

    override fun init(from: String, imId: String?) = setSendTarget(from, imId)

    override fun playGiftList(giftList: List<GiftInfo>) = playGift(giftList)

    override fun playGift(gift: GiftInfo) = enqueueGift(gift)

    override fun previewGift(gift: GiftInfo) = enqueueGift(gift)

    override fun cancelAnim() = clearAll()

    override fun reset() = clearAll()
}
