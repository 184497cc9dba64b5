package app.util

import java.math.BigDecimal
import java.math.RoundingMode

/** Writes a number with at most two decimals and no trailing zeros: 37.5 as "37.5", 6.0 as "6". */
object NumberFormatUtils {

    @JvmField
    val instance = this

    fun format(value: Float): String =
        BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    /** format as Java calls it with its defaults mask; the flag after the value is left at its default (false). */
    @JvmStatic
    fun formatWithDefaults(utils: NumberFormatUtils, value: Float, flag: Boolean, mask: Int, marker: Any?): String = format(value)
}
