package com.drarirel.funlove.appbase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drarirel.funlove.appbase.databinding.LayoutUserAvatarAuthTagBinding

/** The "real person" mark shown under an avatar that passed the avatar check. */
class UserAvatarAuthTagLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    init {
        LayoutUserAvatarAuthTagBinding.inflate(LayoutInflater.from(context), this)
    }
}
