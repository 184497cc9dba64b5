package com.drarirel.funlove.appbase.biz.gift.pojo

import com.google.gson.annotations.SerializedName

/**
 * How far a lucky gift's lucky value has filled, from 0 to 1.
 */
data class GiftLuckyValue(
    @SerializedName("gift_id")
    val giftId: Long = 0,
    @SerializedName("lucky_value")
    val luckyValue: Float = 0f
)
