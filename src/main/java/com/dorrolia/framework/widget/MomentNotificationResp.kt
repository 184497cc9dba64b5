package com.dorrolia.framework.widget

/**
 * A new-moment notice: the poster's avatar, the text shown and the link the notice opens.
 */
data class MomentNotificationResp(
    val avatar: String? = null,
    val message: String? = null,
    val url: String? = null
) {
    val jumpUrl: String? get() = url
}
