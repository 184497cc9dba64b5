package com.drarirel.funlove.appbase.biz.im.custom

/**
 * The body of a custom IM notification: its type and the type's own data as JSON text, and the
 * fields the main screen reads (message point statuses for type 6, the moment notice for type 33).
 */
class ImCustomNtfContent(
    val type: Int? = null,
    val ntfJson: String? = null,
    val msgPointStatusList: List<ImMsgPointStatus> = emptyList(),
    val avatar: String? = null,
    val message: String? = null,
    val momentJumpUrl: String? = null,
)
