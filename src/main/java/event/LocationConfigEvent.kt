package event

/** The recommend page's name for the location setting change event. */
typealias LocationConfigEvent = app.event.UserLocationConfigStatusChangeEvent
