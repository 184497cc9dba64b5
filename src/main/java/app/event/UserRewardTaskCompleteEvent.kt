package app.event

/** The profile editor's name for the completed reward task event. */
typealias UserRewardTaskCompleteEvent = event.RewardTaskCompleteEvent
