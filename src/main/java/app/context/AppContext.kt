package app.context

import android.content.Context
import com.dorrolia.baseutil.AppContextHolder
import java.io.File

/** The application's context, as the app's start hands it to AppContextHolder. */
object AppContext {
    val context: Context
        get() = AppContextHolder.context

    /** The context that image and file loads run in: the application's. */
    fun getImageSource(): Context = context

    /** The cache sub-folder that picked videos are copied into before processing. */
    fun videoTempDir(): String = "video_temp"

    /** Bytes held in the app's cache folders (internal and external). */
    fun getCacheSize(): Long = cacheDirs().sumOf { dir -> dir.walkBottomUp().filter { it.isFile }.sumOf { it.length() } }

    /** Deletes what the cache folders hold; the folders themselves stay. */
    fun clearCache() {
        cacheDirs().forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)
}
