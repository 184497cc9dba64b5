package com.drarirel.funlove.call.api

import com.google.gson.annotations.SerializedName

/**
 * Asks the user to turn free invite calls on: the chat shows it on an invitation while the user's
 * free invite call switch is off, with the switch's title and description.
 */
class GetFreeInviteCallSwitchGuideResp(
    @SerializedName("title") private val title: String? = null,
    @SerializedName("message") private val message: String? = null,
) {
    fun title(): String = title ?: ""

    fun message(): String = message ?: ""
}
