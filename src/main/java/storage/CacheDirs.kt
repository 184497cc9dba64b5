package storage

import android.content.Context
import app.context.AppContext
import java.io.File

/** Where the app keeps its caches. */
object CacheDirs {
    /** The cache folder on shared storage; null while that storage is not available. */
    fun getDiskCacheDir(context: Context): File? = context.externalCacheDir

    /** The cache folder on shared storage, or the app's own one while that is not available. */
    fun getCacheDir(context: Context): File = getDiskCacheDir(context) ?: context.cacheDir

    fun cacheDir(context: Context): File = getCacheDir(context)

    /** The cache sub-folder of that name, made when missing; null when it cannot be made. */
    fun getDir(type: String): File? =
        File(AppContext.context.cacheDir, type).takeIf { it.isDirectory || it.mkdirs() }

    /** A file in the cache sub-folder type; null when the folder cannot be made. */
    fun getFile(type: String, name: String): File? = getDir(type)?.let { File(it, name) }
}
