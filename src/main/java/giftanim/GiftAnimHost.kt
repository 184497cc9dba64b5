package giftanim

import android.view.View
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo

/**
 * Layer that plays received and sent gift animations one after another and offers a quick-send
 * button for the last gift sent.
 */
interface GiftAnimHost {
    fun setListener(listener: GiftAnimListener)

    fun setNeedQuickSend(value: Boolean)

    fun getLayout(): View

    fun playGift(giftList: List<GiftInfo>)

    fun showQuickSend(giftInfo: GiftInfo)

    fun enqueueGift(gift: GiftInfo)

    fun hideQuickSend()

    fun clearAll()

    fun setSendTarget(from: String, to: String?)

    fun onDestroy()
}
