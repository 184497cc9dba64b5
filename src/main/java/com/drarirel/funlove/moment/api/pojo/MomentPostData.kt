/*
 * Tracks a moment post being composed and published: its text, images, an optional video or audio
 * item, the uploaded media URLs, and a posting status. Upload results reach updateUrl by local
 * path, and it stores the remote URL on the matching video or image. isResourceUploadComplete then
 * checks that the video and every image have a URL. Status changes go through updateStatus, which
 * writes the value under the KVO key rather than assigning the field directly.
 */
package com.drarirel.funlove.moment.api.pojo

import com.dorrolia.baseutil.event.kvo.KvoFieldAnnotation
import com.dorrolia.baseutil.log.FMLog
import kvo.KvoModel
import urlutil.UrlParamUtils

data class MomentPostData(
    val id: Long = 0,
    val content: String = "",
    val imgList: MutableList<MomentPostMediaItem> = mutableListOf(),
    val video: MomentPostMediaItem? = null,
    val audio: MomentPostMediaItem? = null,
    var hasFace: Int? = 0,
) : KvoModel() {

    companion object {

        const val TAG = "MomentPostData"

        const val KVO_STATUS = "kvo_status"

        const val STATUS_IDLE = 0
        const val STATUS_POSTING = 1
        const val STATUS_FAILED = 2
        const val STATUS_SUCCESS = 3

    }

    @KvoFieldAnnotation(name = KVO_STATUS)
    var status = STATUS_IDLE

    var videoUrl: String? = null
    var audioUrl: String? = null

    /**
     * 获取追加了视频参数（时长、宽、高）后的视频url
     */
    val postVideoUrl: String?
        get() {
            val v = video ?: return null
            val u = videoUrl ?: return null
            // The three nested calls append duration first, then w, then h. For example, a 15000
            // duration on a 720×1280 video adds those three values to videoUrl.
            return UrlParamUtils.appendParam(
                UrlParamUtils.appendParam(
                    UrlParamUtils.appendParam(u, "duration", v.videoDuration.toString()),
                    "w", v.videoWidth.toString()
                ),
                "h", v.videoHeight.toString()
            )
        }

    val isPosting: Boolean
        get() = status == STATUS_POSTING

    val isPostFailed: Boolean
        get() = status == STATUS_FAILED

    fun isResourceUploadComplete(): Boolean {
        FMLog.debug(TAG, "isResourceUploadComplete $this")
        // A video still waiting for its URL blocks completion, and so does any image whose imgUrl
        // is null or empty; audio is not examined.
        if (video != null && videoUrl.isNullOrEmpty()) {
            return false
        }
        for (item in imgList) {
            if (item.imgUrl.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    fun updateStatus(status: Int) {
        setValue(KVO_STATUS, status)
    }

    fun updateUrl(path: String, url: String) {
        val video = this.video
        // A path equal to the video's file path sets videoUrl. Any other path goes to the first
        // image whose compressPath matches, and a path that matches nothing is ignored.
        if (video == null || video.videoFilePath != path) {
            for (item in imgList) {
                if (item.localMedia?.compressPath == path) {
                    item.imgUrl = url
                    break
                }
            }
        } else {
            this.videoUrl = url
        }
    }

}
