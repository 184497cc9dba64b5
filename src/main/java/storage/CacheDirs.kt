package storage

import android.content.Context
import java.io.File

/** Where the app keeps its caches. */
object CacheDirs {
    /** The cache folder on shared storage; null while that storage is not available. */
    fun getDiskCacheDir(context: Context): File? = context.externalCacheDir
}
