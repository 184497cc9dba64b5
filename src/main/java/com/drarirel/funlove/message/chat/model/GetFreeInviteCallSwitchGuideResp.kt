package com.drarirel.funlove.message.chat.model

import com.google.gson.annotations.SerializedName

/** Asks the user to turn free invite calls on (shown when inviting fails because the switch is off). */
class GetFreeInviteCallSwitchGuideResp(
    @SerializedName("title") private val title: String? = null,
    @SerializedName("message") private val message: String? = null,
) {
    fun title(): String = title ?: ""

    fun message(): String = message ?: ""
}
