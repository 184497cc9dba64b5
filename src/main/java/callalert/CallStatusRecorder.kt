package callalert

/** When the last call with each IM account started (ms). */
object CallStatusRecorder {
    private val starts = HashMap<String, Long>()

    @JvmStatic
    fun recordCallStart(imId: String) {
        starts[imId] = System.currentTimeMillis()
    }

    @JvmStatic
    fun lastCallStart(imId: String): Long = starts[imId] ?: 0L
}
