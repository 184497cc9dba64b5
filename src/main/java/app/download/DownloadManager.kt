package app.download

import android.content.Context
import android.os.Handler
import android.os.Looper
import cn.com.funmeet.fileloader.download.FileDownloadData
import download.DownloadListener
import okhttp3.OkHttpClient
import okhttp3.Request
import upload.DownloadPathHelper
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

/**
 * Downloads a file over HTTP to DownloadPathHelper's path, one download at a time, reporting
 * start, progress (in percent), success and failure through FileDownloadData's status
 * (1 started, 3 in progress, 4 done, 2 failed). The file is written beside its path and moved in
 * place only when complete. With quickMode a file already at the path counts as done; with
 * autoRetry a failed download is tried once more.
 */
object DownloadManager {

    private val client by lazy { OkHttpClient() }
    private val executor = Executors.newSingleThreadExecutor()
    private val main by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun download(
        context: Context,
        url: String,
        autoRetry: Boolean = false,
        quickMode: Boolean = false,
        listener: DownloadListener? = null,
    ) = downloadTo(url, DownloadPathHelper.getSavePath(context, url), autoRetry, quickMode, listener)

    /**
     * download(context, url, autoRetry, quickMode, flag, listener, savePath) as Java calls it with
     * its defaults mask (bit 3: quickMode, bit 4: flag, bit 6: savePath, then DownloadPathHelper's
     * path for url). The flag is left at its default by every caller and changes nothing here.
     */
    @JvmStatic
    @JvmName("download\$default")
    fun downloadWithDefaults(
        manager: DownloadManager, context: Context, url: String, autoRetry: Boolean, quickMode: Boolean, flag: Boolean,
        listener: DownloadListener?, savePath: String?, mask: Int, marker: Any?,
    ) {
        val path = savePath.takeIf { mask and 64 == 0 } ?: DownloadPathHelper.getSavePath(context, url)
        downloadTo(url, path, autoRetry, quickMode && mask and 8 == 0, listener)
    }

    /** As download, to savePath. */
    @JvmStatic
    fun downloadTo(url: String, savePath: String, autoRetry: Boolean, quickMode: Boolean, listener: DownloadListener?) {
        val data = FileDownloadData(url, savePath)
        executor.execute {
            data.status = 1
            post { listener?.onStart(data) }
            if (quickMode && File(savePath).isFile) {
                finish(data, listener)
                return@execute
            }
            var ok = fetch(data, listener)
            if (!ok && autoRetry) ok = fetch(data, listener)
            if (ok) {
                finish(data, listener)
            } else {
                data.status = 2
                post { listener?.onFailure(data, data.progress) }
            }
        }
    }

    private fun finish(data: FileDownloadData, listener: DownloadListener?) {
        data.status = 4
        data.progress = 100
        post { listener?.onSuccess(data, data.url, data.savePath) }
    }

    private fun fetch(data: FileDownloadData, listener: DownloadListener?): Boolean {
        val target = File(data.savePath)
        val part = File(data.savePath + ".part")
        return try {
            target.parentFile?.mkdirs()
            client.newCall(Request.Builder().url(data.url).build()).execute().use { rsp ->
                val body = rsp.body
                if (!rsp.isSuccessful || body == null) return false
                val total = body.contentLength()
                var done = 0L
                part.outputStream().use { out ->
                    body.byteStream().use { input ->
                        val buf = ByteArray(8192)
                        while (true) {
                            val n = input.read(buf)
                            if (n < 0) break
                            out.write(buf, 0, n)
                            done += n
                            if (total > 0) {
                                val percent = (done * 100 / total).toInt()
                                if (percent != data.progress) {
                                    data.status = 3
                                    data.progress = percent
                                    post { listener?.onProgress(data, percent) }
                                }
                            }
                        }
                    }
                }
            }
            part.renameTo(target)
        } catch (e: IOException) {
            part.delete()
            false
        }
    }

    private fun post(block: () -> Unit) {
        main.post(block)
    }
}
