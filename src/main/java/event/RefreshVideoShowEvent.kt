package event

/** The profile screen's name for the video show refresh event. */
typealias RefreshVideoShowEvent = app.event.VideoShowRefreshEvent
