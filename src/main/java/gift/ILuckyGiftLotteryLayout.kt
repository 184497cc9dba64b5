package gift

import android.view.View
import com.drarirel.funlove.appbase.biz.gift.pojo.GiftInfo
import com.drarirel.funlove.appbase.biz.gift.pojo.LuckyGiftLotteryResp
import lottery.GiftLotteryListener

/** The lucky-gift draw overlay as the chat screen drives it. */
interface ILuckyGiftLotteryLayout {
    fun getLayout(): View

    fun startLottery(luckyGift: GiftInfo?, lotteryResp: LuckyGiftLotteryResp)

    fun setListener(listener: GiftLotteryListener)
}
