package upload

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Where downloaded files are kept: the app's "download" folder, under the last part of the
 * address (or its hash when the address has no file name).
 */
object DownloadPathHelper {

    @JvmStatic
    fun getSavePath(context: Context, url: String): String {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "download")
        val name = Uri.parse(url).lastPathSegment?.takeIf { it.isNotBlank() } ?: url.hashCode().toString()
        return File(dir, name).path
    }
}
