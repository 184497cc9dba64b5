package callstate

import policy.DisplayPolicy

/** Whether a call is going on: the call status the call part keeps in DisplayPolicy (0 idle). */
object CallStateManager {

    @JvmStatic
    fun isInCall(): Boolean = DisplayPolicy.instance.isBlocked()
}
