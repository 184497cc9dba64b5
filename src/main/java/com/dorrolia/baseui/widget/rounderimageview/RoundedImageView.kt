/*
 * Draws the image through a clip path. The styled attributes set the corner radius and the oval
 * flag, and each setter redraws. onDraw rebuilds the path from the view's current size before
 * every draw.
 */
package com.dorrolia.baseui.widget.rounderimageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.dorrolia.baseui.R
import com.dorrolia.baseui.widget.FMImageView

/**
 * An image view drawn inside rounded corners (riv_corner_radius), or inside an oval (riv_oval).
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FMImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val rect = RectF()

    var cornerRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var isOval: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyleAttr, 0)
        cornerRadius = ta.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0f)
        isOval = ta.getBoolean(R.styleable.RoundedImageView_riv_oval, false)
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // With no oval and a radius of zero or less, the image is drawn unclipped.
        if (!isOval && cornerRadius <= 0f) {
            super.onDraw(canvas)
            return
        }
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        // The path is reset and rebuilt on every draw, so a new size or radius takes effect at
        // once.
        clipPath.reset()
        if (isOval) {
            clipPath.addOval(rect, Path.Direction.CW)
        } else {
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        }
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        // Restoring to the saved count removes the clip, so later drawing on this canvas is not
        // cut.
        canvas.restoreToCount(save)
    }
}
