/*
 * Serializable holder for an in-app push message's sender, content, extras and two integer flags.
 */
package com.drarirel.funlove.message.notification

import java.io.Serializable

data class InnerPushData(
    val imId: String = "",
    val nickname: String? = "",
    val avatar: String? = "",
    val content: String? = "",
    val extension: Map<String, Any>? = emptyMap()
) : Serializable {

    //是否为陌生人消息
    var isStrangeMessage: Int = 0

    var isOnlineNotify: Int = 0
}
