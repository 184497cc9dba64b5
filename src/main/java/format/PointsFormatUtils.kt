package format

import app.util.NumberFormatUtils

/** Writes a points amount as NumberFormatUtils does: at most two decimals, no trailing zeros. */
object PointsFormatUtils {
    fun format(points: Float): String = NumberFormatUtils.format(points)
}
