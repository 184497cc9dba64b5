package pagestay

import android.os.SystemClock
import cn.com.funmeet.network.HttpMaster

/**
 * Measures how long a page stays in front: resume starts the clock for a page type and pause
 * reports the time since then, with the uid the page was showing.
 */
class PageStayReportModel {

    private class Stay(val uid: Long, val start: Long)

    private val stays = HashMap<Int, Stay>()

    fun resume(uid: Long, type: Int) {
        stays[type] = Stay(uid, SystemClock.elapsedRealtime())
    }

    /** A pause with no resume for its type reports nothing. */
    fun pause(type: Int) {
        val stay = stays.remove(type) ?: return
        HttpMaster.request(PageStayRequest(type, stay.uid, SystemClock.elapsedRealtime() - stay.start), null)
    }
}
