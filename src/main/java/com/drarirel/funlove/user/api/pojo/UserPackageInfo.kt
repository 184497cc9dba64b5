package com.drarirel.funlove.user.api.pojo

import com.google.gson.annotations.SerializedName

/** What the user has in the backpack of one type; for type 1 the free message cards left. */
class UserPackageInfo(
    @SerializedName("free_message_card_num") var freeMessageCardNum: Int? = null,
) {
    /** The form Java callers use to leave the count out (bit 1 of mask): none known. */
    constructor(freeMessageCardNum: Int?, mask: Int, marker: Any?) : this(if (mask and 1 != 0) null else freeMessageCardNum)
}
