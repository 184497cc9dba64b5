/*
 * Holds a Gson-mapped response pairing the "list" of video-show users with its "count" integer.
 */
package com.drarirel.funlove.recommend.service

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoShowListResp(
    @SerializedName("list")
    val list: MutableList<VideoShowUserInfo>,
    @SerializedName("count")
    val count: Int,
) : Serializable
