package com.drarirel.funlove.user.edit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

/**
 * A vertical scroll view that leaves mostly horizontal drags to its children (the photo row), and
 * takes over only drags that go more up or down than sideways.
 */
class InterceptHorizontalNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }

            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > abs(ev.y - downY)) return false
        }
        return super.onInterceptTouchEvent(ev)
    }
}
