package com.drarirel.funlove.recommend.home.activity.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The new-user reward shown at the bottom of the recommend page. */
data class NewUserRewardActivityResp(
    @SerializedName("title") val title: String? = "",
    @SerializedName("reward") val reward: Int = 0,
) : Serializable
