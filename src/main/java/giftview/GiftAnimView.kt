package giftview

/** The mix service's name for the gift animation layer it hands out. */
typealias GiftAnimView = com.drarirel.funlove.mix.gift.widget.GiftAnimLayout
