package lottery

import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import com.drarirel.funlove.appbase.biz.gift.pojo.LuckyGiftLotteryResp

/**
 * Hears the result of a lucky-gift draw once the user has confirmed it.
 */
interface GiftLotteryListener {
    fun onLotteryResult(luckyGift: GiftInfo, result: LuckyGiftLotteryResp)
}
