package com.drarirel.funlove.appbase.image.enitity

import com.previewlibrary.enitity.IThumbViewInfo

/**
 * One picture or video of a preview: its address and, for a video, its length in milliseconds and its cover.
 * Further fields are added with the screens that read them.
 */
class MediaPreviewInfo @JvmOverloads constructor(
    override val url: String = "",
    val duration: Long = 0L,
    val cover: String? = null,
) : IThumbViewInfo
