package com.drarirel.funlove.appbase.image.enitity

import com.previewlibrary.enitity.IThumbViewInfo
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * One picture or video of a preview: its address and, for a video, its length in milliseconds and its cover.
 * Further fields are added with the screens that read them.
 */
class MediaPreviewInfo @JvmOverloads constructor(
    override val url: String = "",
    val duration: Long = 0L,
    val cover: String? = null,
) : IThumbViewInfo {
    /**
     * The form with left-out arguments that Java callers use: bit 1 of mask leaves out url, 2
     * duration, 4 cover. Bits 8 and 16 are two more values that every caller leaves out; a preview
     * keeps neither.
     */
    constructor(
        url: String, duration: Long, cover: String?, type: Int, extra: String?, mask: Int, marker: DefaultConstructorMarker?
    ) : this(
        if (mask and 1 != 0) "" else url,
        if (mask and 2 != 0) 0L else duration,
        if (mask and 4 != 0) null else cover,
    )
}
