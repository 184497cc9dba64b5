package com.drarirel.funlove.appbase.biz.im.custom

/**
 * The point status of a call message: the user it shows for, its status and whether that user is
 * a stranger (1) to the current one.
 */
class ImMsgPointStatus(
    val showUid: Long? = null,
    val status: Int = 0,
    private val stranger: Int = 0,
) {
    fun isStranger(): Int = stranger
}
