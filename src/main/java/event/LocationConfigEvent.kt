package event

/** The user changed whether their location may be used. */
class LocationConfigEvent
