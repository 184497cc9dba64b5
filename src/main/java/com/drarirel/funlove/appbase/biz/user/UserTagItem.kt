package com.drarirel.funlove.appbase.biz.user

import java.io.Serializable
import yq.c_2

data class UserTagItem(
    @c_2("id")
    val id: Int,
    @c_2("title")
    val label: String,
    @c_2("type")
    val type: Int
) : Serializable {

    /**
     * Declared outside the constructor, so equals, hashCode, copy and Java serialization all
     * ignore it.
     */
    @Transient
    var selected = false

    companion object {
        const val ITEM_ADD = -100
    }
}
