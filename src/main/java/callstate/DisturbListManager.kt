package callstate

import android.os.SystemClock

/** IM accounts whose calls are refused without ringing, each until its time runs out. */
object DisturbListManager {
    @JvmField
    val instance: DisturbListManager = this

    /** Account -> when its do-not-disturb time ends (elapsed realtime, ms). */
    private val accounts = HashMap<String, Long>()

    fun isInDisturbList(imAccId: String?): Boolean {
        val until = accounts[imAccId] ?: return false
        if (SystemClock.elapsedRealtime() < until) {
            return true
        }
        accounts.remove(imAccId)
        return false
    }

    /** Refuses the account's calls for the next durationMs. */
    fun add(imAccId: String, durationMs: Long) {
        accounts[imAccId] = SystemClock.elapsedRealtime() + durationMs
    }
}
