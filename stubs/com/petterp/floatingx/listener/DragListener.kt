// Stand-in for FloatingX: hears a floating window being touched and dragged (see FxController).
package com.petterp.floatingx.listener

import android.view.MotionEvent

interface DragListener {
    fun onDown() {}

    /** The window moved to x, y (its top-left in the content frame). */
    fun onMove(event: MotionEvent, x: Float, y: Float) {}

    fun onCancel() {}
}
