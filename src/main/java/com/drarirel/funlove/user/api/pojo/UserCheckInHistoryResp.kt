package com.drarirel.funlove.user.api.pojo

import com.google.gson.annotations.SerializedName

/** The 7-day check-in cycle: how many days in a row are checked, whether today is, and each day. */
class UserCheckInHistoryResp(
    @SerializedName("days_already_checked") val daysAlreadyChecked: Int = 0,
    @SerializedName("had_checked_today") val hadCheckedToday: Int = 0,
    @SerializedName("list") val list: List<UserCheckInListItem> = emptyList(),
) {
    fun hadCheckedToday(): Boolean = hadCheckedToday == 1
}
