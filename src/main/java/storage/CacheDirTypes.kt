package storage

/** The names of the cache sub-folders. */
object CacheDirTypes {
    @JvmStatic
    fun videoOutput(): String = "video_output"
}
