package policy

/**
 * Whether a pop-up may show now: not while a call is going on. The call part keeps the call
 * status through setCallStatus (0 idle).
 */
class DisplayPolicy {
    @Volatile
    private var status = 0

    fun isBlocked(): Boolean = status != 0

    fun isAllowed(): Boolean = status == 0

    companion object {
        @JvmField
        val instance = DisplayPolicy()

        @JvmStatic
        fun setCallStatus(callStatus: Int) {
            instance.status = callStatus
        }
    }
}
