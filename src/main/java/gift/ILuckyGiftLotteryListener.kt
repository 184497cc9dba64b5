package gift

import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import com.drarirel.funlove.appbase.biz.gift.pojo.LuckyGiftLotteryResp
import lottery.GiftLotteryListener

/** Hears the result of a lucky-gift draw once confirmed, under the chat screen's name. */
interface ILuckyGiftLotteryListener : GiftLotteryListener {
    fun onLotteryEnd(luckyGift: GiftInfo, lotteryResp: LuckyGiftLotteryResp)

    override fun onLotteryResult(luckyGift: GiftInfo, result: LuckyGiftLotteryResp) = onLotteryEnd(luckyGift, result)
}
