/*
 * Gson-mapped page of call history items with totals, telling the list when paging ends.
 */
package com.drarirel.funlove.message.callhistory

import com.drarirel.funlove.message.callhistory.protocol.CallHistoryItem
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class GetCallHistoryListResp(
    @SerializedName("list")
    val list: List<CallHistoryItem>,
    @SerializedName("total_page")
    val totalPage: Int,
    @SerializedName("total")
    val total: Int,
) : Serializable {
    /**
     * Page 2 of 2 returns true; page 1 of 2 returns false.
     */
    fun loadMoreEnd(pageIndex: Int): Boolean {
        return pageIndex >= totalPage
    }
}
