// Stand-in for the SVGA player library (com.opensource.svgaplayer, JitPack only): a view that
// draws nothing; starting it reports the animation finished at once.
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private var callback: SVGACallback? = null

    fun setLoops(loops: Int) {
    }

    fun setCallback(callback: SVGACallback?) {
        this.callback = callback
    }

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
    }

    fun startAnimation() {
        post { callback?.onFinished() }
    }

    fun stopAnimation() {
    }

    /** Whether an animation runs; this stand-in never runs one. */
    val isAnimating: Boolean
        get() = false

    fun stepToFrame(frame: Int, andPlay: Boolean) {
        if (andPlay) startAnimation()
    }

    fun stopAnimation(clear: Boolean) {
        if (clear) setImageDrawable(null)
    }
}
