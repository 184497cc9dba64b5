package callstate

import policy.DisplayPolicy

/** Whether a call is going on: the call status the call part keeps in DisplayPolicy (0 idle). */
object CallStateManager {
    @JvmField
    val instance = this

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

    /** reset with notify left out (bit 1 of mask): back to idle without telling the screens. */
    @JvmStatic
    fun `reset$default`(manager: CallStateManager, notify: Boolean, mask: Int, marker: Any?) {
        manager.reset(if (mask and 1 != 0) false else notify)
    }
}
