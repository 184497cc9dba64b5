package com.drarirel.funlove.moment.api.pojo

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * One page of a moment's comments, with the total page count.
 */
data class MomentCommentListResp(
    @SerializedName("data")
    val list: MutableList<MomentComment>,
    @SerializedName("total_page")
    val totalPage: Int
) : Serializable
