/*
 * Draws a full ring in a translucent colour as the track, then an arc of the solid colour over it,
 * starting at the top and sweeping progress percent of the circle. Setting progress clamps the
 * value and redraws.
 */
package com.drarirel.funlove.me.home.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import display.DensityUtils

/** A ring filled clockwise from the top by progress percent (0..100). */
class CircleProgressbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * The stroke width is 4dp in pixels. The oval is inset by half of it so the ring is not
     * clipped at the view's edges.
     */
    private val stroke = DensityUtils.dpToPx(4f).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()

    var progress: Int = 0
        set(value) {
            // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0. invalidate()
            // then schedules onDraw with the new value.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // A stroke is centred on the oval's edge, so a half-stroke inset keeps the whole ring
        // inside the view.
        oval.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        paint.color = Color.parseColor("#33FF5C8A")
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = Color.parseColor("#FF5C8A")
        // -90 degrees is twelve o'clock, and each percent is 3.6 degrees. For example, progress 25
        // sweeps 90 degrees clockwise to three o'clock.
        canvas.drawArc(oval, -90f, progress * 3.6f, false, paint)
    }
}
