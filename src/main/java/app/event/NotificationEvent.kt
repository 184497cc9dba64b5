package app.event

/** Posted when the user opens the notification shade's call entry: the calling page minimises. */
class NotificationEvent
