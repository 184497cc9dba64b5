/*
 * Copies an image file into the shared images collection through the application context's content
 * resolver, and removes the new entry when a later step fails.
 */
package com.dorrolia.baseutil.media

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import com.dorrolia.baseutil.AppContextHolder
import com.dorrolia.baseutil.log.FMLog
import java.io.File

object MediaUtil {

    /** Copies the JPEG at path into the device's image album; false when that fails. */
    fun saveImageToAlbum(path: String): Boolean {
        val src = File(path)
        // A missing path or a directory returns false before any entry is inserted.
        if (!src.isFile) return false
        val resolver = AppContextHolder.context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, src.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        var inserted: Uri? = null
        return try {
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            inserted = uri
            // When no stream can be opened, the just-inserted entry is deleted so no empty image
            // stays listed.
            val out = resolver.openOutputStream(uri) ?: run { resolver.delete(uri, null, null); return false }
            out.use { o -> src.inputStream().use { it.copyTo(o) } }
            true
        } catch (e: Exception) {
            // inserted is set only after insert succeeds, so a failed copy deletes its entry;
            // runCatching stops a failing delete from hiding the logged error.
            inserted?.let { runCatching { resolver.delete(it, null, null) } }
            FMLog.error("MediaUtil", "saveImageToAlbum $path", e)
            false
        }
    }
}
