/*
 * Every converter here ends in TypedValue.applyDimension with the system display metrics, and the
 * Int-returning ones round to the nearest pixel.
 */
package display

import android.content.res.Resources
import android.util.TypedValue

/**
 * Converts dp and sp to pixels with the display's metrics.
 */
object DensityUtils {

    /**
     * A getter, so each call reads the current system metrics instead of a value taken once.
     */
    private val metrics get() = Resources.getSystem().displayMetrics

    @JvmStatic
    fun dp2pxf(dp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)

    @JvmStatic
    fun dp2pxf(dp: Int): Float = dp2pxf(dp.toFloat())

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel for positive values: at density
     * 2.75, 3 dp is 8.25 px and gives 8, while 5 dp is 13.75 px and gives 14.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp2pxf(dp) + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun dpToPx(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = dp2px(dp)

    @JvmStatic
    fun dp(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dp(dp: Int): Int = dp2px(dp)

    @JvmStatic
    fun dpFloatToPx(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun spToPx(sp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics)
}

/** This many dp in pixels. */
fun Int.dp(): Int = DensityUtils.dp2px(this)

fun Float.dp(): Int = DensityUtils.dp2px(this)

/** This many dp in pixels, as dp(). */
fun Int.dp2px(): Int = DensityUtils.dp2px(this)

val Int.dp: Int get() = DensityUtils.dp2px(this)
