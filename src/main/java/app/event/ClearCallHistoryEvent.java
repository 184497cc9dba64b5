package app.event;

/** Tells the pages that the call history was cleared (its red point goes). */
public final class ClearCallHistoryEvent {
}
