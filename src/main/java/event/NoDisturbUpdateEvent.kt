package event

/** The no-disturb settings' name for the no-disturb change event. */
typealias NoDisturbUpdateEvent = app.event.NoDisturbConfigEvent
