package com.drarirel.funlove.appbase.biz.message.pojo

import com.google.gson.annotations.SerializedName

/** The visit-me entrance: how many visits are unread, and how many there are. */
class GetTorroToEntranceResp(
    @SerializedName("unread_num") val unreadNum: Int = 0,
    @SerializedName("total") val total: Int = 0,
)
