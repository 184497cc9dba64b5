package app.util

import java.math.BigDecimal

/** Formats a price in yuan with at most two decimals and no trailing zeros: 6.0 gives "6". */
object PriceFormatter {
    fun format(price: Float): String =
        BigDecimal(price.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
}
