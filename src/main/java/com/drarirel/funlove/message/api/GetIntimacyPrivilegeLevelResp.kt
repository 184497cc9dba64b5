package com.drarirel.funlove.message.api

import com.google.gson.annotations.SerializedName

/** The intimacy with a user and the privilege level it reaches. */
class GetIntimacyPrivilegeLevelResp(
    @SerializedName("intimacy") val intimacy: Float = 0f,
    @SerializedName("level") val level: Int = 0,
)
