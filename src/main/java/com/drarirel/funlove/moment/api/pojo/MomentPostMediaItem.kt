package com.drarirel.funlove.moment.api.pojo

import com.luck.picture.lib.entity.LocalMedia
import java.io.Serializable

/**
 * @Description: Moment媒体
 */
data class MomentPostMediaItem(
    val localMedia: LocalMedia? = null,
    var imgUrl: String? = null,
    var videoFilePath: String? = null,
    var videoDuration: Long = 0,
    var videoWidth: Int = 0,
    var videoHeight: Int = 0,
    var isAdd: Boolean = false,
    var firstFrame: String? = "",
) : Serializable
