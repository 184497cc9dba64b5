package com.dorrolia.baseutil.cache

import com.dorrolia.baseutil.AppContextHolder
import com.dorrolia.baseutil.log.FMLog
import com.dorrolia.baseutil.thread.FMTaskExecutor
import com.google.gson.Gson
import java.io.File

/**
 * Keeps objects as JSON files under the app's files dir, one file a key. Reads and writes run on
 * a background thread; load delivers its result on the main thread.
 */
object FileCacheManager {

    private const val TAG = "FileCacheManager"
    private val gson = Gson()

    private fun file(key: String): File {
        val dir = File(AppContextHolder.context.filesDir, "file_cache")
        dir.mkdirs()
        return File(dir, key.replace(Regex("[^A-Za-z0-9._-]"), "_"))
    }

    fun save(data: Any?, key: String) {
        FMTaskExecutor.getInstance().execute {
            try {
                if (data == null) {
                    file(key).delete()
                } else {
                    file(key).writeText(gson.toJson(data))
                }
            } catch (e: Exception) {
                FMLog.error(TAG, "save $key", e)
            }
        }
    }

    /** Calls back with the stored object, or null when nothing (readable) is stored. */
    fun <T> load(key: String, cls: Class<T>, callback: (T?) -> Unit) {
        FMTaskExecutor.getInstance().execute {
            val data: T? = try {
                val f = file(key)
                if (f.exists()) gson.fromJson(f.readText(), cls) else null
            } catch (e: Exception) {
                FMLog.error(TAG, "load $key", e)
                null
            }
            FMTaskExecutor.getInstance().executeOnMain { callback(data) }
        }
    }

    fun saveCache(data: Any?, key: String) = save(data, key)

    fun <T> loadCache(key: String, cls: Class<T>, callback: (T?) -> Unit) = load(key, cls, callback)

    fun <T> getAsync(key: String, cls: Class<T>, callback: (T?) -> Unit) = load(key, cls, callback)

    fun remove(key: String) {
        FMTaskExecutor.getInstance().execute { file(key).delete() }
    }
}
