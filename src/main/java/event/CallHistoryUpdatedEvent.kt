package event

/** The call history's first page was loaded again (the message home refreshes its call dot). */
class CallHistoryUpdatedEvent
