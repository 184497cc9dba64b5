package com.drarirel.funlove.mix.api.pojo

/**
 * A guide row shown above the conversation list; it opens jumpUrl when tapped.
 */
data class CommonGuideResp(
    val content: String? = null,
    val jumpUrl: String? = null
) {
    /** A guide without text has nothing to show. */
    fun isValid(): Boolean = !content.isNullOrEmpty()
}
