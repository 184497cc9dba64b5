package com.drarirel.funlove.appbase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drarirel.funlove.appbase.databinding.LayoutUserBlackedTagBinding

/** The "blacked" tag shown on a row of a user this user has blacked. */
class UserBlackedTagLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    init {
        LayoutUserBlackedTagBinding.inflate(LayoutInflater.from(context), this)
    }
}
