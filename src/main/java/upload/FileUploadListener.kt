package upload

import cn.com.funmeet.fileloader.uploader.FileUploadData

/** Outcome of one file upload. */
interface FileUploadListener {
    fun onSuccess(uploadData: FileUploadData, respStr: String)

    fun onFail(uploadData: FileUploadData, code: Int)
}
