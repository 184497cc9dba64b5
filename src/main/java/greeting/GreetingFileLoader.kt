/*
 * Downloads a greeting file with OkHttp into cacheDir/greeting unless it is already there, and
 * gives the callback its local path, or null on failure. A cached file answers at once on the
 * caller's thread; a download answers on the main thread.
 */
package greeting

import android.os.Handler
import android.os.Looper
import com.dorrolia.baseutil.AppContextHolder
import com.dorrolia.baseutil.log.FMLog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/** Downloads greeting files (voice, picture) once into the cache folder and hands their path. */
object GreetingFileLoader {
    private val client by lazy { OkHttpClient() }

    fun load(url: String, callback: ((filePath: String?) -> Unit)?) {
        val dir = File(AppContextHolder.context.cacheDir, "greeting").apply { mkdirs() }
        // The name is the URL's hash as an unsigned number, then the last path segment without its
        // query: ".../v.mp3?x=1" gives "<hash>_v.mp3".
        val file = File(dir, url.hashCode().toUInt().toString() + "_" + url.substringAfterLast('/').substringBefore('?'))
        if (file.isFile) {
            callback?.invoke(file.path)
            return
        }
        val main = Handler(Looper.getMainLooper())
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            callback?.invoke(null)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                FMLog.warn("GreetingFileLoader", "load $url failed: $e")
                main.post { callback?.invoke(null) }
            }

            override fun onResponse(call: Call, response: Response) {
                val path = try {
                    response.use {
                        if (!it.isSuccessful) return@use null
                        // Writing to .part and renaming afterwards means the cache check never
                        // finds a half-written file.
                        val part = File(dir, file.name + ".part")
                        part.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
                        if (part.renameTo(file)) file.path else null
                    }
                } catch (e: IOException) {
                    FMLog.warn("GreetingFileLoader", "load $url failed: $e")
                    null
                }
                // An HTTP error, a failed copy or a failed rename all arrive here as null.
                main.post { callback?.invoke(path) }
            }
        })
    }
}
