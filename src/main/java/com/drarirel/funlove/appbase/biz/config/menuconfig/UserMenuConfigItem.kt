package com.drarirel.funlove.appbase.biz.config.menuconfig

import com.google.gson.annotations.SerializedName

/** One entry of the user's menu configuration: a menu id and whether it is shown (1). */
data class UserMenuConfigItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("show") val show: Int = 0,
)
