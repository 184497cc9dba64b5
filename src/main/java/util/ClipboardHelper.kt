/*
 * Wraps the system clipboard service. from builds a new helper on each call, and the text property
 * reads the clip directly but writes through copy.
 */
package util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Reads and writes the system clipboard's plain text. */
class ClipboardHelper private constructor(context: Context) {
    /**
     * Taken from the application context, so the helper holds no reference to an activity passed
     * to from.
     */
    private val manager = context.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * Reads only the first item of the primary clip; a missing or empty clip gives null.
     */
    var text: String?
        get() = manager.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
        set(value) = copy(value)

    fun copy(value: String?) {
        manager.setPrimaryClip(ClipData.newPlainText("text", value ?: ""))
    }

    companion object {
        @JvmStatic
        fun from(context: Context): ClipboardHelper = ClipboardHelper(context)
    }
}
