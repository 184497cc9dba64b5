package com.drarirel.funlove.user.api.pojo

import com.google.gson.annotations.SerializedName

/** The tags of one type a user picked, with how many may be picked. */
class GetUserSelectedTagListResp(
    @SerializedName("type") val type: Int = 0,
    @SerializedName("max_num") val maxNum: Int = 0,
    @SerializedName("list") val list: List<String> = emptyList(),
)
