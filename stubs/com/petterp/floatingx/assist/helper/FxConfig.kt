// Stand-in for FloatingX: what a floating window shows and where (built into an FxController).
package com.petterp.floatingx.assist.helper

import android.app.Activity
import android.view.View
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.listener.DragListener
import com.petterp.floatingx.listener.control.FxController

class FxConfig private constructor(
    val layoutId: Int,
    val gravity: FxGravity,
    val offsetX: Float,
    val offsetY: Float,
    val touchListener: DragListener?,
    val clickListener: View.OnClickListener?,
) {
    /** Puts the window into the activity's content frame, hidden until show(). */
    fun attach(activity: Activity): FxController = FxController(activity, this)

    class Builder {
        private var layoutId = 0
        private var gravity = FxGravity.LEFT_OR_TOP
        private var offsetX = 0f
        private var offsetY = 0f
        private var touchListener: DragListener? = null
        private var clickListener: View.OnClickListener? = null

        fun setLayout(layoutId: Int) = apply { this.layoutId = layoutId }
        fun setGravity(gravity: FxGravity) = apply { this.gravity = gravity }
        fun setOffsetXY(x: Float, y: Float) = apply { offsetX = x; offsetY = y }
        fun setTouchListener(listener: DragListener) = apply { touchListener = listener }
        fun setOnClickListener(listener: View.OnClickListener) = apply { clickListener = listener }
        fun build(): FxConfig = FxConfig(layoutId, gravity, offsetX, offsetY, touchListener, clickListener)
    }
}
