package com.drarirel.funlove.appbase.biz.im.custom

import com.google.gson.annotations.SerializedName

/**
 * The matchmaking cooling notice (custom notification type 19): until when matchmaking cools
 * down, in seconds; the time also tells one notice from another.
 */
class IMNtfMatchmakingCollingNotice(
    @SerializedName("colling_timestamp") val collingTimestamp: Long = 0,
) {
    val collingTimestampMs: Long
        get() = collingTimestamp * 1000
}
