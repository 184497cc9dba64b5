/*
 * Gson model carrying an optional reward detail read from reward_detail.
 */
package com.drarirel.funlove.me.avatarauth

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class AvatarAuthResp(
    @SerializedName("reward_detail") val rewardDetail: String? = null
) : Serializable
