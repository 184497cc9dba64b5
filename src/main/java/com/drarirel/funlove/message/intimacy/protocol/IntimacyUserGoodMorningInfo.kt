package com.drarirel.funlove.message.intimacy.protocol

import com.google.gson.annotations.SerializedName

/** Today's good-morning greeting to a user of the intimacy list: status 1 once it is sent. */
class IntimacyUserGoodMorningInfo(
    @SerializedName("status") var status: Int = 0,
) {
    fun hadSent(): Boolean = status == 1

    fun updateMorningGreeting(status: Int) {
        this.status = status
    }
}
