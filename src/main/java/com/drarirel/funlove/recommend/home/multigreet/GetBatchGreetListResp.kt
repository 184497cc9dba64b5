package com.drarirel.funlove.recommend.home.multigreet

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import java.io.Serializable
import yq.c_2

/**
 * Each field has a default, so a response without that key falls back to it; canSayHi defaults to
 * 1.
 */
data class GetBatchGreetListResp(
    @c_2("list") val userList: List<UserInfo> = emptyList(),
    @c_2("tag") val tag: String? = "",
    @c_2("tips") val tips: String? = "",
    @c_2("can_say_hi") val canSayHi: Int = 1,
    @c_2("expire") val expire: Long = 0,
    @c_2("free_diamond") val freeDiamonds: Int = 0,
) : Serializable {
    /**
     * Only exactly 1 allows greeting; 0, 2 or any other value returns false.
     */
    fun canSayHi(): Boolean = canSayHi == 1
}
