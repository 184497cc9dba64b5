package event

/** The server say-hi contacts were cleared (IConversationApiService.clearServerSayHiContact). */
class ServerSayHiContactClearCompleteEvent
