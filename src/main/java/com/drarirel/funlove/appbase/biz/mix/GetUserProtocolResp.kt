package com.drarirel.funlove.appbase.biz.mix

/**
 * Agreement shown before a points exchange: its name, its rich text and the page it links to.
 */
data class GetUserProtocolResp(
    val name: String? = null,
    val content: String? = null,
    val jumpUrl: String? = null
)
