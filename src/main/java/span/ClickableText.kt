package span

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dorrolia.baseutil.AppContextHolder

/**
 * Appends text drawn in the colour colorRes, without underline, that calls onClick when tapped
 * (the TextView needs LinkMovementMethod for taps to arrive).
 */
fun SpannableStringBuilder.setClickableText(
    text: String,
    @ColorRes colorRes: Int,
    onClick: (View) -> Unit
): SpannableStringBuilder {
    val color = ContextCompat.getColor(AppContextHolder.context, colorRes)
    val start = length
    append(text)
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick(widget)

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
