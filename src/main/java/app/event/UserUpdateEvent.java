package app.event;

/** Tells the pages that show the signed-in user's data that it may have changed. */
public final class UserUpdateEvent {
}
