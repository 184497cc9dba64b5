package com.drarirel.funlove.user.videoshow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drarirel.funlove.user.databinding.LayoutMyVideoShowStowBinding

/**
 * The "my video show" button at the screen edge; when stowed it slides half out of view.
 */
class MyVideoShowStowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutMyVideoShowStowBinding.inflate(LayoutInflater.from(context), this, true)

    fun setStowed(stowed: Boolean) {
        animate().translationX(if (stowed) width / 2f else 0f).start()
    }
}
