package app.event;

/**
 * Posted when a call has ended, so pages showing call-related state can reload it.
 */
public final class CallFinishEvent {
}
