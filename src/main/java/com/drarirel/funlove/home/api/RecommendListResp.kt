package com.drarirel.funlove.home.api

import com.drarirel.funlove.appbase.biz.user.pojo.RecommendUserInfo
import com.google.gson.annotations.SerializedName

/** One page of a recommend tab. */
data class RecommendListResp(
    @SerializedName("list") val list: List<RecommendUserInfo>? = null,
    @SerializedName("page") val page: Int = 1,
    @SerializedName("total_page") val totalPage: Int = 1,
)
