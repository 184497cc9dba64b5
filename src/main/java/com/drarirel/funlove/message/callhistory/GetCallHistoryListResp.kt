package com.drarirel.funlove.message.callhistory

import com.drarirel.funlove.message.callhistory.protocol.CallHistoryItem
import java.io.Serializable
import yq.c_2

data class GetCallHistoryListResp(
    @c_2("list")
    val list: List<CallHistoryItem>,
    @c_2("total_page")
    val totalPage: Int,
    @c_2("total")
    val total: Int,
) : Serializable {
    /**
     * Paging ends once the index reaches totalPage, e.g. page 3 of 3; with totalPage 0 page 1
     * ends.
     */
    fun loadMoreEnd(pageIndex: Int): Boolean {
        return pageIndex >= totalPage
    }
}
