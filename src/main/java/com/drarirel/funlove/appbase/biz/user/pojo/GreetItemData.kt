package com.drarirel.funlove.appbase.biz.user.pojo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One saved greeting: its id, its type (1 text, 2 image, 3 voice), its text (or the address of its
 * picture or voice), a voice's length, a picture's size, its review status and the id of an AI
 * greeting it came from (0 when none).
 */
data class GreetItemData(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("type") val type: Int = 0,
    @SerializedName("content") var content: String = "",
    @SerializedName("duration") val duration: Int = 0,
    @SerializedName("image_width") var imageWidth: Int = 0,
    @SerializedName("image_height") var imageHeight: Int = 0,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("say_hi_id") val aiGreetId: Long = 0,
) : Serializable
