/*
 * Takes a video given as a file path or a content Uri and reads its metadata and first frame. It
 * then either returns the source file unchanged or re-encodes it smaller through VideoProcessor.
 * processFile rejects only an empty path and then queues all work on FMTaskExecutor, so every
 * other listener call comes from that queued task. handleVideoFile resolves the file, chooses
 * between pass-through and compression, and reports through onSuccess or onFailed. shouldCompress,
 * computeBitrate and computeOutputSize hold the size and bitrate rules used on the compression
 * path.
 */
package app.util

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import app.appinfo.AppInfo
import app.context.AppContext
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.baseutil.thread.FMTaskExecutor
import media.AVideoSelector
import storage.CacheDirTypes
import storage.CacheDirs
import tools.BitmapUtil
import app.util.StringHash
import java.io.File
import com.hw.videoprocessor.VideoProcessor
import com.hw.videoprocessor.util.CL

object VideoProcessUtil {

    init {
        // The setting is read when this object is first used; later changes to the agreement are
        // not picked up here.
        CL.setLogEnable(AppInfo.INSTANCE.isAgreed)
    }

    fun processFile(
            inputPath: String,
            outputPath: String? = null,
            maxSize: Long = 0,
            listener: VideoProcessListener
    ) {
        FMLog.debug("VideoProcessUtil", "processFile file=$inputPath")
        if (inputPath.isEmpty()) {
            listener.onFailed()
            return
        }
        FMTaskExecutor.getInstance().addTask {
            handleVideoFile(inputPath, listener, outputPath, maxSize)
        }
    }

