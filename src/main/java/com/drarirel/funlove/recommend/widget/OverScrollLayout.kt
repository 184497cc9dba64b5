/*
 * Wraps one horizontally scrolling child and turns a leftward drag past its end into a release
 * callback. onInterceptTouchEvent records where the finger went down and takes over the gesture
 * once the child cannot scroll right and the finger has moved left. onTouchEvent then fires the
 * listener on lift if the drag reached the threshold. enable and disable gate only the takeover.
 */
package com.drarirel.funlove.recommend.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Holds a horizontal list. Dragging left past the list's end, while enabled, and letting go
 * calls the release listener (the "see more" gesture).
 */
class OverScrollLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun interface OnOverScrollReleaseListener {
        fun onRelease()
    }

    private var enabledOverScroll = true
    private var listener: OnOverScrollReleaseListener? = null
    private var downX = 0f
    private var pulling = false
    /**
     * Minimum drag distance in pixels, 60dp; at density 3 that is 180 pixels.
     */
    private val threshold = 60 * resources.displayMetrics.density

    fun enable() {
        enabledOverScroll = true
    }

    fun disable() {
        enabledOverScroll = false
    }

    fun setOnOverScrollReleaseListener(listener: OnOverScrollReleaseListener?) {
        this.listener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                pulling = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Only a leftward drag when the list cannot scroll further right is taken over.
                val child = getChildAt(0)
                if (enabledOverScroll && child != null && !child.canScrollHorizontally(1) && downX - ev.x > 0) {
                    pulling = true
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!pulling) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_UP -> {
                // Measured from the down point: with downX 500 and lift at 300, the 200-pixel drag
                // passes a 180 threshold.
                if (abs(downX - event.x) >= threshold) listener?.onRelease()
                pulling = false
            }
            MotionEvent.ACTION_CANCEL -> pulling = false
        }
        return true
    }
}
