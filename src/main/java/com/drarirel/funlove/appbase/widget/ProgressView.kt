/*
 * setProgress clamps the value to 0..1 and redraws. onDraw strokes an arc that starts at the top
 * (-90°) and sweeps 360° times progress, so 0.25 draws the quarter from twelve to three o'clock.
 */
package com.drarirel.funlove.appbase.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring filled clockwise to the progress (0 to 1), as the voice recorder's countdown. */
class ProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.parseColor("#FF5C8D")
    }
    private val bounds = RectF()
    var progress = 0f
        @JvmName("assignProgress") private set

    fun setProgress(value: Float) {
        progress = value.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the arc, so the bounds are inset by the stroke width to keep
        // the 6-pixel stroke from being cut at the view's edges.
        bounds.set(paint.strokeWidth, paint.strokeWidth, width - paint.strokeWidth, height - paint.strokeWidth)
        canvas.drawArc(bounds, -90f, 360f * progress, false, paint)
    }
}
