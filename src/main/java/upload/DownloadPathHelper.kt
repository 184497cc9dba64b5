package upload

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import cn.com.funmeet.fileloader.uploader.FileUploadData
import java.io.File
import org.json.JSONObject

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

    /** As createFileUploadData, for a callback: the storage is not reached, the upload fails with code -1. */
    @JvmStatic
    fun uploadFile(path: String, type: String, callback: FileUploadCallback) {
        val data = FileUploadData(path).apply { status = 1 }
        Handler(Looper.getMainLooper()).post {
            data.status = 2
            callback.onFailed(data, -1)
        }
    }

    /** The upload answer's "hasFace" (1 when the picture shows a face); null when it has none. */
    @JvmStatic
    fun parseHasFace(response: String?): Int? =
        runCatching { JSONObject(response ?: return null).takeIf { it.has("hasFace") }?.getInt("hasFace") }.getOrNull()

    /** The "tips" a server error message carries as JSON; null when the message is plain text. */
    @JvmStatic
    fun parse(message: String?): UploadTips? =
        runCatching { UploadTips(JSONObject(message ?: return null).optString("tips")) }.getOrNull()

    /** The "url" field of an upload answer; null when the answer is not JSON. */
    @JvmStatic
    fun parseUploadResult(response: String?): UploadResult? =
        runCatching { JSONObject(response ?: return null).let { UploadResult(if (it.has("url")) it.getString("url") else null) } }.getOrNull()

    class UploadResult(val url: String?)

    class UploadTips(private val tips: String?) {
        fun getTips(): String? = tips
    }
}
