package com.drarirel.funlove.appbase.biz.user.pojo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One saved greeting: its id, its text (or the address of its picture or voice) and its type. */
data class GreetItemData(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("content") val content: String? = "",
    @SerializedName("type") val type: Int = 0,
) : Serializable
