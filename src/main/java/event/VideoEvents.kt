package event

/** The user's video call price changed. */
class VideoCallPriceEvent

/** The main tab changed to tabId. */
data class TabSwitchEvent(val tabId: String)

/** Asks the video show list to go back to its first item and reload. */
class VideoShowListRefreshEvent
