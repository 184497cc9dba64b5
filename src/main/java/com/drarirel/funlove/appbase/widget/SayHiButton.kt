package com.drarirel.funlove.appbase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.drarirel.funlove.appbase.R
import com.drarirel.funlove.appbase.databinding.LayoutSayHiButtonBinding

/** The greet button of a user row; once the user may be messaged it reads "chat" instead. */
class SayHiButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val binding = LayoutSayHiButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setCanPrivateChat(false)
    }

    fun setCanPrivateChat(canPrivateChat: Boolean) {
        binding.labelText.setText(if (canPrivateChat) R.string.say_hi_chat else R.string.say_hi)
    }
}
