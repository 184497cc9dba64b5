/*
 * True when the text is null, empty or only whitespace.
 */
package text

object StringUtil {
    @JvmStatic
    fun isBlank(text: String?): Boolean = text.isNullOrBlank()
}
