package cn.com.funmeet.fileloader.download

/**
 * One file download: where it comes from, where it is saved and how far it got. status:
 * 1 started, 2 failed, 3 in progress, 4 done; progress in percent.
 */
class FileDownloadData(val url: String, val savePath: String) {
    var status = 0
    var progress = 0

    override fun toString() = "FileDownloadData(url=$url, savePath=$savePath, status=$status, progress=$progress)"
}
