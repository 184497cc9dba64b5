/*
 * Holds one tag decoded by Gson, with the JSON "title" field filling label.
 */
package com.drarirel.funlove.appbase.biz.user

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class UserTagItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val label: String,
    @SerializedName("type")
    val type: Int
) : Serializable {

    /**
     * Transient, so Gson and Java serialization skip it, and it comes back false after decoding.
     */
    @Transient
    var selected = false

    companion object {
        const val ITEM_ADD = -100
    }
}
