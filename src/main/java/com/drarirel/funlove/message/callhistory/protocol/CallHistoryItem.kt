/*
 * Holds one call history row whose fields Gson fills from the JSON keys named in the annotations,
 * and implements Serializable.
 */
package com.drarirel.funlove.message.callhistory.protocol

import adapter.ItemTypeProvider
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CallHistoryItem(
    @SerializedName("id")
    val id: Long,

    @SerializedName("user_info")
    val user: UserInfo,

    @SerializedName("is_online")
    val online: Int, // 1: online

    @SerializedName("call_type")
    val callType: Int,

    @SerializedName("time")
    val time: String,

    @SerializedName("is_connected")
    val isConnected: Int,

    @SerializedName("content")
    val content: String,

    @SerializedName("content_color")
    val contentColor: String
) : ItemTypeProvider, Serializable {

    /**
     * Only the value 1 counts as online; 0 or any other number reads as offline.
     */
    fun isOnline(): Boolean {
        return online == 1
    }

    /**
     * This always returns 0, so every call history row reports the same item type.
     */
    override fun getItemType(): Int {
        return 0
    }
}
