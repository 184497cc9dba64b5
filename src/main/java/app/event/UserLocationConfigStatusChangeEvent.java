package app.event;

/**
 * Posted when the user changes whether their location may be used; lists that depend on it
 * reload.
 */
public final class UserLocationConfigStatusChangeEvent {
}
