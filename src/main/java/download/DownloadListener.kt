package download

import cn.com.funmeet.fileloader.download.FileDownloadData

/**
 * Follows one download; every callback runs on the main thread and does nothing unless
 * overridden.
 */
interface DownloadListener {
    fun onStart(data: FileDownloadData) {}

    fun onProgress(data: FileDownloadData, percent: Int) {}

    fun onFailure(data: FileDownloadData, updatePercent: Int) {}

    fun onSuccess(data: FileDownloadData, url: String, savePath: String) {}
}
