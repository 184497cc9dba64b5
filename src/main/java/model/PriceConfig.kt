package model

import com.google.gson.annotations.SerializedName

/** The user's price for one kind of paid contact: type 1 video call, 2 audio call, 3 message. */
data class PriceConfig(
    @SerializedName("type") val type: Int = 0,
    @SerializedName("value") val value: String? = null,
)
