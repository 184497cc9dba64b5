package gift

import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import giftanim.GiftAnimListener

/** What the chat screen hears from the gift animation layer, under its own names. */
interface IGiftAnimListener : GiftAnimListener {
    /** A full-screen animation starts (its mask shows). */
    fun onAnimStart()

    fun onQuickSendClick(giftInfo: GiftInfo)

    /** An animation ended (the mask is gone). */
    fun onAnimEnd()

    fun onQuickSendVisibleChanged(show: Boolean)

    override fun onMaskShown() = onAnimStart()

    override fun onMaskHidden() = onAnimEnd()

    override fun onQuickSendGift(giftInfo: GiftInfo) = onQuickSendClick(giftInfo)

    override fun setQuickSendVisible(visible: Boolean) = onQuickSendVisibleChanged(visible)
}