    private fun handleVideoFile(
            file: String,
            listener: VideoProcessListener,
            outputPath: String?,
            maxSize: Long,
    ) {
        // A path starting with "/" is used in place. Anything else is parsed as a Uri and copied
        // into the video temp dir under its md5, so the same Uri always maps to the same temp file
        // name.
        val tempVideoFile = if (file.startsWith("/")) {
            File(file)
        } else {
            val md5 = StringHash.md5(file)
            //生成临时文件
            val tempVideoFile = CacheDirs.getFile(
                    AppContext.videoTempDir(),
                    md5
            ) ?: kotlin.run {
                FMLog.error("VideoProcessUtil", "processFile tempVideoFile is null")
                listener.onFailed()
                return
            }
            AVideoSelector.copyFile(
                    AppInfo.applicationContext,
                    Uri.parse(file),
                    tempVideoFile.absolutePath
            )
            // The copy is judged by the file itself: a missing or empty file means failure.
            if (!tempVideoFile.exists() || tempVideoFile.length() <= 0) {
                //本地文件不存在，异常情况
                FMLog.error("VideoProcessUtil", "processFile tempVideoFile invalid")
                listener.onFailed()
                return
            }
            tempVideoFile
        }

        val mmr = MediaMetadataRetriever()
        try {
            FMLog.debug("VideoProcessUtil", "processFile path to=${tempVideoFile.path}, len=${tempVideoFile.length()}")
            mmr.setDataSource(tempVideoFile.path)
            // 视频时长，ms
            val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "0"
            // 视频宽
            val width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) ?: "0"
            // 视频高
            val height =
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) ?: "0"
            // 视频角度
            val rotation =
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION) ?: "0"
            var firstFrame = ""
            // A failed frame grab is swallowed and leaves firstFrame empty, and that empty string
            // is still passed to onSuccess.
            runCatching {
                val bitmap = mmr.getFrameAtTime(0)
                bitmap?.let {
                    firstFrame = BitmapUtil.saveBitmapToCache(AppInfo.applicationContext, bitmap)
                    FMLog.debug("VideoProcessUtil", "processFile firstFrame =>$firstFrame")
                }
            }
            var frame = 0
            // Frame count needs API 28 and capture rate needs API 25; below those they stay 0.
            // Both are only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // 视频帧数
                val fps =
                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT)
                        ?: "0"
                frame = fps.toFloat().toInt()
            }
            var captureFrame = 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                captureFrame =
                    (mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE)
                        ?: "0").toFloat()
                        .toInt()
            }
            // 比特率
            val bitrate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE) ?: "0"
            val bitrateI = bitrate.toInt()
            val d = duration.toLong()
            val w = width.toInt()
            val h = height.toInt()
            val rot = rotation.toInt()
            FMLog.debug(
                "VideoProcessUtil",
                "processFile rot=$rot, dur=$d, w=$w, h=$h, bitrate=$bitrateI, frame=$frame, captureFrame=$captureFrame"
            )
            // The output path is worked out before the pass-through checks. Without outputPath it
            // is a timestamp-named .mp4 in the videoOutput cache dir. If that dir is missing the
            // call fails, even for a file that would have been returned unchanged.
            val outputFile = if (outputPath.isNullOrEmpty()) {
                val file = CacheDirs.getDir(CacheDirTypes.videoOutput()) ?: run {
                    listener.onFailed()
                    return
                }
                val filePath = file.absolutePath
                filePath + "/" + System.currentTimeMillis() + ".mp4"
            } else {
                outputPath
            }
            // Pass-through happens when the bitrate is known and at most 838860.8. Example: 800000
            // returns the source file. A bitrate of 0 (unknown) never passes here.
            if (bitrateI != 0 && bitrateI <= 838860.8) {
                FMLog.debug("VideoProcessUtil", "processFile bitrate suitable, return directly")
                // A rotation of 90 or 270 swaps width and height in the result. Example: 1920x1080
                // with rot 90 reports 1080x1920.
                if (rot % 180 == 0) {
                    listener.onSuccess(tempVideoFile.absolutePath, d, w, h, firstFrame)
                } else {
                    listener.onSuccess(tempVideoFile.absolutePath, d, h, w, firstFrame)
                }
                return
            }
            // maxSize is in megabytes. Example: maxSize 5 returns files under 5242880 bytes
            // unchanged. With the default of 0 this check never passes.
            if (tempVideoFile.length() < maxSize * 1024 * 1024) {
                FMLog.debug("VideoProcessUtil", "process File video is to small return directly min Limit:$maxSize")
                if (rot % 180 == 0) {
                    listener.onSuccess(tempVideoFile.absolutePath, d, w, h, firstFrame)
                } else {
                    listener.onSuccess(tempVideoFile.absolutePath, d, h, w, firstFrame)
                }
                return
            }
            val videoCompress = VideoProcessor.processor(AppInfo.applicationContext)
                .input(tempVideoFile.absolutePath)
                .progressListener { }
                .output(outputFile)
            val outputSize = computeOutputSize(w, h)
            videoCompress.outWidth(outputSize[0])
            videoCompress.outHeight(outputSize[1])
            // An unknown bitrate is set to 2621440. A known bitrate is set only when it exceeds
            // the limit for the output area; otherwise no bitrate is set here.
            if (bitrateI == 0) {
                videoCompress.bitrate(2621440)
            } else if (shouldCompress(bitrateI, outputSize[0], outputSize[1])) {
                val outBitrate = computeBitrate(outputSize[0], outputSize[1])
                FMLog.debug("VideoProcessUtil", "processFile outBitrate=$outBitrate")
                videoCompress.bitrate(outBitrate)
            }
            videoCompress.process()
            val ofile = File(outputFile)
            FMLog.debug("VideoProcessUtil", "outputFile ${ofile.absolutePath}, length=${ofile.length()}")
            // The reported size is the computed output size, swapped for 90/270 rotation just as
            // in the pass-through cases.
            if (rot % 180 == 0) {
                listener.onSuccess(outputFile, d, outputSize[0], outputSize[1], firstFrame)
            } else {
                listener.onSuccess(outputFile, d, outputSize[1], outputSize[0], firstFrame)
            }
        } catch (e: Exception) {
            FMLog.error("VideoProcessUtil", "handleVideoFile", e)
            listener.onFailed()
        } finally {
            mmr.release()
        }
    }

    /**
     * The limit depends on the output area. At least 921600 pixels (720*1280) allows 2621440, and
     * less allows 838860.8. Example: 720x1280 at 3000000 gives true.
     */
    fun shouldCompress(bitrate: Int, outputWidth: Int, outputHeight: Int): Boolean {
        val maxSize = if (outputWidth * outputHeight >= 720 * 1280) {
            2621440.0
        } else {
            838860.8
        }
        return bitrate > maxSize
    }

    /**
     * Uses the same area split as shouldCompress. Below it the target is 838860, the integer part
     * of shouldCompress's limit.
     */
    fun computeBitrate(outputWidth: Int, outputHeight: Int): Int {
        return if (outputWidth * outputHeight >= 720 * 1280) {
            2621440
        } else {
            838860
        }
    }

    /**
     * Scales so the shorter side is at most 720, keeping the aspect ratio with integer division.
     * Example: 1920x1080 becomes 1280x720, while 640x480 stays 640x480. A zero width or height
     * throws ArithmeticException, which handleVideoFile turns into onFailed.
     */
    fun computeOutputSize(width: Int, height: Int): IntArray {
        var outWidth: Int
        var outHeight: Int
        val maxSize = 720
        if (width > height) {
            outHeight = Math.min(maxSize, height)
            outWidth = outHeight * width / height
        } else {
            outWidth = Math.min(maxSize, width)
            outHeight = outWidth * height / width
        }
        FMLog.debug("VideoProcessUtil", "outWidth $outWidth, outHeight=$outHeight")
        return intArrayOf(outWidth, outHeight)
    }

    /**
     * The width and height passed to onSuccess are already swapped for 90/270 rotation, and
     * firstFrame may be empty.
     */
    interface VideoProcessListener {
        fun onSuccess(
                path: String,
                duration: Long,
                width: Int,
                height: Int,
                firstFrame: String
        )

        fun onFailed()
    }
}
