package com.drarirel.funlove.user.api.pojo

import com.google.gson.annotations.SerializedName

/** One day of the check-in cycle: its reward's name and picture, and whether it is checked. */
class UserCheckInListItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("checked") val checked: Int = 0,
) {
    fun checked(): Boolean = checked == 1
}
