package com.drarirel.funlove.user.tag.protocol

import com.drarirel.funlove.appbase.biz.user.UserTagItem
import yq.c_2
import java.io.Serializable

/**
 * total and totalPage default to 0 when built without them; data has no default and must always be
 * given.
 */
data class GetTagListResp(
    @c_2("data")
    val data: List<UserTagItem>,
    @c_2("total")
    val total: Int = 0,
    @c_2("total_page")
    val totalPage: Int = 0,
) : Serializable
