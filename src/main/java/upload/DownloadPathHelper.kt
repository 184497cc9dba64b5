package upload

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import cn.com.funmeet.fileloader.uploader.FileUploadData
import java.io.File

/**
 * Where downloaded files are kept: the app's "download" folder, under the last part of the
 * address (or its hash when the address has no file name).
 */
object DownloadPathHelper {

    @JvmStatic
    fun getSavePath(context: Context, url: String): String {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "download")
        val name = Uri.parse(url).lastPathSegment?.takeIf { it.isNotBlank() } ?: url.hashCode().toString()
        return File(dir, name).path
    }

    /** Uploads go to the vendor's file storage, which this build does not reach: each upload fails with code -1. */
    @JvmStatic
    fun upload(path: String, listener: FileUploadListener) {
        listener.onFail(FileUploadData(path).apply { status = 2 }, -1)
    }

    /**
     * Starts the upload of path for the given kind of file and hands back its FileUploadData; the
     * listener hears the outcome later on the main thread, unless the data is destroyed first. As
     * with upload, the storage is not reached: the upload fails with code -1.
     */
    @JvmStatic
    fun createFileUploadData(path: String, type: String, listener: FileUploadListener): FileUploadData {
        val data = FileUploadData(path).apply {
            this.listener = listener
            status = 1
        }
        Handler(Looper.getMainLooper()).post {
            if (!data.destroy) {
                data.status = 2
                data.listener?.onFail(data, -1)
            }
        }
        return data
    }
}
