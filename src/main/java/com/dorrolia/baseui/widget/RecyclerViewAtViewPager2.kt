package com.dorrolia.baseui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import kotlin.math.abs

/**
 * A recycler view inside a ViewPager2 page: while the finger moves along the list's own scroll
 * direction and the list can still scroll that way, the pager is kept from taking the gesture.
 */
class RecyclerViewAtViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FMRecyclerView(context, attrs, defStyleAttr) {

    private var startX = 0f
    private var startY = 0f
    private var downRequestDisallow = true

    /** Whether a touch going down on the list already keeps the pager from taking it. */
    fun setDownRequestDisallowInterceptTouchEvent(disallow: Boolean) {
        downRequestDisallow = disallow
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent?.requestDisallowInterceptTouchEvent(downRequestDisallow)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                val horizontal = layoutManager?.canScrollHorizontally() == true
                val keep = if (horizontal) {
                    abs(dx) > abs(dy) && canScrollHorizontally(if (dx < 0) 1 else -1)
                } else {
                    abs(dy) > abs(dx) && canScrollVertically(if (dy < 0) 1 else -1)
                }
                parent?.requestDisallowInterceptTouchEvent(keep)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
