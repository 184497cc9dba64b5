package tools

import android.content.Context
import android.graphics.Bitmap
import java.io.File

object BitmapUtil {

    /** Saves the bitmap as a JPEG in the cache folder and returns its path. */
    @JvmStatic
    fun saveBitmapToCache(context: Context, bitmap: Bitmap): String {
        val file = File(context.cacheDir, "frame_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.path
    }
}
