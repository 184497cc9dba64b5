package callstate

/** The call state changed: 1 an invitation is ringing, 0 idle. */
class CallStateEvent(val state: Int)
