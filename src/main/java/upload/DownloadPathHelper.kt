package upload

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import cn.com.funmeet.fileloader.uploader.FileUploadData
import cn.com.funmeet.network.HttpMaster
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import session.UserSession
import org.json.JSONObject

/**
 * Where downloaded files are kept: the app's "download" folder, under the last part of the
 * address (or its hash when the address has no file name). Uploads go to the file storage
 * under HttpMaster's base URL.
 */
object DownloadPathHelper {

    @JvmField
    val instance = this

    @JvmField
    val Companion = this

    @JvmStatic
    fun getSavePath(context: Context, url: String): String {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "download")
        val name = Uri.parse(url).lastPathSegment?.takeIf { it.isNotBlank() } ?: url.hashCode().toString()
        return File(dir, name).path
    }

    private val client by lazy { OkHttpClient() }

    /** Uploads path; the listener hears the outcome on the main thread. */
    @JvmStatic
    fun upload(path: String, listener: FileUploadListener) {
        val data = FileUploadData(path).apply { status = 1 }
        send(data, "") { success, code ->
            if (success) listener.onSuccess(data, data.response.orEmpty()) else listener.onFail(data, code)
        }
    }

    /**
     * Starts the upload of path for the given kind of file and hands back its FileUploadData; the
     * listener hears the outcome later on the main thread, unless the data is destroyed first.
     */
    @JvmStatic
    fun createFileUploadData(path: String, type: String, listener: FileUploadListener?): FileUploadData {
        val data = FileUploadData(path).apply {
            this.listener = listener
            status = 1
        }
        send(data, type) { success, code ->
            if (!data.destroy) {
                if (success) data.listener?.onSuccess(data, data.response.orEmpty()) else data.listener?.onFail(data, code)
            }
        }
        return data
    }

    /**
     * createUploadData(path, type = "image", listener = null) as Java calls it with its defaults
     * mask (bit 1: type, bit 2: listener); the listener may be set on the data afterwards.
     */
    @JvmStatic
    @JvmName("createUploadData\$default")
    fun createUploadDataWithDefaults(helper: DownloadPathHelper, path: String, type: String?, listener: FileUploadListener?, mask: Int, marker: Any?): FileUploadData =
        createFileUploadData(path, if (mask and 2 != 0) "image" else type.orEmpty(), if (mask and 4 != 0) null else listener)

    /** uploadFile(path, type = "image", listener) as Java calls it with its defaults mask (bit 1: type). */
    @JvmStatic
    fun uploadFileWithDefaults(helper: DownloadPathHelper, path: String, type: String?, listener: FileUploadListener, mask: Int, marker: Any?) {
        createFileUploadData(path, if (mask and 2 != 0) "image" else type.orEmpty(), listener)
    }

    /** As createFileUploadData, for a callback. */
    @JvmStatic
    fun uploadFile(path: String, type: String, callback: FileUploadCallback) {
        val data = FileUploadData(path).apply { status = 1 }
        callback.onStart(data, type)
        send(data, type) { success, code ->
            if (success) callback.onSuccess(data, data.response.orEmpty(), emptyMap<String, Any>()) else callback.onFailed(data, code)
        }
    }

    /**
     * Posts the file's bytes to the file storage ("upload" under HttpMaster's base URL) with the
     * session's token. The answer, kept in data.response, is JSON with the stored file's "url"
     * (then status 4 and rspUrl) or a failure's "tips" (status 2); done hears it on the main
     * thread with the HTTP status (-1 when the server was not reached).
     */
    private fun send(data: FileUploadData, type: String, done: (success: Boolean, code: Int) -> Unit) {
        val file = File(data.localPath)
        val url = HttpMaster.baseUrl.toHttpUrl().newBuilder().addPathSegment("upload")
            .addQueryParameter("name", file.name).addQueryParameter("type", type).build()
        val request = Request.Builder().url(url).post(file.asRequestBody("application/octet-stream".toMediaType()))
        UserSession.getToken().takeIf { it.isNotEmpty() }?.let { request.header("token", it) }
        data.status = 3
        client.newCall(request.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = finish(-1, null)

            override fun onResponse(call: Call, response: Response) =
                try { response.use { finish(it.code, it.body?.string()) } } catch (e: IOException) { finish(-1, null) }

            private fun finish(code: Int, body: String?) {
                Handler(Looper.getMainLooper()).post {
                    data.response = body
                    data.rspUrl = (if (code == 200) parseUploadResult(body)?.url else null).orEmpty()
                    data.status = if (data.rspUrl.isNotEmpty()) 4 else 2
                    if (data.status == 4) data.progress = 100
                    done(data.status == 4, code)
                }
            }
        })
    }

    /** The upload answer's "hasFace" (1 when the picture shows a face); null when it has none. */
    @JvmStatic
    fun parseHasFace(response: String?): Int? =
        runCatching { JSONObject(response ?: return null).takeIf { it.has("hasFace") }?.getInt("hasFace") }.getOrNull()

    /**
     * An upload answer or a server error message read as JSON: its "tips" (getTips/getMessage),
     * "url" and "code"; null when the text is not JSON.
     */
    @JvmStatic
    fun parse(message: String?): UploadResult? =
        runCatching {
            JSONObject(message ?: return null).let {
                UploadResult(null, it.optString("tips"), if (it.has("url")) it.getString("url") else null, it.optInt("code"))
            }
        }.getOrNull()

    /** The upload answer read as parse does ("url", "tips", "code"); null when it is not JSON. */
    @JvmStatic
    fun parseUploadResult(response: String?): UploadResult? = parse(response)

    /** A failed upload's result read from its answer, as UploadResult.of. */
    @JvmStatic
    fun parseResult(response: String?): UploadResult = UploadResult.of(response)
}
