package colorutil

import android.graphics.Color
import textutil.StringUtils

/** Colours given as text. */
object ColorUtils {
    /** The colour of text ("#RRGGBB" / "#AARRGGBB"), or of defaultColor when text does not parse. */
    @JvmStatic
    fun parseColor(text: String?, defaultColor: String): Int = StringUtils.parseColor(text, Color.parseColor(defaultColor))
}
