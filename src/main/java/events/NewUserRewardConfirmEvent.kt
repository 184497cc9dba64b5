package events

/** The user confirmed the new-user reward dialog. */
class NewUserRewardConfirmEvent
