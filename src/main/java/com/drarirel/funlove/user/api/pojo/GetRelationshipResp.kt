package com.drarirel.funlove.user.api.pojo

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.google.gson.annotations.SerializedName

/** One page of the follow or fans list (/api/community/followList). */
class GetRelationshipResp {
    @SerializedName("list")
    var userList: MutableList<UserInfo>? = null

    @SerializedName("total_page")
    var totalPage: Int = 0
}
