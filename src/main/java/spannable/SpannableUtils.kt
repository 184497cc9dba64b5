package spannable

import android.text.SpannableStringBuilder
import android.view.View
import span.appendClickable

/** Click spans on a text being built, under the name its callers use (see span/ClickableText.kt). */
object SpannableUtils {

    /** Appends text in color ("#AARRGGBB"), without underline, calling onClick when tapped. */
    fun addClickSpan(
        builder: SpannableStringBuilder,
        text: String,
        color: String,
        onClick: (View) -> Unit
    ): SpannableStringBuilder = appendClickable(builder, text, color, onClick)
}
