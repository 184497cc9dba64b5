package app.event;

/** Tells the pages that the call history's red point goes (CallHistoryUpdatedEvent: its first page loaded). */
public class ClearCallHistoryEvent {
}
