package callstate

import policy.DisplayPolicy

/** Whether a call is going on: the call status the call part keeps in DisplayPolicy (0 idle). */
object CallStateManager {

    @JvmStatic
    fun isInCall(): Boolean = DisplayPolicy.instance.isBlocked()

    /** Back to idle; notify also tells the screens through a CallStateEvent. */
    @JvmStatic
    fun reset(notify: Boolean) {
        DisplayPolicy.setCallStatus(0, null)
        if (notify) {
            org.greenrobot.eventbus.EventBus.getDefault().post(CallStateEvent(0))
        }
    }
}
