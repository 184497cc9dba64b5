package lottery

import android.view.View
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import com.drarirel.funlove.appbase.biz.gift.pojo.LuckyGiftLotteryResp

/**
 * Overlay that plays the lucky-gift draw and then shows its result.
 */
interface GiftLotteryView {
    fun getLayout(): View

    fun playLottery(luckyGift: GiftInfo, lotteryResp: LuckyGiftLotteryResp)

    fun setListener(listener: GiftLotteryListener)
}
