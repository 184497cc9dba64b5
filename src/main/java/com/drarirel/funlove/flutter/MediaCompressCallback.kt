/*
 * Turns video-processing results into a Flutter MethodChannel reply. On success it builds a
 * MomentPostMediaItem from the output path, duration, size and first frame, and replies with that
 * JSON on the main thread. On failure it shows a toast and replies with an empty string.
 */
package com.drarirel.funlove.flutter

import app.util.VideoProcessUtil
import com.drarirel.funlove.moment.api.pojo.MomentPostMediaItem
import com.dorrolia.baseutil.thread.FMTaskExecutor
import io.flutter.plugin.common.MethodChannel
import json.JsonUtils
import toast.ToastUtil

/**
 * 视频压缩回调
 */
class MediaCompressCallback(private val result: MethodChannel.Result) :
    VideoProcessUtil.VideoProcessListener {

    override fun onSuccess(
        srcPath: String,
        duration: Long,
        vWidth: Int,
        vHeight: Int,
        firstFramePath: String,
    ) {
        FMTaskExecutor.getInstance().postToMainThread {
            val item = MomentPostMediaItem(
                videoGenPath = srcPath,
                videoDuration = duration,
                videoWidth = vWidth,
                videoHeight = vHeight,
                firstFramePath = firstFramePath,
            )
            result.success(JsonUtils.toJson(item))
        }

    }

    override fun onFailed() {
        ToastUtil.showToast("视频文件处理异常，请重试")
        result.success("")
    }
}
