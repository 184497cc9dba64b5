package com.drarirel.funlove.user.edit.bean

/** One tile of a photo wall: a picture's url, or the tile that adds pictures (no url). */
data class UserPhotoData @JvmOverloads constructor(
    val url: String? = null,
    val isAdd: Boolean = false,
    var isSelected: Boolean = false,
)
