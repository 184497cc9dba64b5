package textutil

import android.graphics.Color

/**
 * Null-safe string checks and parsing.
 */
object StringUtils {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    @JvmStatic
    fun isNotNullOrEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun isNotBlank(text: CharSequence?): Boolean = !text.isNullOrBlank()

    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()

    /** A usable value: not blank and not the text "null". */
    @JvmStatic
    fun isValid(text: String?): Boolean = !text.isNullOrBlank() && text != "null"

    @JvmStatic
    fun isUrl(text: String?): Boolean =
        text != null && (text.startsWith("http://", true) || text.startsWith("https://", true))

    /** At most maxLength characters of text; null gives "". */
    @JvmStatic
    fun truncate(text: String?, maxLength: Int): String {
        if (text == null) return ""
        return if (text.length <= maxLength) text else text.substring(0, maxLength.coerceAtLeast(0))
    }

    @JvmStatic
    fun parseIntOrDefault(text: String?, defaultValue: Int): Int = text?.trim()?.toIntOrNull() ?: defaultValue

    /** The colour of a "#RRGGBB" / "#AARRGGBB" text, or defaultColor when it does not parse. */
    @JvmStatic
    fun parseColor(text: String?, defaultColor: Int): Int {
        if (text.isNullOrBlank()) return defaultColor
        return try {
            Color.parseColor(text.trim())
        } catch (e: IllegalArgumentException) {
            defaultColor
        }
    }
}

fun hasText(text: CharSequence?): Boolean = StringUtils.hasText(text)

fun CharSequence?.hasContent(): Boolean = StringUtils.hasText(this)

fun CharSequence?.isNotNullOrEmpty(): Boolean = StringUtils.isNotNullOrEmpty(this)

fun String?.trimOrEmpty(): String = this?.trim() ?: ""

/** Turns the escaped line breaks ("\\n") the server sends into real ones. */
fun String.formatText(): String = replace("\\n", "\n")
