package com.drarirel.funlove.message.intimacy.protocol

import com.google.gson.annotations.SerializedName

/** One page of the intimacy list. */
class GetIntimacyUserListResp(
    @SerializedName("list") val list: MutableList<IntimacyUserListData> = mutableListOf(),
    @SerializedName("total") val total: Int = 0,
    @SerializedName("total_page") val totalPage: Int = 0,
) {
    /** Whether page is the last one, so no further page is asked for. */
    fun loadMoreEnd(page: Int): Boolean = page >= totalPage
}
