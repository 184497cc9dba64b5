package com.drarirel.funlove.user.api.pojo

import com.google.gson.annotations.SerializedName

/** What calling and messaging the user costs, in diamonds, and the asker's own diamonds. */
class UserPriceInfo(
    @SerializedName("video_price") val videoPrice: Float = 0f,
    @SerializedName("audio_price") val audioPrice: Float = 0f,
    @SerializedName("message_price") val messagePrice: Float = 0f,
    @SerializedName("diamonds") val diamonds: Float = 0f,
) {
    /** The price of one message. */
    val message: PriceInfo get() = PriceInfo(messagePrice)
}
