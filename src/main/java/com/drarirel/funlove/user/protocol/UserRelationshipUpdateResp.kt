package com.drarirel.funlove.user.protocol

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * 关注 &粉丝数据
 */
data class UserRelationshipUpdateResp(
    @SerializedName("relation") val relation: Int,
    @SerializedName("follow_num") val followNum: Int
) : Serializable
