package app.util

import java.math.BigDecimal

/**
 * Writes a price in yuan with at most two decimals and no trailing zeros: 6.0 as "6", 6.5 as
 * "6.5", 6.99 as "6.99".
 */
object PriceFormatter {
    fun format(price: Float): String =
        BigDecimal(price.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
}
