package com.drarirel.funlove.user.videoshow

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The "my video show" button at the screen edge; when stowed it slides half out of view.
 */
class MyVideoShowStowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun setStowed(stowed: Boolean) {
        animate().translationX(if (stowed) width / 2f else 0f).start()
    }
}
