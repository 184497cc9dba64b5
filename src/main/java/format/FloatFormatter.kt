package format

/**
 * Writes a number for display without a needless ".0": 170f gives "170", 170.5f gives "170.5".
 */
object FloatFormatter {

    @JvmStatic
    fun format(value: Float): String =
        if (value == Math.floor(value.toDouble()).toFloat() && !value.isInfinite()) value.toLong().toString()
        else value.toString()
}
