package com.drarirel.funlove.mix.other

import com.google.gson.annotations.SerializedName

/**
 * Whether this app version is under store review: 1 yes, 0 no.
 */
class IsExamineResp(
    @SerializedName("is_examine")
    private val isExamine: Int = 0
) {
    fun isExamine(): Int = isExamine

    override fun toString(): String = "IsExamineResp(isExamine=$isExamine)"
}
