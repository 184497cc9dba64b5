package com.drarirel.funlove.me.phoneauth

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The server's answer to binding a phone: the bound phone, and the new-user reward task's notice
 * (JSON) when binding completed it. isOneKey is set by the client: bound by one-click login.
 */
data class PhoneAuthResp(
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("reward_detail")
    val rewardDetail: String? = null
) : Serializable {
    var isOneKey: Boolean = false
}
