// Stand-in for FloatingX: one floating window over an activity's content (see FxConfig): dragging
// it moves it and reports to the touch listener, a tap without moving reports a click.
package com.petterp.floatingx.listener.control

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.petterp.floatingx.assist.helper.FxConfig
import com.petterp.floatingx.view.FxViewHolder

class FxController(activity: Activity, private val config: FxConfig) {
    private val container: FrameLayout = activity.findViewById<FrameLayout>(android.R.id.content)!!
    private val windowView: View = LayoutInflater.from(activity).inflate(config.layoutId, container, false)

    val viewHolder: FxViewHolder = FxViewHolder(windowView)

    val isShowing: Boolean get() = windowView.parent != null && windowView.visibility == View.VISIBLE

    private val animator = FxAnimator(windowView)

    init {
        windowView.visibility = View.GONE
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = config.gravity.value
        container.addView(windowView, params)
        windowView.translationY = config.offsetY
        windowView.translationX = if (config.gravity.value and Gravity.END == Gravity.END) -config.offsetX else config.offsetX
        setupTouch()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouch() {
        val slop = ViewConfiguration.get(windowView.context).scaledTouchSlop
        var downX = 0f
        var downY = 0f
        var startY = 0f
        var moved = false
        windowView.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    startY = windowView.translationY
                    moved = false
                    config.touchListener?.onDown()
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = event.rawY - downY
                    if (moved || Math.abs(dy) > slop || Math.abs(event.rawX - downX) > slop) {
                        moved = true
                        // Only the vertical position follows the finger in this stub, and the
                        // horizontal offset set when the window was attached stays as it was,
                        // unlike FloatingX, where a dragged window also moves sideways with the
                        // finger.
                        windowView.translationY = startY + dy
                        config.touchListener?.onMove(event, windowView.x, windowView.y)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    config.touchListener?.onCancel()
                    if (!moved && event.actionMasked == MotionEvent.ACTION_UP) {
                        config.clickListener?.onClick(windowView)
                    }
                }
            }
            true
        }
    }

    fun show() {
        windowView.visibility = View.VISIBLE
    }

    fun hide() {
        windowView.visibility = View.GONE
    }

    fun getView(): View? = windowView

    /** The window's top in the content frame. */
    fun getAnchorY(): Float = windowView.y

    fun getAnimator(): FxAnimator = animator
}

/** Slides a window partly past the screen's edge (fraction of its width) and back. */
class FxAnimator(private val view: View) {
    private var baseX: Float? = null

    fun animate(hide: Boolean, fraction: Float) {
        val base = baseX ?: view.translationX.also { baseX = it }
        val target = if (hide) base + view.width * fraction else base
        view.animate().translationX(target).setDuration(200L).start()
    }
}
