/*
 * Holds the display data for a reward prompt: icon, description, button text and jump URL. Each
 * field defaults to an empty string and the class is Serializable.
 */
package com.drarirel.funlove.appbase.biz.user.pojo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShowInfoResp(
    @SerializedName("icon")
    var icon: String = "",
    @SerializedName("desc")
    var desc: String = "",
    @SerializedName("button")
    var button: String = "",
    @SerializedName("jump_url")
    var jumpUrl: String = "",
):Serializable
