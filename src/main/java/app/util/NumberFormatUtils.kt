package app.util

import java.math.BigDecimal
import java.math.RoundingMode

/** Writes a number with at most two decimals and no trailing zeros: 37.5 as "37.5", 6.0 as "6". */
object NumberFormatUtils {

    @JvmField
    val instance: NumberFormatUtils = this

    fun format(value: Float): String =
        BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}
