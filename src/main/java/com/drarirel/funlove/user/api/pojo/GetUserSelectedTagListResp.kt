package com.drarirel.funlove.user.api.pojo

import com.drarirel.funlove.appbase.biz.user.UserTagItem
import com.google.gson.annotations.SerializedName

/** The tags of one type a user picked (their labels, and as tag items), with how many may be picked. */
class GetUserSelectedTagListResp @JvmOverloads constructor(
    @SerializedName("type") val type: Int = 0,
    @SerializedName("max_num") val maxNum: Int = 0,
    @SerializedName("list") val list: List<String> = emptyList(),
    @SerializedName("tag_list") val tagList: List<UserTagItem> = emptyList(),
) {
    /** How many tags of this type may be picked (max_num). */
    val max: Int
        get() = maxNum
}
