package com.drarirel.funlove.user.edit.bean

/** One tile of a photo wall: a picture's url, or the tile that adds pictures (no url). */
data class UserPhotoData @JvmOverloads constructor(
    val url: String? = null,
    val isAdd: Boolean = false,
    var isSelected: Boolean = false,
) {
    /**
     * The form with left-out arguments that the photo wall calls: bit 1 of mask leaves out url,
     * 2 isAdd, 4 isSelected. Bit 8 is a fourth flag its callers always leave out; a tile keeps
     * no such flag.
     */
    constructor(url: String?, isAdd: Boolean, isSelected: Boolean, flag: Boolean, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else url,
        if (mask and 2 != 0) false else isAdd,
        if (mask and 4 != 0) false else isSelected,
    )
}
