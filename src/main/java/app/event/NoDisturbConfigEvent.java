package app.event;

/** Tells the pages that the user changed a no-disturb switch. */
public final class NoDisturbConfigEvent {
}
