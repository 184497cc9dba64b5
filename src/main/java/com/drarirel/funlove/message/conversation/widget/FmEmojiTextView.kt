package com.drarirel.funlove.message.conversation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view for message text, which may hold emoji (shown as the system draws them). */
class FmEmojiTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
