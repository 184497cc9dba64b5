package event

/** Posted when the user confirms the dialog of a completed reward task. */
class RewardTaskCompleteEvent
