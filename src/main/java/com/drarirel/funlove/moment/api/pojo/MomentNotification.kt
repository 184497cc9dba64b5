package com.drarirel.funlove.moment.api.pojo

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One notice about a moment: who acted (user), on which moment, and how (type; 1 and 2 concern
 * comments). isOriginDelete is true once the moment itself was deleted. content is the comment's
 * text and time when it was made.
 */
data class MomentNotification(
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("user_info")
    val user: UserInfo? = null,
    @SerializedName("moment")
    val moment: Moment? = null,
    @SerializedName("is_origin_delete")
    val isOriginDelete: Boolean = false,
    @SerializedName("content")
    val content: String = "",
    @SerializedName("time")
    val time: String = ""
) : Serializable
