package com.drarirel.funlove.appbase.biz.gift.pojo

import com.google.gson.annotations.SerializedName

/**
 * Result of a lucky-gift draw: the gifts won and a line describing their value (HTML).
 */
class LuckyGiftLotteryResp(
    @SerializedName("result_list")
    val resultList: MutableList<GiftInfo> = mutableListOf(),
    @SerializedName("value_desc")
    val valueDesc: String? = null
) {
    /** The gift the draw gave, if any. */
    fun getGift(): GiftInfo? = resultList.firstOrNull()
}
