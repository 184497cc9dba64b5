package event

/** The call history's first page was loaded again (the message home clears its call tab's red point). */
class CallHistoryUpdatedEvent : app.event.ClearCallHistoryEvent()
