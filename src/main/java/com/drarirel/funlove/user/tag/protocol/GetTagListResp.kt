/*
 * A response object that Gson maps from JSON, and that is serializable. It holds a list of user
 * tags plus a total and a page count, and both of those default to zero.
 */
package com.drarirel.funlove.user.tag.protocol

import com.drarirel.funlove.appbase.biz.user.UserTagItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetTagListResp(
    @SerializedName("data")
    val data: List<UserTagItem>,
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("total_page")
    val totalPage: Int = 0,
) : Serializable
