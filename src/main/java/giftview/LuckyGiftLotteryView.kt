package giftview

/** The mix service's name for the lucky-gift draw overlay it hands out. */
typealias LuckyGiftLotteryView = com.drarirel.funlove.mix.gift.widget.LuckyGiftLotteryLayout
