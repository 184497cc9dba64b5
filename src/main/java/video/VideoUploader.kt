package video

import android.os.Handler
import android.os.Looper
import cn.com.funmeet.fileloader.uploader.FileUploadData
import upload.FileUploadCallback

/**
 * Uploads a video file. Uploads go to the vendor's file storage, which this build does not reach:
 * the callback hears a failure with code -1 on the main thread.
 */
object VideoUploader {

    @JvmStatic
    fun uploadVideo(path: String, callback: FileUploadCallback) {
        val data = FileUploadData(path).apply { status = 1 }
        Handler(Looper.getMainLooper()).post {
            data.status = 2
            callback.onFailed(data, -1)
        }
    }
}
