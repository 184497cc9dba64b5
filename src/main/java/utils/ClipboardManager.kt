/*
 * Writes text to the clipboard. getInstance and get each build a new instance around a new
 * ClipboardHelper, and copy and copyText both forward to the helper's copy, which stores null as
 * an empty string.
 */
package utils

import android.content.Context
import util.ClipboardHelper

/** Writes plain text to the system clipboard (through ClipboardHelper). */
class ClipboardManager private constructor(private val helper: ClipboardHelper) {

    fun copy(text: String?) = helper.copy(text)

    fun copyText(text: String?) = helper.copy(text)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): ClipboardManager = ClipboardManager(ClipboardHelper.from(context))

        @JvmStatic
        fun get(context: Context): ClipboardManager = getInstance(context)
    }
}
