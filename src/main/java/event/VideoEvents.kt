package event

/** The user's video call price changed. */
class VideoCallPriceEvent

/** The main tab changed to tabId (the video show list's name for TabChangeEvent). */
typealias TabSwitchEvent = app.event.TabChangeEvent

/** The video show list is due for a refresh: it goes back to its first item and reloads (its name for VideoShowRefreshEvent). */
typealias VideoShowListRefreshEvent = app.event.VideoShowRefreshEvent
