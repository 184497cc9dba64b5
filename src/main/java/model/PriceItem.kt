package model

import com.google.gson.annotations.SerializedName

/** One price the user may pick; a price not reached by last week's points is not enabled. */
data class PriceItem(
    @SerializedName("value") val value: String = "",
    @SerializedName("enabled") val enabled: Boolean = true,
)
