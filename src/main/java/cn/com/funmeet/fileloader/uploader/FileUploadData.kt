package cn.com.funmeet.fileloader.uploader

import upload.FileUploadListener

/**
 * One file upload: the local file, its state and the server's answer. status: 1 started,
 * 2 failed, 3 in progress, 4 done (then rspUrl holds the uploaded file's URL; empty before).
 */
class FileUploadData(val localPath: String) {
    var status = 0
    var progress = 0
    /** The server's answer as received. */
    var response: String? = null
    var rspUrl: String = ""
    /** Set when the owner is gone; no listener is called any more. */
    var destroy = false
    var listener: FileUploadListener? = null

    override fun toString() = "FileUploadData(localPath=$localPath, status=$status, rspUrl=$rspUrl)"
}
