package filesize

import java.util.Locale

/** Sizes as people read them. */
object FileSizeUtils {

    /** 512 -> "512B", 1536 -> "1.50KB", then MB and GB the same way. */
    @JvmStatic
    fun formatSize(size: Long): String {
        if (size < 1024) return "${size}B"
        val units = arrayOf("KB", "MB", "GB")
        var value = size / 1024.0
        var i = 0
        while (value >= 1024 && i < units.size - 1) {
            value /= 1024
            i++
        }
        return String.format(Locale.US, "%.2f%s", value, units[i])
    }
}
