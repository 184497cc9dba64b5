package com.drarirel.funlove.appbase.biz.im.custom

import com.google.gson.annotations.SerializedName

/**
 * Data of a "user info changed" notification (type 17). Type 1 carries the user's new count of free
 * message cards.
 */
data class IMNtfUserInfoUpdate(
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("free_message_card_num")
    val freeMessageCardNum: Int = 0,
)
