package app.event;

/**
 * Posted when a calling page opens, so overlays that must not cover a call close themselves.
 */
public final class EnterCallingPageEvent {
}
