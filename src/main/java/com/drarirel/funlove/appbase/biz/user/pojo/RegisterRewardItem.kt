/*
 * Describes one registration reward, with an icon, a name, an amount and an optional description,
 * mapped from JSON and Serializable.
 */
package com.drarirel.funlove.appbase.biz.user.pojo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RegisterRewardItem(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("num")
    val num: Int,
    @SerializedName("desc")
    val desc: String?
):Serializable
