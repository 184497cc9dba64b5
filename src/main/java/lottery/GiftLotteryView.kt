package lottery

import android.view.View
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import com.drarirel.funlove.appbase.biz.gift.pojo.LuckyGiftLotteryResp
import gift.ILuckyGiftLotteryLayout

/**
 * Overlay that plays the lucky-gift draw and then shows its result. The chat screen's names
 * (ILuckyGiftLotteryLayout) lead to the same work.
 */
interface GiftLotteryView : ILuckyGiftLotteryLayout {
    override fun getLayout(): View

    fun playLottery(luckyGift: GiftInfo, lotteryResp: LuckyGiftLotteryResp)

    override fun setListener(listener: GiftLotteryListener)

    override fun startLottery(luckyGift: GiftInfo?, lotteryResp: LuckyGiftLotteryResp) =
        playLottery(luckyGift!!, lotteryResp)
}
