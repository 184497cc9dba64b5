package activitystack

/** A screen on top of which an incoming call's screen opens only after a short delay. */
interface DelayCallActivity
