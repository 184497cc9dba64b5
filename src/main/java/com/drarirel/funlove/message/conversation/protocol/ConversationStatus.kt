package com.drarirel.funlove.message.conversation.protocol

import com.google.gson.annotations.SerializedName

/** Whether the conversation with imId (user uid) is folded away (collapse 1). */
class ConversationStatus(
    @SerializedName("imid") val imId: String = "",
    @SerializedName("uid") val uid: Long = 0,
    @SerializedName("collapse") val collapse: Int = 0,
)
