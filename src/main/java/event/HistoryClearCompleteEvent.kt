package event

/** The history contacts were cleared (IConversationApiService.clearHistoryContact). */
class HistoryClearCompleteEvent
