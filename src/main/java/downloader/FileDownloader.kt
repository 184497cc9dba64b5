package downloader

import app.download.DownloadManager
import download.DownloadListener

/** Downloads a file to the path the caller names (through DownloadManager). */
object FileDownloader {

    fun download(url: String, savePath: String, autoRetry: Boolean, quickMode: Boolean, listener: DownloadListener?) =
        DownloadManager.downloadTo(url, savePath, autoRetry, quickMode, listener)

    /** download as Java calls it with its defaults mask (bit 2: autoRetry, bit 3: quickMode, both false). */
    @JvmStatic
    @JvmName("download\$default")
    fun downloadWithDefaults(
        downloader: FileDownloader, url: String, savePath: String, autoRetry: Boolean, quickMode: Boolean,
        listener: DownloadListener?, mask: Int, marker: Any?,
    ) = download(url, savePath, autoRetry && mask and 4 == 0, quickMode && mask and 8 == 0, listener)
}
