package uploadmanager

import upload.DownloadPathHelper
import upload.FileUploadListener

/** Uploads files to the file storage; the listener hears the outcome on the main thread. */
object FileUploadManager {

    @JvmField
    val instance = this

    fun upload(path: String, listener: FileUploadListener) = DownloadPathHelper.upload(path, listener)
}
