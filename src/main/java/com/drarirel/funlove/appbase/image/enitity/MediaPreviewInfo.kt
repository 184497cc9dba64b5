package com.drarirel.funlove.appbase.image.enitity

import java.io.Serializable

/**
 * One picture or video of a preview: its address and, for a video, its length in milliseconds and its cover.
 * Further fields are added with the screens that read them.
 */
class MediaPreviewInfo @JvmOverloads constructor(
    val url: String = "",
    val duration: Long = 0L,
    val cover: String? = null,
) : Serializable
