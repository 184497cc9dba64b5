/*
 * Serializable record, mapped by Gson from the imid, is_nearby and current_city keys, holding a
 * user's nearby flag and current city.
 */
package com.drarirel.funlove.message.history.protocol

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class UserNearbyInfo(
    @SerializedName("imid")
    val imid: String = "",

    /**
     * 是否附近
     */
    @SerializedName("is_nearby")
    val isNearby: Int,

    /**
     * 当前所在城市
     */
    @SerializedName("current_city")
    val currentCity: String
) : Serializable
