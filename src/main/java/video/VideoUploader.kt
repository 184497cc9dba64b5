package video

import upload.DownloadPathHelper
import upload.FileUploadCallback

/** Uploads a video file to the file storage; the callback hears the outcome on the main thread. */
object VideoUploader {

    @JvmStatic
    fun uploadVideo(path: String, callback: FileUploadCallback) {
        DownloadPathHelper.uploadFile(path, "video", callback)
    }
}
