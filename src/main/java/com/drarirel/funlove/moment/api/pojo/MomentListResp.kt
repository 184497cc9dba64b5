package com.drarirel.funlove.moment.api.pojo

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * One page of moments, with the total page count and moment count.
 */
data class MomentListResp(
    @SerializedName("list")
    val list: List<Moment>,
    @SerializedName("total_page")
    val totalPage: Int,
    /** How many moments the user has in all. */
    @SerializedName("total")
    val total: Int = 0
) : Serializable
