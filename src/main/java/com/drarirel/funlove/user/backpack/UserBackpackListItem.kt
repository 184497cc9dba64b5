package com.drarirel.funlove.user.backpack

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One item of the user's backpack list: what it is, how many are left, and its times. */
data class UserBackpackListItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("num") val num: Int = 0,
    @SerializedName("expire_time") val expireTime: String? = null,
    @SerializedName("used_time") val usedTime: String? = null
) : Serializable
