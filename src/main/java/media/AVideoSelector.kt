package media

import android.content.Context
import android.net.Uri
import java.io.File

/** Copies a picked video (a content address) to a local file. */
object AVideoSelector {

    @JvmStatic
    fun copyFile(context: Context, uri: Uri, path: String) {
        val input = context.contentResolver.openInputStream(uri) ?: return
        input.use { src -> File(path).outputStream().use { src.copyTo(it) } }
    }
}
