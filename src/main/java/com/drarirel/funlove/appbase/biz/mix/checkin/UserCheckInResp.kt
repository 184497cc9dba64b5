package com.drarirel.funlove.appbase.biz.mix.checkin

import com.google.gson.annotations.SerializedName

/** The server's answer to a check-in: the days checked in a row and the points it gave. */
class UserCheckInResp(
    @SerializedName("day") val day: Int = 0,
    @SerializedName("reward") val reward: Int = 0,
)
