package com.dorrolia.baseutil.time

import java.util.Calendar
import java.util.Locale

object TimeUtils {

    @JvmField
    val Companion = this

    /** Whether the time (ms) falls on today's date in the device's time zone. */
    fun isToday(timeMillis: Long): Boolean = isSameDay(timeMillis, System.currentTimeMillis())

    /** Whether the two times (ms) fall on the same date in the device's time zone. */
    fun isSameDay(time1: Long, time2: Long): Boolean {
        val c1 = Calendar.getInstance().apply { timeInMillis = time1 }
        val c2 = Calendar.getInstance().apply { timeInMillis = time2 }
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
            c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
    }

    /** Formats remaining seconds as HH:mm:ss; a negative count shows as 00:00:00. */
    fun formatCountdown(seconds: Long): String {
        val s = seconds.coerceAtLeast(0)
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    }

    /** Remaining seconds as HH:mm:ss, as formatCountdown. */
    fun formatDuration(seconds: Long): String = formatCountdown(seconds)
}
