package com.drarirel.funlove.user.protocol

import java.io.Serializable
import yq.c_2

/**
 * 关注 &粉丝数据
 */
data class UserRelationshipUpdateResp(
    @c_2("relation") val relation: Int,
    @c_2("follow_num") val followNum: Int
) : Serializable
