package com.drarirel.funlove.moment.api.pojo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One image or video of a moment. For a video, cover is its first frame and duration its length.
 */
data class MomentMediaInfo(
    @SerializedName("url")
    val url: String = "",
    @SerializedName("cover")
    val cover: String = "",
    @SerializedName("duration")
    val duration: Long = 0L,
    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("height")
    val height: Int = 0
) : Serializable
