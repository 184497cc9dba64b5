package com.drarirel.funlove.message.chat.widget

import android.content.Context
import android.util.AttributeSet
import com.dorrolia.baseui.widget.FMTextView
import ui.ViewUtils

/** The line above the chat input telling what a message costs or what to say; hidden when empty. */
class ChatInputHintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FMTextView(context, attrs) {

    fun setHintText(hint: String?) {
        text = hint ?: ""
        ViewUtils.setVisible(this, !hint.isNullOrEmpty())
    }
}
