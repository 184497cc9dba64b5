package com.drarirel.funlove.appbase.biz.im.data

/**
 * One message of the official account: its title, text, picture and link, the sender's avatar,
 * when it came, the IM message it came in (messageData) and the message shown before it.
 */
class ZenroNexBean(
    val jumpUrl: String? = null,
    val image: String? = null,
    val title: String? = null,
    val content: String? = null,
    val avatar: String? = null,
    @Transient val time: Long = 0L,
    @Transient val messageData: FLIMMessage? = null,
) {
    @Transient
    var lastMessage: ZenroNexBean? = null
}
