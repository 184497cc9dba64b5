/*
 * Reads resources through the context held by AppContextHolder, which the context getter fetches
 * again on each call instead of storing it. Several differently named methods end in one call: the
 * four format names all forward to getString with their varargs, and getDimen and getDimenPx
 * forward to getDimensionPixelSize.
 */
package resource

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dorrolia.baseutil.AppContextHolder

/**
 * Reads strings, colours, dimensions and drawables of the application's resources.
 */
object ResourceUtils {

    private val context get() = AppContextHolder.context

    @JvmStatic
    fun getString(resId: Int): String = context.getString(resId)

    @JvmStatic
    fun getString(resId: Int, vararg args: Any?): String = context.getString(resId, *args)

    @JvmStatic
    fun getFormattedString(resId: Int, vararg args: Any?): String = getString(resId, *args)

    @JvmStatic
    fun formatString(resId: Int, vararg args: Any?): String = getString(resId, *args)

    @JvmStatic
    fun getStringFormat(resId: Int, vararg args: Any?): String = getString(resId, *args)

    @JvmStatic
    fun getFormatString(resId: Int, vararg args: Any?): String = getString(resId, *args)

    @JvmStatic
    fun getColor(resId: Int): Int = ContextCompat.getColor(context, resId)

    @JvmStatic
    fun getDimensionPixelSize(resId: Int): Int = context.resources.getDimensionPixelSize(resId)

    @JvmStatic
    fun getDimen(resId: Int): Int = getDimensionPixelSize(resId)

    @JvmStatic
    fun getDimenPx(resId: Int): Int = getDimensionPixelSize(resId)

    /**
     * Unlike getDimensionPixelSize, this returns the raw float without turning it into whole
     * pixels.
     */
    @JvmStatic
    fun getDimension(resId: Int): Float = context.resources.getDimension(resId)

    @JvmStatic
    fun getDrawable(resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    /** The colour with its alpha scaled by fraction (0..1, clamped). */
    @JvmStatic
    fun getAlphaColor(fraction: Float, color: Int): Int {
        // Example: fraction 0.5 on a colour with alpha 255 gives 127, because toInt truncates
        // 127.5; fraction 2 is clamped to 1 and leaves the alpha unchanged, and a negative
        // fraction gives alpha 0.
        val alpha = (fraction.coerceIn(0f, 1f) * Color.alpha(color)).toInt()
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
    }
}

/** The colour of this colour resource id. */
fun Int.resColor(): Int = ResourceUtils.getColor(this)
