package com.drarirel.funlove.message.torroto.protocol

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.google.gson.annotations.SerializedName

/** One visit to the signed-in user's profile: the visitor, when (seconds) and from which page. */
class VisitUserInfo(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("user_info") val userInfo: UserInfo = UserInfo(),
    @SerializedName("time") val time: Long = 0,
    @SerializedName("source") val source: String? = null,
) {
    val uid: Long
        get() = userInfo.uid

    val imAccId: String
        get() = userInfo.imAccId

    val canPrivateChat: Boolean
        get() = userInfo.canPrivateChat

    fun updateCanPrivateChat(canPrivateChat: Boolean) = userInfo.updateCanPrivateChat(canPrivateChat)
}
