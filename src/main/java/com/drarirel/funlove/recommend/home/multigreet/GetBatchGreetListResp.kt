/*
 * Holds the Gson-mapped fields of a batch greeting list response: the user list, tag, tips, a
 * say-hi flag, an expiry value and a free-diamond count.
 */
package com.drarirel.funlove.recommend.home.multigreet

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class GetBatchGreetListResp(
    @SerializedName("list") val userList: List<UserInfo> = emptyList(),
    @SerializedName("tag") val tag: String? = "",
    @SerializedName("tips") val tips: String? = "",
    @SerializedName("can_say_hi") val canSayHi: Int = 1,
    @SerializedName("expire") val expire: Long = 0,
    @SerializedName("free_diamond") val freeDiamonds: Int = 0,
) : Serializable {
    /**
     * Only the exact value 1 counts as allowed, so 0, 2 or any other number reads as false.
     */
    fun canSayHi(): Boolean = canSayHi == 1
}
