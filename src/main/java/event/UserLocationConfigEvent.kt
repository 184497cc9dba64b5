package event

/** The message list's name for the location setting change event. */
typealias UserLocationConfigEvent = app.event.UserLocationConfigStatusChangeEvent
