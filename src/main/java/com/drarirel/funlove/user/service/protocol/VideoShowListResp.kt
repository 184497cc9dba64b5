/*
 * Holds a serializable reply whose list and count JSON fields are filled into user entries and a
 * number.
 */
package com.drarirel.funlove.user.service.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoShowListResp(
    @SerializedName("list") val list:List<VideoShowUserInfo>,
    @SerializedName("count") val count:Int
): Serializable
