package event

/** Asks the home tab container to take text input or not. */
data class HomeTabInputEnableEvent(val enabled: Boolean = true)

/** Tells that the hot tip on the video show tab was showing when that tab was opened. */
class VideoShowHotTipsShowEvent
