package upload

/**
 * What a finished upload gave back: the uploaded file's path on success, or the message the
 * server's failure answer carries (its "tips"); read from an answer, also its "url" and "code".
 */
class UploadResult(private val path: String?, private val message: String?, val url: String? = null, private val code: Int = 0) {
    fun path(): String? = path

    fun getMessage(): String? = message

    /** The answer's "tips", as getMessage. */
    fun getTips(): String? = message

    /** The "code" the answer carries (0 when it has none). */
    fun getCode(): Int = code

    companion object {
        /** A failed upload's result, read from the server's answer (null when there was none). */
        @JvmStatic
        fun of(response: String?): UploadResult {
            val answer = DownloadPathHelper.parse(response)
            return UploadResult(null, answer?.getTips(), answer?.url, answer?.getCode() ?: 0)
        }
    }
}
