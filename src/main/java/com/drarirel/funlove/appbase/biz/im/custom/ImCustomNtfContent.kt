package com.drarirel.funlove.appbase.biz.im.custom

/**
 * The body of a custom IM notification: its type and the type's own data as JSON text.
 */
class ImCustomNtfContent(
    val type: Int? = null,
    val ntfJson: String? = null,
)
