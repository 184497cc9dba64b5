package com.drarirel.funlove.appbase.util

/** Formats times for display. */
object TimeFormatUtil {
    /**
     * Splits a remaining time in milliseconds into two-digit hours, minutes and seconds, e.g.
     * 3725000 gives ["01", "02", "05"]. A negative time counts as zero.
     */
    @JvmStatic
    fun formatCountDown(millis: Long): Array<String> {
        val seconds = maxOf(millis, 0L) / 1000
        return arrayOf(seconds / 3600, seconds / 60 % 60, seconds % 60).map { "%02d".format(it) }.toTypedArray()
    }

    /** The time left from [nowMillis] until [endMillis] as " HH:mm:ss". */
    @JvmStatic
    fun formatCountdown(endMillis: Long, nowMillis: Long): String =
        " " + formatCountDown(endMillis - nowMillis).joinToString(":")

    /**
     * A message's time as chat lists show it: "HH:mm" today, "MM-dd HH:mm" earlier this year,
     * "yyyy-MM-dd HH:mm" before that.
     */
    @JvmStatic
    fun formatTime(millis: Long): String {
        val then = java.util.Calendar.getInstance().apply { timeInMillis = millis }
        val now = java.util.Calendar.getInstance()
        val pattern = when {
            then.get(java.util.Calendar.YEAR) != now.get(java.util.Calendar.YEAR) -> "yyyy-MM-dd HH:mm"
            then.get(java.util.Calendar.DAY_OF_YEAR) != now.get(java.util.Calendar.DAY_OF_YEAR) -> "MM-dd HH:mm"
            else -> "HH:mm"
        }
        return java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).format(java.util.Date(millis))
    }

    /** A time as the lists show it, as formatTime. */
    @JvmStatic
    fun format(millis: Long): String = formatTime(millis)
}
