package event

/** The user say-hi contacts were cleared (IConversationApiService.clearUserSayHiContact). */
class UserSayHiContactClearCompleteEvent
