package span

import android.graphics.Color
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
): SpannableStringBuilder = appendSpan(this, text, ContextCompat.getColor(AppContextHolder.context, colorRes), onClick)

/** The same, with the colour given as a string ("#AARRGGBB"). */
fun appendClickable(
    builder: SpannableStringBuilder,
    text: String,
    color: String,
    onClick: (View) -> Unit
): SpannableStringBuilder = appendSpan(builder, text, Color.parseColor(color), onClick)

private fun appendSpan(
    builder: SpannableStringBuilder,
    text: String,
    color: Int,
    onClick: (View) -> Unit
): SpannableStringBuilder {
    val start = builder.length
    builder.append(text)
    builder.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick(widget)

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}
