package event

/** The avatar auth reward dialog's name for the completed reward task event. */
typealias RewardTaskEvent = RewardTaskCompleteEvent
