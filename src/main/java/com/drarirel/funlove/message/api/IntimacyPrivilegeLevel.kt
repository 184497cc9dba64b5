package com.drarirel.funlove.message.api

import com.google.gson.annotations.SerializedName

/**
 * One intimacy privilege level: the intimacy it needs (title), what it brings (desc), its call
 * discount, and whether the pair has not reached it yet.
 */
class IntimacyPrivilegeLevel(
    @SerializedName("title") val title: String = "",
    @SerializedName("desc") val desc: String = "",
    @SerializedName("discount") val discount: String = "",
    @SerializedName("is_lock") val isLock: Int = 0,
) {
    fun locked(): Boolean = isLock == 1
}
