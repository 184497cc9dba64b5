/*
 * An image view that spins steadily around its own center to signal a refresh in progress.
 * startRotate starts the spin, and callers stop it with clearAnimation, as both recommendation
 * panels do.
 */
package com.drarirel.funlove.message.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.dorrolia.baseui.widget.FMImageView

class AiRefreshAnimImageView : FMImageView {

    /**
     * Turns 0 to 360 degrees around the center once per second at constant speed and repeats
     * without end. It is built once and reused by every startRotate call.
     */
    private val rotateAnim by lazy {
        RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
    }


    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs) {
    }


    fun startRotate() {
        startAnimation(rotateAnim)
    }
}
