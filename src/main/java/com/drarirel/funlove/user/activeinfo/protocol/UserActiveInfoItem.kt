package com.drarirel.funlove.user.activeinfo.protocol

import com.dorrolia.baseutil.event.kvo.KvoFieldAnnotation
import kvo.KvoModel

/**
 * One entry of the user's active-info list: the figure [data] in [dataTextColor] (ARGB), what it
 * is ([desc]) and the card's background. A positive [collingTimestamp] (seconds) is when the entry
 * cools down; until then the list shows a countdown, ticked through kvo_countdown_time.
 */
class UserActiveInfoItem(
    val data: String? = null,
    val dataTextColor: Long = 0xFF333333L,
    val desc: String? = null,
    val bgUrl: String? = null,
    val collingTimestamp: Long = 0L
) : KvoModel() {

    /** Seconds left until [collingTimestamp], as last ticked. */
    @field:KvoFieldAnnotation(name = KVO_COUNTDOWN_TIME)
    @Transient
    var countdownTime: Long = 0L

    val collingTimestampMs: Long
        get() = collingTimestamp * 1000

    fun updateCountdownTime() {
        setValue(KVO_COUNTDOWN_TIME, maxOf(collingTimestampMs - System.currentTimeMillis(), 0L) / 1000)
    }

    override fun toString() = "UserActiveInfoItem(data=$data, desc=$desc, collingTimestamp=$collingTimestamp)"

    companion object {
        const val KVO_COUNTDOWN_TIME = "kvo_countdown_time"
    }
}
