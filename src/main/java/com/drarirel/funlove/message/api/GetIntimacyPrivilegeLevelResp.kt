package com.drarirel.funlove.message.api

import com.google.gson.annotations.SerializedName

/** The intimacy with a user, the privilege level it reaches and every level with its discount. */
class GetIntimacyPrivilegeLevelResp(
    @SerializedName("intimacy") val intimacy: Float = 0f,
    @SerializedName("level") val level: Int = 0,
    @SerializedName("list") val list: List<IntimacyPrivilegeLevel> = emptyList(),
)
