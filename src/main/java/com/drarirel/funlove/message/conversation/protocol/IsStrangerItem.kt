package com.drarirel.funlove.message.conversation.protocol

import com.google.gson.annotations.SerializedName

/** Whether the user uid is a stranger to the signed-in user (1) or not (0). */
class IsStrangerItem(
    @SerializedName("uid") val uid: Long = 0,
    @SerializedName("is_stranger") val isStranger: Int = 0,
)
