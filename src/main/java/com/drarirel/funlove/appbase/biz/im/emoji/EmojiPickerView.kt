/*
 * Builds a horizontal strip with one centred text cell per EMOJIS entry, all sharing the width
 * equally through a zero width and weight 1.
 */
package com.drarirel.funlove.appbase.biz.im.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** A row of emoji; tapping one hands it to the listener (the input inserts it at the cursor). */
class EmojiPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var listener: ((String) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        for (emoji in EMOJIS) {
            addView(TextView(context).apply {
                text = emoji
                textSize = 24f
                gravity = Gravity.CENTER
                // The listener field is read on each tap, not captured here, so a listener set or
                // cleared later still applies.
                setOnClickListener { listener?.invoke(emoji) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun setOnEmojiClickListener(listener: ((String) -> Unit)?) {
        this.listener = listener
    }

    companion object {
        /**
         * Entries appear left to right in list order, and each added entry narrows every cell.
         */
        private val EMOJIS = listOf("\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDE18", "\uD83D\uDE22", "\uD83D\uDC4D", "\uD83C\uDF39", "\u2764\uFE0F")
    }
}
