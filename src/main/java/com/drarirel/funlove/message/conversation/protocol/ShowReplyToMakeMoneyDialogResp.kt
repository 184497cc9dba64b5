package com.drarirel.funlove.message.conversation.protocol

import com.google.gson.annotations.SerializedName

/** Whether the server asks for the "reply to earn" dialog (show 1). */
class ShowReplyToMakeMoneyDialogResp(
    @SerializedName("show") val show: Int = 0,
) {
    fun display(): Boolean = show == 1
}
