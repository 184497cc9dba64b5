package com.drarirel.funlove.message.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drarirel.funlove.message.databinding.LayoutChatNextUnreadUserButtonBinding

/** The "next unread" button of the chat page: tapping it moves on to the next chat with unread messages. */
class NextUnreadUserButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = LayoutChatNextUnreadUserButtonBinding.inflate(LayoutInflater.from(context), this)
    private var clickCallback: (() -> Unit)? = null

    init {
        binding.tvNextUnreadUser.setOnClickListener { clickCallback?.invoke() }
    }

    fun setMClickCallback(callback: (() -> Unit)?) {
        clickCallback = callback
    }
}
