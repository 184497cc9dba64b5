package callevent

/** A call starts (callType 0 audio, 1 video); pages that hold the camera close for it. */
class PostCallEvent(val callType: Int)
