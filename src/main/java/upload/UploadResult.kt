package upload

/**
 * What a finished upload gave back: the uploaded file's path on success, or the message the
 * server's failure answer carries (its "tips").
 */
class UploadResult(private val path: String?, private val message: String?) {
    fun path(): String? = path

    fun getMessage(): String? = message

    companion object {
        /** A failed upload's result, read from the server's answer (null when there was none). */
        @JvmStatic
        fun of(response: String?): UploadResult = UploadResult(null, DownloadPathHelper.parse(response)?.getTips())
    }
}
